/*
 * Serializable holder for a list of ProgressMyTextEntity steps and a SavemoneyBean summary, whose
 * getters never return null.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderProgressDataEntity implements Serializable {


    /**
     * save_money : null
     * count : 0
     */


    /**
     * progress : [{"delete_time":null,"create_time":null,"update_time":null,"customer_id":"CUST0001A","type":"1","title":"立案登记","content":"立案登记，您的诉讼请求：示例","attachment":"uploads/attachment/example/","rank":1,"id":3}]
     */

    private SavemoneyBean savemoney;
    private List<ProgressMyTextEntity> progress;

    public List<ProgressMyTextEntity> getProgress() {
        // The empty fallback list is created on each call and not stored, so items added to it are
        // lost; use setProgress to keep a list.
        return progress==null?new ArrayList<>():progress;
    }

    public SavemoneyBean getSavemoney() {
        // Likewise a fresh SavemoneyBean (count 0, save_money null) on each call while unset;
        // changes to it are not kept.
        return savemoney==null?new SavemoneyBean():savemoney;
    }

    public void setProgress(List<ProgressMyTextEntity> progress) {
        this.progress = progress;
    }

    public void setSavemoney(SavemoneyBean savemoney) {
        this.savemoney = savemoney;
    }
}
