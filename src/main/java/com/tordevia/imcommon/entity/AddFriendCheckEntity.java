/*
 * Holds a single serializable boolean flag, can_add, which stays false until setCan_add stores a
 * value.
 */
package com.tordevia.imcommon.entity;

import java.io.Serializable;

public class AddFriendCheckEntity implements Serializable {

    private boolean can_add;

    public boolean isCan_add() {
        return can_add;
    }

    public void setCan_add(boolean can_add) {
        this.can_add = can_add;
    }
}
