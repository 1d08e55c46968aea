/*
 * Groups two lists, one of LegalAffairsGroupBean and one of SharedLawyerBean, filled through
 * setters or a field-name-based mapper and read back through getters.
 */
package com.tordevia.imcommon.entity;

import com.tordevia.imcommon.bean.LegalAffairsGroupBean;
import com.tordevia.imcommon.bean.SharedLawyerBean;

import java.io.Serializable;
import java.util.List;

public class GroupChatEntity implements Serializable {

    private List<LegalAffairsGroupBean> legal_affairs_group;
    private List<SharedLawyerBean> shared_lawyer;

    /**
     * Both getters return the stored list itself, null when it was never set, so callers must
     * null-check, and any change they make to the list alters this entity's data.
     */
    public List<LegalAffairsGroupBean> getLegal_affairs_group() {
        return legal_affairs_group;
    }

    public List<SharedLawyerBean> getShared_lawyer() {
        return shared_lawyer;
    }

    public void setLegal_affairs_group(List<LegalAffairsGroupBean> legal_affairs_group) {
        this.legal_affairs_group = legal_affairs_group;
    }

    public void setShared_lawyer(List<SharedLawyerBean> shared_lawyer) {
        this.shared_lawyer = shared_lawyer;
    }
}
