/*
 * An empty final class with no fields, methods or behavior.
 */
package com.aliyun.auikits.aiagent;

public final class ARTCAIChatReservedB {
}
