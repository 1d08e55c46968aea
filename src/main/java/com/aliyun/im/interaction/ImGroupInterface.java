/*
 * Declares group operations and group-listener registration, and CppProxy implements them by
 * passing each call, together with its stored native handle, to a matching native method. Every
 * operation returns void, so results come only through the callbacks. Calls that yield data take
 * an ImSdkValueCallback of the matching response type, and status-only calls take an
 * ImSdkCallback. The native object is released once, by destroy or by finalization, guarded by an
 * atomic flag that both paths share.
 */
package com.aliyun.im.interaction;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class ImGroupInterface {
    /**
     * Registers a listener for the group events declared by ImGroupListener, such as member, mute
     * and info changes.
     */
    public abstract void addGroupListener(ImGroupListener listener);

    public abstract void removeGroupListener(ImGroupListener listener);

    /**
     * Returns nothing; the outcome reaches the caller only through the callback, here an
     * ImSdkValueCallback carrying an ImCreateGroupRsp.
     */
    public abstract void createGroup(ImCreateGroupReq req, ImSdkValueCallback<ImCreateGroupRsp> callback);

    public abstract void queryGroup(ImQueryGroupReq req, ImSdkValueCallback<ImQueryGroupRsp> callback);

    public abstract void listGroupUser(ImListGroupUserReq req, ImSdkValueCallback<ImListGroupUserRsp> callback);

    public abstract void listRecentGroupUser(ImListRecentGroupUserReq req, ImSdkValueCallback<ImListRecentGroupUserRsp> callback);

    /**
     * Status-only operations such as modify, leave, mute and close report through ImSdkCallback,
     * whose onSuccess carries no value.
     */
    public abstract void modifyGroup(ImModifyGroupReq req, ImSdkCallback callback);

    public abstract void joinGroup(ImJoinGroupReq req, ImSdkValueCallback<ImJoinGroupRsp> callback);

    public abstract void leaveGroup(ImLeaveGroupReq req, ImSdkCallback callback);

    public abstract void muteUser(ImMuteUserReq req, ImSdkCallback callback);

    public abstract void cancelMuteUser(ImCancelMuteUserReq req, ImSdkCallback callback);

    public abstract void muteAll(ImMuteAllReq req, ImSdkCallback callback);

    public abstract void cancelMuteAll(ImCancelMuteAllReq req, ImSdkCallback callback);

    public abstract void listMuteUsers(ImListMuteUsersReq req, ImSdkValueCallback<ImListMuteUsersRsp> callback);

    public abstract void closeGroup(ImCloseGroupReq req, ImSdkCallback callback);

    /**
     * Releases the native object; the proxy's other methods should not be used after it.
     */
    public abstract void destroy();

    /**
     * Concrete implementation that holds a native handle; each operation forwards its arguments
     * and adds nativeRef as the first one.
     */
    @Keep
    public static final class CppProxy extends ImGroupInterface{
        /**
         * Handle of the native object, fixed at construction and never zero.
         */
        private final long nativeRef;
        /**
         * Set on the first release so that nativeDestroy runs at most once, even when destroy and
         * finalize run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so no Java code outside this class can create a proxy; a zero handle is
         * rejected with a RuntimeException.
         */
        private CppProxy(long nativeRef){
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * The forwarding methods do not check the destroyed flag, so they depend on the caller not
         * using the proxy after destroy.
         */
        @Override
        public void addGroupListener(ImGroupListener listener) {
            addGroupListenerNative(this.nativeRef, listener);
        }

        private native void addGroupListenerNative(long nativeRef, ImGroupListener listener);

        @Override
        public void removeGroupListener(ImGroupListener listener) {
            removeGroupListenerNative(this.nativeRef, listener);
        }

        private native void removeGroupListenerNative(long nativeRef, ImGroupListener listener);

        @Override
        public void createGroup(ImCreateGroupReq req, ImSdkValueCallback<ImCreateGroupRsp> callback) {
            createGroupNative(this.nativeRef, req, callback);
        }

        private native void createGroupNative(long nativeRef, ImCreateGroupReq req, ImSdkValueCallback<ImCreateGroupRsp> callback);

        @Override
        public void queryGroup(ImQueryGroupReq req, ImSdkValueCallback<ImQueryGroupRsp> callback) {
            queryGroupNative(this.nativeRef, req, callback);
        }

        private native void queryGroupNative(long nativeRef, ImQueryGroupReq req, ImSdkValueCallback<ImQueryGroupRsp> callback);

        @Override
        public void listGroupUser(ImListGroupUserReq req, ImSdkValueCallback<ImListGroupUserRsp> callback) {
            listGroupUserNative(this.nativeRef, req, callback);
        }

        private native void listGroupUserNative(long nativeRef, ImListGroupUserReq req, ImSdkValueCallback<ImListGroupUserRsp> callback);

        /**
         * Forwards in the same way as listGroupUser, with its own request and response types.
         */
        @Override
        public void listRecentGroupUser(ImListRecentGroupUserReq req, ImSdkValueCallback<ImListRecentGroupUserRsp> callback) {
            listRecentGroupUserNative(this.nativeRef,req, callback);
        }

        private native void listRecentGroupUserNative(long nativeRef, ImListRecentGroupUserReq req, ImSdkValueCallback<ImListRecentGroupUserRsp> callback);

        @Override
        public void modifyGroup(ImModifyGroupReq req, ImSdkCallback callback) {
            modifyGroupNative(this.nativeRef, req, callback);
        }

        private native void modifyGroupNative(long nativeRef, ImModifyGroupReq req, ImSdkCallback callback);

        @Override
        public void joinGroup(ImJoinGroupReq req, ImSdkValueCallback<ImJoinGroupRsp> callback) {
            joinGroupNative(this.nativeRef, req, callback);
        }

        private native void joinGroupNative(long nativeRef, ImJoinGroupReq req, ImSdkValueCallback<ImJoinGroupRsp> callback);

        @Override
        public void leaveGroup(ImLeaveGroupReq req, ImSdkCallback callback) {
            leaveGroupNative(this.nativeRef, req, callback);
        }

        private native void leaveGroupNative(long nativeRef, ImLeaveGroupReq req, ImSdkCallback callback);

        @Override
        public void muteUser(ImMuteUserReq req, ImSdkCallback callback) {
            muteUserNative(this.nativeRef, req, callback);
        }

        private native void muteUserNative(long nativeRef, ImMuteUserReq req, ImSdkCallback callback);

        @Override
        public void cancelMuteUser(ImCancelMuteUserReq req, ImSdkCallback callback) {
            cancelMuteUserNative(this.nativeRef, req, callback);
        }

        private native void cancelMuteUserNative(long nativeRef, ImCancelMuteUserReq req, ImSdkCallback callback);

        @Override
        public void muteAll(ImMuteAllReq req, ImSdkCallback callback) {
            muteAllNative(this.nativeRef, req, callback);
        }

        private native void muteAllNative(long nativeRef, ImMuteAllReq req, ImSdkCallback callback);

        @Override
        public void cancelMuteAll(ImCancelMuteAllReq req, ImSdkCallback callback) {
            cancelMuteAllNative(this.nativeRef, req, callback);
        }

        private native void cancelMuteAllNative(long nativeRef, ImCancelMuteAllReq req, ImSdkCallback callback);

        @Override
        public void listMuteUsers(ImListMuteUsersReq req, ImSdkValueCallback<ImListMuteUsersRsp> callback) {
            listMuteUsersNative(this.nativeRef, req, callback);
        }

        private native void listMuteUsersNative(long nativeRef, ImListMuteUsersReq req, ImSdkValueCallback<ImListMuteUsersRsp> callback);

        @Override
        public void closeGroup(ImCloseGroupReq req, ImSdkCallback callback) {
            closeGroupNative(this.nativeRef, req, callback);
        }

        private native void closeGroupNative(long nativeRef, ImCloseGroupReq req, ImSdkCallback callback);

        /**
         * Explicit release path; a later finalize finds the flag already set and releases nothing
         * more.
         */
        @Override
        public void destroy() {
            djinniPrivateDestroy();
        }

        /**
         * Releases the native object if destroy was never called, then runs the superclass
         * finalizer.
         */
        @Override
        public void finalize() throws Throwable {
            djinniPrivateDestroy();
            super.finalize();
        }

        /**
         * getAndSet(true) returns the previous value, so only the first caller sees false; destroy
         * followed by finalize gives one native release, not two.
         */
        public void djinniPrivateDestroy(){
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object behind the handle, and is called only from djinniPrivateDestroy.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
