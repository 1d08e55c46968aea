/*
 * Generic state of a submitted job: its id, a file list, status through JobInfo, the input files,
 * progress, and the setting and target, with T as the setting type. PrintJobResult fixes T to
 * PrintJobSetting. Every member is a plain getter or setter, so the object mirrors whatever was
 * last stored, nulls included.
 */
package com.tordevia.base.printer.lld;

import java.util.List;

public abstract class JobResult<T> {

    /**
     * These five fields are protected so subclasses can read them directly; job_input and
     * job_progress are private and are reached only through the accessors.
     */
    protected List<String> files;
    protected String job_id;
    protected JobInfo job_info;
    protected T job_setting;
    protected JobTarget job_target;
    private JobInput job_input;
    private JobProgress job_progress;

    public List<String> getFiles() {
        return files;
    }

    public String getJob_id() {
        return job_id;
    }

    public JobInfo getJob_info() {
        return job_info;
    }

    public JobInput getJob_input() {
        return job_input;
    }

    public JobProgress getJob_progress() {
        return job_progress;
    }

    public T getJob_setting() {
        return job_setting;
    }

    public JobTarget getJob_target() {
        return job_target;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setJob_info(JobInfo job_info) {
        this.job_info = job_info;
    }

    public void setJob_input(JobInput job_input) {
        this.job_input = job_input;
    }

    public void setJob_progress(JobProgress job_progress) {
        this.job_progress = job_progress;
    }

    public void setJob_setting(T job_setting) {
        this.job_setting = job_setting;
    }

    public void setJob_target(JobTarget job_target) {
        this.job_target = job_target;
    }

    /**
     * Leaves out job_input, so image and PDF details never appear in text built from this method.
     */
    @Override
    public String toString() {
        return "JobResult{" +
                "files=" + files +
                ", job_id='" + job_id + '\'' +
                ", job_info=" + job_info +
                ", job_setting=" + job_setting +
                ", job_target=" + job_target +
                ", job_progress=" + job_progress +
                '}';
    }
}
