/*
 * Groups the lists that make up one legal-consultation work order detail: work order entries,
 * handler records and three file lists. getLasthandler and getNewfiles return a fresh empty
 * ArrayList when their field is null, so callers can iterate them without a null check.
 * getFilingfiles, getOldfiles and getWorkOrder return the raw field and may yield null.
 */
package com.tordevia.imcommon.entity;

import com.tordevia.imcommon.bean.LasthandlerBean;
import com.tordevia.imcommon.bean.WorkOrderBean;
import com.tordevia.imcommon.bean.WorkOrderFilesBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 法务咨询 详情转交记录
 */
public class LawWorkOrderDetailsEntity implements Serializable {

    private List<WorkOrderFilesBean> filingfiles;
    private List<LasthandlerBean> lasthandler;
    private List<WorkOrderFilesBean> newfiles;
    private List<WorkOrderFilesBean> oldfiles;
    private List<WorkOrderBean> workOrder;

    public List<WorkOrderFilesBean> getFilingfiles() {
        return filingfiles;
    }

    public List<LasthandlerBean> getLasthandler() {
        // The empty list is new on each call and never stored, so adding to it leaves this entity
        // unchanged; call setLasthandler to keep entries.
        if (lasthandler == null) {
            return new ArrayList<>();
        }
        return lasthandler;
    }

    public List<WorkOrderFilesBean> getNewfiles() {
        if (newfiles == null) {
            return new ArrayList<>();
        }
        return newfiles;
    }

    public List<WorkOrderFilesBean> getOldfiles() {
        return oldfiles;
    }

    public List<WorkOrderBean> getWorkOrder() {
        return workOrder;
    }

    public void setFilingfiles(List<WorkOrderFilesBean> filingfiles) {
        this.filingfiles = filingfiles;
    }

    public void setLasthandler(List<LasthandlerBean> lasthandler) {
        this.lasthandler = lasthandler;
    }

    public void setNewfiles(List<WorkOrderFilesBean> newfiles) {
        this.newfiles = newfiles;
    }

    public void setOldfiles(List<WorkOrderFilesBean> oldfiles) {
        this.oldfiles = oldfiles;
    }

    public void setWorkOrder(List<WorkOrderBean> workOrder) {
        this.workOrder = workOrder;
    }
}
