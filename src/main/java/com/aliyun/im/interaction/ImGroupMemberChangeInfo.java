/*
 * One group membership change as passed to ImGroupListener.onMemberChange: group id, member count,
 * joined and left users, and a big-group flag, all fixed after construction since there are no
 * setters.
 */
package com.aliyun.im.interaction;

import java.util.ArrayList;

public final class ImGroupMemberChangeInfo {


    public String getGroupId() {
        return mGroupId;
    }

    public long getMemberCount() {
        return mMemberCount;
    }

    public long getPV() {
        return mPV;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by one reader are seen by every
     * holder.
     */
    public ArrayList<ImUser> getJoinUsers() {
        return mJoinUsers;
    }

    public ArrayList<ImUser> getLeaveUsers() {
        return mLeaveUsers;
    }

    public boolean isBigGroup() {
        return mIsBigGroup;
    }

    /**
     * Leaves the id and both lists null, the counts zero and isBigGroup false.
     */
    public ImGroupMemberChangeInfo(){

    }

    public ImGroupMemberChangeInfo(String groupId,long memberCount,long pv,ArrayList<ImUser> joinUsers,ArrayList<ImUser> leaveUsers,boolean isBigGroup){
        mGroupId = groupId;
        mMemberCount = memberCount;
        mPV = pv;
        mJoinUsers = joinUsers;
        mLeaveUsers = leaveUsers;
        mIsBigGroup = isBigGroup;
    }

    private String mGroupId;

    private long mMemberCount;

    private long mPV;

    private ArrayList<ImUser> mJoinUsers;

    private ArrayList<ImUser> mLeaveUsers;

    private boolean mIsBigGroup;
}
