/*
 * Groups an image's ImageFormat and UUID with ImageInfoArray, a list of ImgsBean entries. The list
 * is returned as stored, so it is null when it was never set.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;
import java.util.List;

public class ImgHistoryBean implements Serializable {

    private String ImageFormat;
    private String UUID;
    private List<ImgsBean> ImageInfoArray;

    public String getImageFormat() {
        return ImageFormat;
    }

    public String getUUID() {
        return UUID;
    }

    public List<ImgsBean> getImageInfoArray() {
        return ImageInfoArray;
    }

    public void setImageFormat(String imageFormat) {
        ImageFormat = imageFormat;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setImageInfoArray(List<ImgsBean> imageInfoArray) {
        ImageInfoArray = imageInfoArray;
    }
}
