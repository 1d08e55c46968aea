/*
 * Stand-in for Tencent's LiteAV player SDK (com.tencent.rtmp), a native player and downloader
 * that can't load here. Only what the project's own VodDownloadSource
 * (src/main/java/com/tencent/rtmp/downloader/source) extends is stood in for. Written from the callers.
 */
package com.tencent.rtmp;

/** What a protected video is played with; its members are not called in the tree. */
public class TXPlayerAuthBuilder {
}
