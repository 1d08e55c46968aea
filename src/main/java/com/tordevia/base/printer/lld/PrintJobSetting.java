/*
 * Print options for one job, starting from fixed defaults: one copy, collated, compression 0,
 * one-sided, auto source, monochrome, A4 plain paper, default density, no margin crop and an empty
 * document name. Setters store values unchecked, so copies of 0 or below, and strings outside
 * PrintCapability's lists, are kept as given.
 */
package com.tordevia.base.printer.lld;

public class PrintJobSetting {
    /**
     * The primitive defaults come from these initializers and the string defaults from the
     * constructor, so every string field is non-null right after construction until a setter
     * stores null.
     */
    private boolean collate = true;
    private int copies = 1;
    private int compression = 0;
    private String document_name;
    private String sides;
    private String media_source;
    private String color_mode;
    private String media_size;
    private String media_type;
    private String density;
    private boolean crop_by_margin = false;

    public PrintJobSetting() {
        this.document_name = "";
        this.sides = "one_sided";
        this.media_source = "auto";
        this.color_mode = "monochrome";
        // The default is the full label including dimensions, so anything compared with it must
        // match that exact text, parentheses and spacing included.
        this.media_size = "A4 (210x297mm)";
        this.media_type = "paper_plain";
        this.density = "default";
    }

    public String getColor_mode() {
        return color_mode;
    }

    public int getCompression() {
        return compression;
    }

    public int getCopies() {
        return copies;
    }

    public String getDensity() {
        return density;
    }

    public String getDocument_name() {
        return document_name;
    }

    public String getMedia_size() {
        return media_size;
    }

    public String getMedia_source() {
        return media_source;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getSides() {
        return sides;
    }

    public boolean isCollate() {
        return collate;
    }

    public boolean isCrop_by_margin() {
        return crop_by_margin;
    }

    public void setCollate(boolean collate) {
        this.collate = collate;
    }

    public void setColor_mode(String color_mode) {
        this.color_mode = color_mode;
    }

    public void setCompression(int compression) {
        this.compression = compression;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public void setCrop_by_margin(boolean crop_by_margin) {
        this.crop_by_margin = crop_by_margin;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public void setDocument_name(String document_name) {
        this.document_name = document_name;
    }

    public void setMedia_size(String media_size) {
        this.media_size = media_size;
    }

    public void setMedia_source(String media_source) {
        this.media_source = media_source;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setSides(String sides) {
        this.sides = sides;
    }

    /**
     * The labels differ from the field names (duplex for sides, feeder for media_source, mode for
     * color_mode, paper for media_size, paper_type for media_type), and document_name and
     * crop_by_margin are left out, so this text is not the serialized form.
     */
    @Override
    public String toString() {
        return "PrintJobSetting{" +
                "collate='" + collate + '\'' +
                ", copies=" + copies +
                ", compression=" + compression +
                ", duplex='" + sides + '\'' +
                ", feeder='" + media_source + '\'' +
                ", mode='" + color_mode + '\'' +
                ", paper='" + media_size + '\'' +
                ", paper_type='" + media_type + '\'' +
                ", density='" + density + '\'' +
                '}';
    }
}
