/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.tencent.qcloud.tim.uikit.activity;

public final class ActivityPlaceholder {
}
