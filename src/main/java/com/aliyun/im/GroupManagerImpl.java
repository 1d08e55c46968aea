/*
 * Implements the SDK's group operations by forwarding each request to the native group manager
 * returned by imInterface.getGroupManager(). Each operation wraps the caller's callback in an
 * anonymous one. That wrapper relays the outcome through CallbackDispatcher: postSuccess and
 * postFailure for plain callbacks, postValueSuccess and postValueFailure for value callbacks.
 * Group listeners follow the engine's SDK-listener pattern: each is wrapped once in a
 * GroupListenerWrapper kept in a ListenerWrapperCache, the native layer sees only the wrapper, and
 * its events are re-posted to the main thread. AliVCIMEngine builds one instance lazily over its
 * current engine interface.
 */
package com.aliyun.im;

import com.aliyun.im.common.Error;
import com.aliyun.im.interaction.ImCancelMuteAllReq;
import com.aliyun.im.interaction.ImCancelMuteUserReq;
import com.aliyun.im.interaction.ImCloseGroupReq;
import com.aliyun.im.interaction.ImCreateGroupReq;
import com.aliyun.im.interaction.ImCreateGroupRsp;
import com.aliyun.im.interaction.ImGroupInfoStatus;
import com.aliyun.im.interaction.ImGroupListener;
import com.aliyun.im.interaction.ImGroupMemberChangeInfo;
import com.aliyun.im.interaction.ImGroupMuteStatus;
import com.aliyun.im.interaction.ImInterface;
import com.aliyun.im.interaction.ImJoinGroupReq;
import com.aliyun.im.interaction.ImJoinGroupRsp;
import com.aliyun.im.interaction.ImLeaveGroupReq;
import com.aliyun.im.interaction.ImListGroupUserReq;
import com.aliyun.im.interaction.ImListGroupUserRsp;
import com.aliyun.im.interaction.ImListMuteUsersReq;
import com.aliyun.im.interaction.ImListMuteUsersRsp;
import com.aliyun.im.interaction.ImListRecentGroupUserReq;
import com.aliyun.im.interaction.ImListRecentGroupUserRsp;
import com.aliyun.im.interaction.ImModifyGroupReq;
import com.aliyun.im.interaction.ImMuteAllReq;
import com.aliyun.im.interaction.ImMuteUserReq;
import com.aliyun.im.interaction.ImQueryGroupReq;
import com.aliyun.im.interaction.ImQueryGroupRsp;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkValueCallback;
import com.aliyun.im.interaction.ImUser;
import com.aliyun.im.internal.CallbackDispatcher;
import com.aliyun.im.internal.MainThread;

import java.util.ArrayList;

class GroupManagerImpl implements AliVCIMGroupInterface {

    /**
     * Interface of the engine that existed when this object was built; AliVCIMEngine drops its
     * reference to this object in unInit.
     */
    public ImInterface imInterface;

    /**
     * The key is the caller's listener and the value is its wrapper; removal needs the cached
     * wrapper to unregister the right object.
     */
    public ListenerWrapperCache<ImGroupListener, GroupListenerWrapper> listenerWrappers;

    public GroupManagerImpl(ImInterface imInterface) {
        this.imInterface = imInterface;
        // The cache calls this factory only when a listener has no wrapper yet, and it delegates
        // to wrapListener.
        this.listenerWrappers = new ListenerWrapperCache<>((ImGroupListener listener) -> {
            return wrapListener(listener);
        });
    }

    /**
     * Null listeners are ignored; adding the same listener again reuses its wrapper, so the native
     * layer receives the identical object.
     */
    @Override
    public void addGroupListener(ImGroupListener listener) {
        if (listener == null) {
            return;
        }
        GroupListenerWrapper wrapper = listenerWrappers.getOrCreate(listener);
        imInterface.getGroupManager().addGroupListener(wrapper);
    }

    /**
     * The request goes to the native group manager, and the outcome, success or an Error, reaches
     * the caller through CallbackDispatcher rather than directly.
     */
    @Override
    public void cancelMuteAll(ImCancelMuteAllReq req, ImSdkCallback callback) {
        imInterface.getGroupManager().cancelMuteAll(req, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(callback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(callback);
            }
        });
    }

    /**
     * Same relay as cancelMuteAll, with an ImCancelMuteUserReq instead.
     */
    @Override
    public void cancelMuteUser(ImCancelMuteUserReq req, ImSdkCallback callback) {
        imInterface.getGroupManager().cancelMuteUser(req, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(callback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(callback);
            }
        });
    }

    /**
     * Plain callback: only success or an Error is relayed, with no response object.
     */
    @Override
    public void closeGroup(ImCloseGroupReq req, ImSdkCallback callback) {
        imInterface.getGroupManager().closeGroup(req, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(callback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(callback);
            }
        });
    }

    /**
     * Value callbacks receive the native response, here an ImCreateGroupRsp, through
     * postValueSuccess, while failures go through postValueFailure.
     */
    @Override
    public void createGroup(ImCreateGroupReq req, ImSdkValueCallback<ImCreateGroupRsp> callback) {
        imInterface.getGroupManager().createGroup(req, new ImSdkValueCallback<ImCreateGroupRsp>() {
            @Override
            public void onSuccess(ImCreateGroupRsp rsp) {
                CallbackDispatcher.postValueSuccess(callback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(callback, error);
            }
        });
    }

    /**
     * On success the caller receives the ImJoinGroupRsp produced by the native layer, unchanged.
     */
    @Override
    public void joinGroup(ImJoinGroupReq req, ImSdkValueCallback<ImJoinGroupRsp> callback) {
        imInterface.getGroupManager().joinGroup(req, new ImSdkValueCallback<ImJoinGroupRsp>() {
            @Override
            public void onSuccess(ImJoinGroupRsp rsp) {
                CallbackDispatcher.postValueSuccess(callback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(callback, error);
            }
        });
    }

    /**
     * Plain-callback relay, like closeGroup.
     */
    @Override
    public void leaveGroup(ImLeaveGroupReq req, ImSdkCallback callback) {
        imInterface.getGroupManager().leaveGroup(req, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(callback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(callback);
            }
        });
    }

    /**
     * Value relay; the ImListGroupUserRsp is passed through as received.
     */
    @Override
    public void listGroupUser(ImListGroupUserReq req, ImSdkValueCallback<ImListGroupUserRsp> callback) {
        imInterface.getGroupManager().listGroupUser(req, new ImSdkValueCallback<ImListGroupUserRsp>() {
            @Override
            public void onSuccess(ImListGroupUserRsp rsp) {
                CallbackDispatcher.postValueSuccess(callback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(callback, error);
            }
        });
    }

    /**
     * Value relay carrying an ImListMuteUsersRsp.
     */
    @Override
    public void listMuteUsers(ImListMuteUsersReq req, ImSdkValueCallback<ImListMuteUsersRsp> callback) {
        imInterface.getGroupManager().listMuteUsers(req, new ImSdkValueCallback<ImListMuteUsersRsp>() {
            @Override
            public void onSuccess(ImListMuteUsersRsp rsp) {
                CallbackDispatcher.postValueSuccess(callback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(callback, error);
            }
        });
    }

    /**
     * Value relay carrying an ImListRecentGroupUserRsp.
     */
    @Override
    public void listRecentGroupUser(ImListRecentGroupUserReq req, ImSdkValueCallback<ImListRecentGroupUserRsp> callback) {
        imInterface.getGroupManager().listRecentGroupUser(req, new ImSdkValueCallback<ImListRecentGroupUserRsp>() {
            @Override
            public void onSuccess(ImListRecentGroupUserRsp rsp) {
                CallbackDispatcher.postValueSuccess(callback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(callback, error);
            }
        });
    }

    /**
     * Plain-callback relay; the caller learns only success or an Error.
     */
    @Override
    public void modifyGroup(ImModifyGroupReq req, ImSdkCallback callback) {
        imInterface.getGroupManager().modifyGroup(req, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(callback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(callback);
            }
        });
    }

    /**
     * Plain-callback relay with an ImMuteAllReq.
     */
    @Override
    public void muteAll(ImMuteAllReq req, ImSdkCallback callback) {
        imInterface.getGroupManager().muteAll(req, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(callback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(callback);
            }
        });
    }

    /**
     * Plain-callback relay with an ImMuteUserReq.
     */
    @Override
    public void muteUser(ImMuteUserReq req, ImSdkCallback callback) {
        imInterface.getGroupManager().muteUser(req, new ImSdkCallback() {
            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postFailure(callback, error);
            }

            @Override
            public void onSuccess() {
                CallbackDispatcher.postSuccess(callback);
            }
        });
    }

    /**
     * Value relay; on success the caller receives the ImQueryGroupRsp.
     */
    @Override
    public void queryGroup(ImQueryGroupReq req, ImSdkValueCallback<ImQueryGroupRsp> callback) {
        imInterface.getGroupManager().queryGroup(req, new ImSdkValueCallback<ImQueryGroupRsp>() {
            @Override
            public void onSuccess(ImQueryGroupRsp rsp) {
                CallbackDispatcher.postValueSuccess(callback, rsp);
            }

            @Override
            public void onFailure(Error error) {
                CallbackDispatcher.postValueFailure(callback, error);
            }
        });
    }

    /**
     * A listener that was never added has no cached wrapper, so nothing is unregistered; otherwise
     * the wrapper leaves the cache before the native removal.
     */
    @Override
    public void removeGroupListener(ImGroupListener listener) {
        if (listener == null) {
            return;
        }
        GroupListenerWrapper wrapper = listenerWrappers.remove(listener);
        if (wrapper != null) {
            imInterface.getGroupManager().removeGroupListener(wrapper);
        }
    }


    /**
     * Registered natively in place of the caller's ImGroupListener; each event is posted with
     * MainThread.runOnMainThread and then delivered to the wrapped listener.
     */
    public class GroupListenerWrapper implements ImGroupListener {

        /**
         * The field is public and mutable, so each event checks it before posting and again inside
         * the posted task.
         */
        public ImGroupListener listener;

        public GroupListenerWrapper(ImGroupListener listener) {
            this.listener = listener;
        }

        @Override
        public void onExit(String groupId, int reason) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyExit(groupId, reason);
                });
            }
        }

        @Override
        public void onInfoChange(String groupId, ImGroupInfoStatus infoStatus) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyInfoChange(groupId, infoStatus);
                });
            }
        }

        /**
         * The two onMemberChange overloads go through separate notify methods, so each reaches the
         * matching overload on the wrapped listener.
         */
        @Override
        public void onMemberChange(String groupId, int reason, ArrayList<ImUser> changed, ArrayList<ImUser> all) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyMemberChangeDetail(groupId, reason, changed, all);
                });
            }
        }

        @Override
        public void onMemberChange(ImGroupMemberChangeInfo info) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyMemberChange(info);
                });
            }
        }

        @Override
        public void onMuteChange(String groupId, ImGroupMuteStatus muteStatus) {
            if (listener != null) {
                MainThread.runOnMainThread(() ->{
                    notifyMuteChange(groupId, muteStatus);
                });
            }
        }

        /**
         * Runs on the main thread; the null check repeats the one made before posting, because the
         * field may have changed in between.
         */
        private void notifyExit(String groupId, int reason) {
            if (listener != null) {
                listener.onExit(groupId, reason);
            }
        }

        private void notifyInfoChange(String groupId, ImGroupInfoStatus infoStatus) {
            if (listener != null) {
                listener.onInfoChange(groupId, infoStatus);
            }
        }

        /**
         * Forwards the four-argument overload with the changed and all lists unchanged.
         */
        private void notifyMemberChangeDetail(String groupId, int reason, ArrayList<ImUser> changed, ArrayList<ImUser> all) {
            if (listener != null) {
                listener.onMemberChange(groupId, reason, changed, all);
            }
        }

        private void notifyMemberChange(ImGroupMemberChangeInfo info) {
            if (listener != null) {
                listener.onMemberChange(info);
            }
        }

        private void notifyMuteChange(String groupId, ImGroupMuteStatus muteStatus) {
            if (listener != null) {
                listener.onMuteChange(groupId, muteStatus);
            }
        }
    }

    /**
     * Used only by the cache factory in the constructor.
     */
    private GroupListenerWrapper wrapListener(ImGroupListener listener) {
        return new GroupListenerWrapper(listener);
    }
}
