/*
 * Serializable holder for one converted-file address, written by setUrl and read by getUrl.
 */
package com.tordevia.base.bean;

import java.io.Serializable;

/**
 * 文件转换服务的结果：转换后文件的地址
 */
public class ConvertFile implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
