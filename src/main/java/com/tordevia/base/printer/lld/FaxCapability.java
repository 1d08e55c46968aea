/*
 * Holds two string lists, the fax media sizes and the resolutions, nested in DeviceCapability;
 * each list is kept by reference, so later changes to the passed-in list show through the getter.
 */
package com.tordevia.base.printer.lld;

import java.util.List;

public class FaxCapability {
    private List<String> media_size;

    private List<String> resolution;

    public List<String> getMedia_size() {
        return media_size;
    }

    public List<String> getResolution() {
        return resolution;
    }

    public void setMedia_size(List<String> media_size) {
        this.media_size = media_size;
    }

    public void setResolution(List<String> resolution) {
        this.resolution = resolution;
    }
}
