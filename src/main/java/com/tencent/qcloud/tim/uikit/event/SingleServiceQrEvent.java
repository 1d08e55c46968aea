/*
 * Event carrying a QR path string for a single service.
 */
package com.tencent.qcloud.tim.uikit.event;

import android.text.TextUtils;

import java.io.Serializable;

public class SingleServiceQrEvent implements Serializable {
    private String path;

    public SingleServiceQrEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        // A null or empty path is returned as "".
        return TextUtils.isEmpty(path) ? "" : path;
    }
}
