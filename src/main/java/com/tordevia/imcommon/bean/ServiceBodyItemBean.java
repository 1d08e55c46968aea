/*
 * A mutable pair with plain getters and setters. Both parts start as null, and unlike the
 * Serializable beans beside it, it implements no interface.
 */
package com.tordevia.imcommon.bean;

/**
 * One labelled line of a service's body ("需求描述：" and its text).
 */
public class ServiceBodyItemBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
