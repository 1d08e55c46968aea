package com.tordevia.imcommon.service;

/**
 * An item of an indexed list that may show a floating header: whether it does, and its text.
 */
public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
