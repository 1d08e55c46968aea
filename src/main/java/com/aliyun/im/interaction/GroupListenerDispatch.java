/*
 * Static helpers that pass group member changes to an ImGroupListener. Only dispatchMemberChange
 * actually calls the listener; the variant that takes explicit arguments does nothing with them.
 */
package com.aliyun.im.interaction;

import java.util.ArrayList;

public final class GroupListenerDispatch {
    public static void dispatchMemberChange(ImGroupListener listener, ImGroupMemberChangeInfo imGroupMemberChangeInfo) {
        // Unpacks the info object into the listener's four-argument callback, casting the member
        // count to int.
        listener.onMemberChange(imGroupMemberChangeInfo.getGroupId(), (int) imGroupMemberChangeInfo.getMemberCount(), imGroupMemberChangeInfo.getJoinUsers(), imGroupMemberChangeInfo.getLeaveUsers());
    }

    public static void dispatchMemberChangeDetails(ImGroupListener listener, String groupId, int memberCount, ArrayList joinMemberList, ArrayList leaveMemberList) {
        // no-op default
    }
}
