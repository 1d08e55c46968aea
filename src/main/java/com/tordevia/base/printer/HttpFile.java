/*
 * Mutable holder for a path and two integer limits, max_size and max_files, referenced by HttpLog;
 * the setters store values without any range check, so zero or negative limits pass through
 * unchanged.
 */
package com.tordevia.base.printer;

public class HttpFile {
    private String path;
    private int max_size;
    private int max_files;

    public HttpFile(String path, int max_size, int max_files) {
        this.path = path;
        this.max_files = max_files;
        this.max_size = max_size;
    }

    public int getMax_files() {
        return max_files;
    }

    public int getMax_size() {
        return max_size;
    }

    public String getPath() {
        return path;
    }

    public void setMax_files(int max_files) {
        this.max_files = max_files;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
