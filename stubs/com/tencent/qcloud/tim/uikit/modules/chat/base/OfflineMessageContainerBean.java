/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** The extension JSON of an offline push: {"entity": {...}}. */
public class OfflineMessageContainerBean implements Serializable {
    public OfflineMessageBean entity;
}
