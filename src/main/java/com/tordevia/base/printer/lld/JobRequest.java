/*
 * Generic request body that pairs a job setting of type T with a JobTarget. It is abstract but
 * declares no abstract methods, and it is used through subclasses such as PrintJobRequest, where T
 * is PrintJobSetting.
 */
package com.tordevia.base.printer.lld;

public abstract class JobRequest<T> {
    private T job_setting;
    private JobTarget job_target;

    public T getJob_setting() {
        return job_setting;
    }

    public JobTarget getJob_target() {
        return job_target;
    }

    public void setJob_setting(T job_setting) {
        this.job_setting = job_setting;
    }

    public void setJob_target(JobTarget job_target) {
        this.job_target = job_target;
    }

    @Override
    public String toString() {
        return "JobRequest{" +
                "job_setting=" + job_setting +
                ", job_target=" + job_target +
                '}';
    }
}
