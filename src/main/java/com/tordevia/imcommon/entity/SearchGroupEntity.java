/*
 * Holds one group search result, a group name and group id. Its getters and setters apply no
 * defaults, so both getters can return null.
 */
package com.tordevia.imcommon.entity;

import java.io.Serializable;

public class SearchGroupEntity implements Serializable {
    private String chat_group_name;
    private String f_chat_group_id;

    public String getChat_group_name() {
        return chat_group_name;
    }

    public String getF_chat_group_id() {
        return f_chat_group_id;
    }

    public void setChat_group_name(String chat_group_name) {
        this.chat_group_name = chat_group_name;
    }

    public void setF_chat_group_id(String f_chat_group_id) {
        this.f_chat_group_id = f_chat_group_id;
    }
}
