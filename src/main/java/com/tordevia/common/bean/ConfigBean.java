/*
 * Carries the app configuration read by the office page, of which only the file preview address is
 * kept.
 */
package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * The app's configuration that the office page reads: where files are previewed.
 */
public class ConfigBean implements Serializable {
    private String file_preview_address;

    /**
     * Null until a parsed configuration supplies it, because nothing in this class sets it.
     */
    public String getFile_preview_address() {
        return file_preview_address;
    }
}
