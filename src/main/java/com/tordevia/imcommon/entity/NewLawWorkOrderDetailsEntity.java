/*
 * Detail payload for a legal-consultation work order: a confirm object, a single last-handler
 * record, popup text, several file lists and work-order entries. Most getters replace a null field
 * with a fresh empty object or list, so callers can read them without null checks. getFilingfiles,
 * getLasthandler and getPopupCopywriting return the raw field and may yield null.
 */
package com.tordevia.imcommon.entity;

import com.tordevia.imcommon.bean.ConfirmBean;
import com.tordevia.imcommon.bean.LastfilesBean;
import com.tordevia.imcommon.bean.LasthandlerBean;
import com.tordevia.imcommon.bean.WorkOrderBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新的法务咨询 详情转交记录
 */
public class NewLawWorkOrderDetailsEntity implements Serializable {

    private ConfirmBean confirm;
    private List<LastfilesBean> filingfiles;
    private List<LastfilesBean> lastfiles;
    /**
     * A single object here, whereas LawWorkOrderDetailsEntity holds a list of handler records.
     */
    private LasthandlerBean lasthandler;
    private List<LastfilesBean> oldfiles;
    private String popupCopywriting;
    private List<WorkOrderBean> workOrder;

    /**
     * A null confirm yields a new ConfirmBean on each call that is never stored, so changes made
     * to it are lost; use setConfirm to keep one.
     */
    public ConfirmBean getConfirm() {
        if (confirm == null) {
            return new ConfirmBean();
        } else {
            return confirm;
        }

    }

    public List<LastfilesBean> getFilingfiles() {
        return filingfiles;
    }

    public List<LastfilesBean> getLastfiles() {
        if (lastfiles == null) {
            return new ArrayList<>();
        } else {
            return lastfiles;
        }
    }

    public LasthandlerBean getLasthandler() {
        return lasthandler;
    }

    /**
     * Reads lastfiles, the same field as getLastfiles, so both getters return the same list.
     * setNewfiles and setLastfiles overwrite each other, since no separate new-files field exists.
     */
    public List<LastfilesBean> getNewfiles() {
        if (lastfiles == null) {
            return new ArrayList<>();
        } else {
            return lastfiles;
        }
    }

    public List<LastfilesBean> getOldfiles() {
        if (oldfiles == null) {
            return new ArrayList<>();
        } else {
            return oldfiles;
        }

    }

    public String getPopupCopywriting() {
        return popupCopywriting;
    }

    public List<WorkOrderBean> getWorkOrder() {
        if (workOrder == null) {
            return new ArrayList<>();
        } else {
            return workOrder;
        }
    }

    public void setConfirm(ConfirmBean confirm) {
        this.confirm = confirm;
    }

    public void setFilingfiles(List<LastfilesBean> filingfiles) {
        this.filingfiles = filingfiles;
    }

    public void setLastfiles(List<LastfilesBean> lastfiles) {
        this.lastfiles = lastfiles;
    }

    public void setLasthandler(LasthandlerBean lasthandler) {
        this.lasthandler = lasthandler;
    }

    public void setNewfiles(List<LastfilesBean> lastfiles) {
        this.lastfiles = lastfiles;
    }

    public void setOldfiles(List<LastfilesBean> oldfiles) {
        this.oldfiles = oldfiles;
    }

    public void setPopupCopywriting(String popupCopywriting) {
        this.popupCopywriting = popupCopywriting;
    }

    public void setWorkOrder(List<WorkOrderBean> workOrder) {
        this.workOrder = workOrder;
    }
}
