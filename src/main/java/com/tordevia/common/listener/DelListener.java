/*
 * Callbacks for a delete action and an item click, each with a status.
 */
package com.tordevia.common.listener;

public interface DelListener {
    void onDel(int status);
    void itemClick(int status);
}
