/*
 * Carries an int flag ishavefile and a url string as plain fields with getters and setters and no
 * other logic.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class ConfirmHeightBean implements Serializable {

    private int ishavefile;
    private String url;


    public int getIshavefile() {
        return ishavefile;
    }

    public String getUrl() {
        return url;
    }

    public void setIshavefile(int ishavefile) {
        this.ishavefile = ishavefile;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
