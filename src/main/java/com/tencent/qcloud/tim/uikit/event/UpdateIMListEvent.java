/*
 * Holds an immutable pair of an IM user ID and a change type, and both fields are set only by the
 * constructor.
 */
package com.tencent.qcloud.tim.uikit.event;

import java.io.Serializable;

/**
 * Asks the conversation lists to refresh after a change to one user's conversation (a friend
 * deleted): the user's IM ID and what changed (0: the friend was deleted).
 */
public class UpdateIMListEvent implements Serializable {
    private final String userId;
    private final int type;

    public UpdateIMListEvent(String userId, int type) {
        this.userId = userId;
        this.type = type;
    }
}
