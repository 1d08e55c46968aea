/*
 * Exposes an unread count as a public int field that starts at 0 and has no accessors.
 */
package com.tordevia.imcommon.entity;

import java.io.Serializable;

public class ServiceUnreadNumEntity implements Serializable {
    //未读数量
    public int unread_count;
}
