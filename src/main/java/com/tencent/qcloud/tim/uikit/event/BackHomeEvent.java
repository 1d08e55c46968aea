/*
 * Marker event with no fields; its type alone carries the signal.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

public class BackHomeEvent implements Serializable {
}
