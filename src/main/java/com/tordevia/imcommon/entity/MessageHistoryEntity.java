/*
 * Pairs a time label with a list of message history items. getTime turns only null into "",
 * leaving an empty string as is. getListMonth returns the raw list, which can be null.
 */
package com.tordevia.imcommon.entity;

import com.tordevia.imcommon.bean.MessageHistoryBean;

import java.io.Serializable;
import java.util.List;

public class MessageHistoryEntity implements Serializable {

    private List<MessageHistoryBean> listMonth;
    private String time;

    public List<MessageHistoryBean> getListMonth() {
        return listMonth;
    }

    public String getTime() {
        if (time == null) {
            return "";
        }
        return time;
    }

    public void setListMonth(List<MessageHistoryBean> listMonth) {
        this.listMonth = listMonth;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
