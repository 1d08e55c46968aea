package com.tordevia.imcommon.entity;

import java.io.Serializable;

/**
 * A single-service order of a chat group (the IM server's singleServiceList): the service's
 * title, its type and its service time, as the single-service message card shows them.
 */
public class SingleServiceListEntity implements Serializable {
    private String title;
    private String content;
    private String service_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getService_time() {
        return service_time;
    }
}
