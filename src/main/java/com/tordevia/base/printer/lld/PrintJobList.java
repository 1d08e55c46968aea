/*
 * Job ids plus a cache directory; the SerializedName annotations make Gson read and write the
 * snake_case keys cache_directory and job_ids while the Java fields stay camelCase.
 */
package com.tordevia.base.printer.lld;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrintJobList {
    @SerializedName("cache_directory")
    private String cacheDirectory;

    @SerializedName("job_ids")
    private List<String> jobIds;


    public String getCacheDirectory() {
        return cacheDirectory;
    }

    public List<String> getJobIds() {
        return jobIds;
    }

    public void setCacheDirectory(String cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public void setJobIds(List<String> jobIds) {
        this.jobIds = jobIds;
    }
}
