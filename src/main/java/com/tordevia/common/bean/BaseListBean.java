/*
 * Holds one page of a server-paged list; the items come only from the parsed reply, since there is
 * no setter.
 */
package com.tordevia.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list that the server pages: its items.
 */
public class BaseListBean<T> implements Serializable {
    private List<T> lists;

    public List<T> getLists() {
        // Null when the reply carried no list, so callers must check before iterating.
        return lists;
    }
}
