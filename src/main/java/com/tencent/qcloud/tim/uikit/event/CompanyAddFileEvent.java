/*
 * Immutable event wrapping one selected new-sign entity, passed on as given.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tordevia.imcommon.entity.SelectNewSignEntity;

import java.io.Serializable;

public class CompanyAddFileEvent implements Serializable {
    private SelectNewSignEntity bean;

    public CompanyAddFileEvent(SelectNewSignEntity bean) {
        this.bean = bean;
    }

    public SelectNewSignEntity getBean() {
        return bean;
    }
}
