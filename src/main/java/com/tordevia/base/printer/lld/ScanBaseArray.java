/*
 * Supported scan values for one source: color modes, media sizes and resolutions. ScanCapability
 * holds one of these each for adf, adf_duplex and fb, so the three lists can differ per source;
 * any list is null until set.
 */
package com.tordevia.base.printer.lld;

import java.util.List;

public class ScanBaseArray {
    private List<String> color_mode;
    private List<String> media_size;
    private List<String> resolution;

    public List<String> getColor_mode() {
        return color_mode;
    }

    public List<String> getMedia_size() {
        return media_size;
    }

    public List<String> getResolution() {
        return resolution;
    }

    public void setColor_mode(List<String> color_mode) {
        this.color_mode = color_mode;
    }

    public void setMedia_size(List<String> media_size) {
        this.media_size = media_size;
    }

    public void setResolution(List<String> resolution) {
        this.resolution = resolution;
    }
}
