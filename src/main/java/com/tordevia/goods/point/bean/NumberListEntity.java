/*
 * Serializable response shape pairing an integer credit with a list of NumberListBean items.
 */
package com.tordevia.goods.point.bean;

import java.io.Serializable;
import java.util.List;

public class NumberListEntity implements Serializable {
    private int credit;
    private List<NumberListBean> data;

    public int getCredit() {
        return credit;
    }

    public List<NumberListBean> getData() {
        // The stored list is returned as is, so it is null when data was never set.
        return data;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setData(List<NumberListBean> data) {
        this.data = data;
    }
}
