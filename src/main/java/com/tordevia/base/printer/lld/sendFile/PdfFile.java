/*
 * Holds a PDF's path, an optional password and a list of PdfPageInfo page entries as a mutable
 * value. Constructors that take no list start with an empty ArrayList, and those without a
 * password leave it null. Setters replace a field as a whole.
 */
package com.tordevia.base.printer.lld.sendFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, with its pages (PdfPageInfo is Serializable too).
 */
public class PdfFile implements Serializable {
    private String path;
    private String password;
    private List<PdfPageInfo> pages;

    public PdfFile(String path) {
        this.path = path;
        this.pages = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getPages(); a null list stays null.
     */
    public PdfFile(String path, List<PdfPageInfo> pages) {
        this.path = path;
        this.pages = pages;
    }

    public PdfFile(String path, String password) {
        this.path = path;
        this.password = password;
        this.pages = new ArrayList<>();
    }

    public PdfFile(String path, String password, List<PdfPageInfo> pages) {
        this.path = path;
        this.password = password;
        this.pages = pages;
    }

    public List<PdfPageInfo> getPages() {
        return pages;
    }

    public String getPassword() {
        return password;
    }

    public String getPath() {
        return path;
    }

    public void setPages(List<PdfPageInfo> pages) {
        this.pages = pages;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        // Prints all three fields and renders pages through each PdfPageInfo.toString; null values
        // print as null.
        return "PdfFile{" +
                "path='" + path + '\'' +
                ", password='" + password + '\'' +
                ", pages=" + pages +
                '}';
    }
}
