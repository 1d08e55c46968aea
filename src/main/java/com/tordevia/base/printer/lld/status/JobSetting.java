package com.tordevia.base.printer.lld.status;

import java.io.Serializable;

/**
 * Setting of a device status job: how long the device may take to answer (seconds) and how many
 * times it retries.
 */
public class JobSetting implements Serializable {
    private int timeout;
    private int retry;

    public JobSetting(int timeout, int retry) {
        this.timeout = timeout;
        this.retry = retry;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getRetry() {
        return retry;
    }
}
