/*
 * Leaves everything except getTarget to BaseIndexBean; each subclass supplies its own text.
 */
package com.tordevia.imcommon.bean;

/**
 * An indexed-list item whose index comes from the pinyin of a text: getTarget names that text.
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    public abstract String getTarget();
}
