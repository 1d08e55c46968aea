package com.tordevia.imcommon.entity;

import java.io.Serializable;

/** A single service of the IM server: the page it opens. */
public class SingleServiceEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
