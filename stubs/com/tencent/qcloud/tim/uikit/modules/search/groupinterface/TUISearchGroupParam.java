/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.modules.search.groupinterface;

import java.util.ArrayList;
import java.util.List;

/** What a group search looks in: the keywords, and which of the group's and members' fields to match. */
public class TUISearchGroupParam {
    private List<String> keywordList = new ArrayList<>();
    private boolean searchGroupID;
    private boolean searchGroupName;
    private boolean searchMemberUserID;
    private boolean searchMemberNickName;
    private boolean searchMemberNameCard;
    private boolean searchMemberRemark;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public boolean isSearchGroupID() {
        return searchGroupID;
    }

    public void setSearchGroupID(boolean searchGroupID) {
        this.searchGroupID = searchGroupID;
    }

    public boolean isSearchGroupName() {
        return searchGroupName;
    }

    public void setSearchGroupName(boolean searchGroupName) {
        this.searchGroupName = searchGroupName;
    }

    public void setSearchMemberUserID(boolean searchMemberUserID) {
        this.searchMemberUserID = searchMemberUserID;
    }

    public void setSearchMemberNickName(boolean searchMemberNickName) {
        this.searchMemberNickName = searchMemberNickName;
    }

    public void setSearchMemberNameCard(boolean searchMemberNameCard) {
        this.searchMemberNameCard = searchMemberNameCard;
    }

    public void setSearchMemberRemark(boolean searchMemberRemark) {
        this.searchMemberRemark = searchMemberRemark;
    }
}
