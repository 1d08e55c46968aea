/*
 * Callback pair that reports either a resulting image URL or an error message.
 */
package com.tordevia.imcommon.http;

public interface AICallBack {
    void suc(String mImgUrl);
    void error(String msg);
}
