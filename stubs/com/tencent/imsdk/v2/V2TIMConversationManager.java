/*
 * Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, V2TIM API). The real SDK needs its
 * native library (libImSDK.so) and Tencent's IM cloud, neither of which can be had here. This
 * plain stand-in keeps everything in this process: login answers, conversations and messages hold
 * only what this process sent, groups and friends only what it made. Written from the callers.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The logged-in user's conversations: those this process sent messages in. */
public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /** Newest first, count from the position nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<V2TIMConversation> page;
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<V2TIMConversation> all = new ArrayList<>(account.conversations.values());
            Collections.reverse(all);
            // nextSeq is read as a plain index into the newest-first list here, whereas the real
            // SDK's nextSeq is an opaque cursor handed back in the result.
            int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
            int to = count <= 0 ? all.size() : Math.min(from + count, all.size());
            page = new ArrayList<>(all.subList(from, to));
        }
        V2TIMManager.success(callback, new V2TIMConversationResult(page));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        synchronized (manager) {
            V2TIMManager.Account account = manager.account();
            if (account == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            account.conversations.remove(conversationID);
        }
        V2TIMManager.success(callback);
    }
}
