/*
 * One time string per job state, matching the JobInfo status constants created, processing,
 * completed, canceled and failed. Values are kept as raw strings and nothing here parses them, so
 * ordering or comparing them depends on their text format. Any state never set stays null.
 */
package com.tordevia.base.printer.lld;

public class StatusTimestamp {
    private String canceled;
    private String completed;
    private String created;
    private String failed;
    private String processing;

    public String getCanceled() {
        return canceled;
    }

    public String getCompleted() {
        return completed;
    }

    public String getCreated() {
        return created;
    }

    public String getFailed() {
        return failed;
    }

    public String getProcessing() {
        return processing;
    }

    public void setCanceled(String canceled) {
        this.canceled = canceled;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFailed(String failed) {
        this.failed = failed;
    }

    public void setProcessing(String processing) {
        this.processing = processing;
    }

    /**
     * Prints the states in the order created, processing, completed, canceled, failed, which
     * differs from the field order.
     */
    @Override
    public String toString() {
        return "StatusTimestamp{" +
                "created='" + created + '\'' +
                ", processing='" + processing + '\'' +
                ", completed='" + completed + '\'' +
                ", canceled='" + canceled + '\'' +
                ", failed='" + failed + '\'' +
                '}';
    }
}
