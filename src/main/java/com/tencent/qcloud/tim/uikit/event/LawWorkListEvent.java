/*
 * Event pairing an id and a chat message with an optional law work order entity.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.Serializable;

public class LawWorkListEvent implements Serializable {
    private String id;
    private MessageInfo info;
    private LawWorkOrderListEntity lawWorkOrderListEntity;

    public LawWorkListEvent(String id, MessageInfo info) {
        this.id = id;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public MessageInfo getInfo() {
        return info;
    }

    public LawWorkOrderListEntity getLawWorkOrderListEntity() {
        // After the two-argument constructor the entity is null, so each call builds a new empty
        // entity; callers never receive null, but changes made to that object are lost.
        return this.lawWorkOrderListEntity != null ? this.lawWorkOrderListEntity : new LawWorkOrderListEntity();
    }

    public LawWorkListEvent(String id, MessageInfo info, LawWorkOrderListEntity entity) {
        this.id = id;
        this.info = info;
        this.lawWorkOrderListEntity = entity;
    }
}
