/*
 * Callbacks for clicking or deleting a conversation list item.
 */
package com.tordevia.common.listener;

public interface DelConversationListener {
    void onItemClick(String messageId, int posit);
    void onDel(String messageId, int conversationType, int posit, String targetId);
}
