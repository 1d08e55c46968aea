package com.tordevia.base.printer.lld;

import java.io.Serializable;

/**
 * Progress of a print job as the device reports it: page index of count, and the percentage.
 */
public class JobProgress implements Serializable {
    private int index;
    private int count;
    private int progress;

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public int getProgress() {
        return progress;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
