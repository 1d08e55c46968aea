/*
 * Base class for index-list items. The tag stored through the chainable setBaseIndexTag is the
 * same value reported by getSuspensionTag, and isShowSuspension defaults to true.
 */
package com.tordevia.imcommon.bean;

import com.tordevia.imcommon.service.ISuspensionInterface;

import java.io.Serializable;

public abstract class BaseIndexBean implements ISuspensionInterface, Serializable {

    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }
}
