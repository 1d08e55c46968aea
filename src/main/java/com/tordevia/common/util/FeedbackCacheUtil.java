/*
 * Holds one feedback record in a lazily created shared instance so screens can pass it along; the
 * record stays null until setFeedbackRecordBean is called.
 */
package com.tordevia.common.util;

import com.tordevia.common.bean.FeedbackRecordBean;

public class FeedbackCacheUtil {
    public static FeedbackCacheUtil instance;

    public FeedbackRecordBean feedbackRecordBean;

    public static FeedbackCacheUtil getInstance() {
        if (instance == null) {
            instance = new FeedbackCacheUtil();
        }
        return instance;
    }

    public FeedbackRecordBean getFeedbackRecordBean() {
        return feedbackRecordBean;
    }

    public void setFeedbackRecordBean(FeedbackRecordBean feedbackRecordBean) {
        this.feedbackRecordBean = feedbackRecordBean;
    }
}
