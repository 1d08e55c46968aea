/*
 * Status record of one job: a status string, a result string and a StatusTimestamp. The five
 * constants name the states, but setStatus accepts any string, so only callers keep the status
 * within them.
 */
package com.tordevia.base.printer.lld;

public class JobInfo {
    /**
     * Each constant matches a field name in StatusTimestamp, which holds one time per state.
     */
    public static final String JOB_STATUS_CREATED = "created";
    public static final String JOB_STATUS_PROCESSING = "processing";
    public static final String JOB_STATUS_FAILED = "failed";
    public static final String JOB_STATUS_CANCELED = "canceled";
    public static final String JOB_STATUS_COMPLETED = "completed";

    private String result;
    private String status;
    /**
     * Null until set, and toString then prints null for it.
     */
    private StatusTimestamp status_timestamp;

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public StatusTimestamp getStatus_timestamp() {
        return status_timestamp;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_timestamp(StatusTimestamp status_timestamp) {
        this.status_timestamp = status_timestamp;
    }

    @Override
    public String toString() {
        return "JobInfo{" +
                "  " +
                "status='" + status + '\'' +
                ", result='" + result + '\'' +
                ", statusTimestamp=" + status_timestamp +
                '}';
    }
}
