/*
 * Describes one file entry: FileName, Url, UUID, an int FileSize and a Download_Flag string. The
 * field names are capitalized and unannotated, so name-based mapping needs the same spelling.
 * FileSize, being an int, holds at most Integer.MAX_VALUE.
 */
package com.tordevia.imcommon.bean;

import java.io.Serializable;

public class HistoryFilesBean implements Serializable {

    private String FileName;
    private String Url;
    private String UUID;
    private int FileSize;
    private String Download_Flag;

    public String getFileName() {
        return FileName;
    }

    public String getUrl() {
        return Url;
    }

    public String getUUID() {
        return UUID;
    }

    public int getFileSize() {
        return FileSize;
    }

    public String getDownload_Flag() {
        return Download_Flag;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }

    public void setDownload_Flag(String download_Flag) {
        Download_Flag = download_Flag;
    }
}
