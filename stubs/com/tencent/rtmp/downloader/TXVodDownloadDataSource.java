/*
 * Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp), a native player and downloader
 * that can't load here. Only what the project's own VodDownloadSource
 * (src/main/java/com/tencent/rtmp/downloader/source) extends is stood in for. Written from the callers.
 */
package com.tencent.rtmp.downloader;

import com.tencent.rtmp.TXPlayerAuthBuilder;

/** What to download: a video by URL or by app ID and file ID, in one quality. */
public class TXVodDownloadDataSource {
    protected TXPlayerAuthBuilder authBuilder;
    protected String url;
    protected int appId;
    protected String fileId;
    protected String pSign;
    protected int quality;
    protected String userName;
    protected String overlayKey;
    protected String overlayIv;

    protected TXVodDownloadDataSource() {
    }

    public TXVodDownloadDataSource(TXPlayerAuthBuilder authBuilder, String url) {
        this.authBuilder = authBuilder;
        this.url = url;
    }

    public TXVodDownloadDataSource(TXPlayerAuthBuilder authBuilder, int quality) {
        this.authBuilder = authBuilder;
        this.quality = quality;
    }

    public TXVodDownloadDataSource(int appId, String fileId, int quality, String pSign, String userName) {
        this.appId = appId;
        this.fileId = fileId;
        this.quality = quality;
        this.pSign = pSign;
        this.userName = userName;
    }
}
