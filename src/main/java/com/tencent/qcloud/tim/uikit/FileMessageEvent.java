/*
 * Serializable holder of one file string, set in the constructor and only read back afterwards.
 */
package com.tencent.qcloud.tim.uikit;

import java.io.Serializable;

public class FileMessageEvent implements Serializable {

    private String file;

    public FileMessageEvent(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
