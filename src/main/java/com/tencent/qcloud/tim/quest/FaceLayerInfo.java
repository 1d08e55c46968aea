package com.tencent.qcloud.tim.quest;

import java.io.Serializable;

/**
 * The lawyer's calls of the day, which the call-log answer may carry beside its list (the record
 * screen reads nothing of it yet).
 */
public class FaceLayerInfo implements Serializable {
}
