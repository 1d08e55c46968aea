/*
 * Lists of the values a printer accepts for each print option: color mode, density, media size,
 * media source, media type and sides. Each list pairs with a single string of the same name in
 * PrintJobSetting, whose defaults, for example sides "one_sided", are not checked against these
 * lists here.
 */
package com.tordevia.base.printer.lld;

import java.util.List;

public class PrintCapability {
    /**
     * Each list stays null until set; nothing here substitutes an empty list.
     */
    private List<String> color_mode;

    private List<String> density;

    private List<String> media_size;

    private List<String> media_source;

    private List<String> media_type;

    private List<String> sides;

    public List<String> getColor_mode() {
        return color_mode;
    }

    public List<String> getDensity() {
        return density;
    }

    public List<String> getMedia_size() {
        return media_size;
    }

    public List<String> getMedia_source() {
        return media_source;
    }

    public List<String> getMedia_type() {
        return media_type;
    }

    public List<String> getSides() {
        return sides;
    }

    public void setColor_mode(List<String> color_mode) {
        this.color_mode = color_mode;
    }

    public void setDensity(List<String> density) {
        this.density = density;
    }

    public void setMedia_size(List<String> media_size) {
        this.media_size = media_size;
    }

    public void setMedia_source(List<String> media_source) {
        this.media_source = media_source;
    }

    public void setMedia_type(List<String> media_type) {
        this.media_type = media_type;
    }

    public void setSides(List<String> sides) {
        this.sides = sides;
    }
}
