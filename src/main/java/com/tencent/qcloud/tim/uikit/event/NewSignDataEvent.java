/*
 * Immutable event wrapping one selected work order bean.
 */
package com.tencent.qcloud.tim.uikit.event;

import com.tordevia.imcommon.bean.SelectWorkOrderBean;

import java.io.Serializable;

public class NewSignDataEvent implements Serializable {
    private SelectWorkOrderBean bean;

    public NewSignDataEvent(SelectWorkOrderBean bean) {
        this.bean = bean;
    }

    public SelectWorkOrderBean getBean() {
        return bean;
    }
}
