/*
 * Opens an audio source with MediaExtractor, which may be an app asset, an HTTP URL or any other
 * path or URI, and selects its first audio track. It reports that track's MIME type, sample rate,
 * channel count and duration to native code. After initDemuxer, native code calls readNextPacket
 * repeatedly; each call places one compressed sample at the start of a direct buffer whose address
 * native code cached, and passes its size, timestamp and flags. Seek, rewind and position calls
 * move the extractor between reads, and releaseDemuxer frees it. A static map stores the selected
 * track format under the caller's integer key so that the decoder can be configured from it.
 */
package org.webrtc.ali;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.webrtc.utils.CalledByNative;

@CalledByNative
public class MediaCodecAudioDemuxer {
    private static String TAG = "MediaCodecAudioDemuxer";

    /**
     * One compressed sample must fit in this many bytes, because readSampleData writes it into
     * this buffer.
     */
    private static int DEMUXER_READ_BUFFER_SIZE = 98304;
    /**
     * 6000 ms, used as both the connect and read timeout of the HTTP reachability check.
     */
    private static int HTTP_REQUEST_TIMEOUT = 1000 * 6;
    private MediaExtractor extractor_;
    private Context context_ = null;
    private int sampleRate_;
    private int channels_;
    /**
     * Stays null until an audio track is found; initDemuxer treats null as "no audio track".
     */
    private String curMimeType;
    private MediaFormat trackFormat_;

    /**
     * Shared by every instance: initDemuxer adds the selected track format, releaseDemuxer removes
     * it, and the decoder reads it through getMediaFormat.
     */
    public static HashMap<Integer, MediaFormat> mediaFormatMap = new HashMap<Integer, MediaFormat>();
    private boolean inputStreamEnd_;

    private ByteBuffer demuxerReadBuffer_;
    @CalledByNative
    private long nativeAudioDemuxer_;
    private long fileLength_;
    private boolean isMeizu_;
    private boolean isVivo_;
    private boolean isMeizuMX4_;
    private int mediaKey;

    @CalledByNative
    public MediaCodecAudioDemuxer() {
        inputStreamEnd_ = false;
        demuxerReadBuffer_ = ByteBuffer.allocateDirect(DEMUXER_READ_BUFFER_SIZE);
        extractor_ = null;
        trackFormat_ = null;
        sampleRate_ = 48000;
        channels_ = 2;
        fileLength_ = 0;
        nativeAudioDemuxer_ = 0;
        isMeizu_ = false;
        isVivo_ = false;
        isMeizuMX4_ = false;
        mediaKey = 0;
        context_ = ContextProvider.getContext();
        isMeizu_ = android.os.Build.BRAND.toLowerCase().contains("meizu")
                || android.os.Build.MANUFACTURER.toLowerCase().contains("meizu");
        isVivo_ = android.os.Build.BRAND.toLowerCase().contains("vivo")
                || android.os.Build.MANUFACTURER.toLowerCase().contains("vivo");
        isMeizuMX4_ = isMeizu_ && android.os.Build.MODEL.equals("MX4");
    }

    @CalledByNative
    private native void nativeDemuxerInit(String mimeType, int sampleRate, int channels, long duration,
            long nativeDemuxerPointer);

    @CalledByNative
    private native void nativeDataBufferIsReady(int buffersize, long pts, int flags, int inputStreamEnd,
            long nativeDemuxerPointer);

    @CalledByNative
    private native void nativeCacheDirectBufferAddress(ByteBuffer bb, long nativeDemuxerPointer);

    /**
     * Any format already stored under the same key is replaced.
     */
    public static void addMediaFormat(int key, MediaFormat format) {
        Logging.a(TAG, "add media format key" + key);
        mediaFormatMap.put(key, format);
    }

    public static void delMediaFormat(int key) {
        Logging.a(TAG, "remove media format key" + key);
        mediaFormatMap.remove(key);
    }

    public static MediaFormat getMediaFormat(int key) {
        return mediaFormatMap.get(key);
    }

    @CalledByNative
    public static boolean isAACSupported() {
        try {
            MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
            MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
            int numCodecs = codecInfos.length;
            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = codecInfos[i];
                if (codecInfo.isEncoder()) {
                    continue;
                }
                String codecName = codecInfo.getName().toLowerCase();
                if (codecName.contains("nvidia")) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            Logging.b(TAG, "Failed to get aac decoder");
            e.printStackTrace();
            return false;
        }
    }

    @CalledByNative
    public long getFilePosition() {
        return extractor_.getSampleTime();
    }

    @CalledByNative
    public int initDemuxer(String fileName, long posUS, int key) {
        try {
            demuxerReadBuffer_.clear();
            Logging.a(TAG, "open Audio File name:" + fileName);
            // The prefix test ignores case and also matches "https".
            boolean isHttpFile = fileName.toLowerCase().startsWith("http");
            // Only the all-lowercase and all-uppercase extensions match.
            boolean isMp3 = fileName.endsWith(".mp3") || fileName.endsWith(".MP3");
            boolean isStartWith = fileName.startsWith("/assets/");
            boolean isStartWithEx = fileName.startsWith("file:///android_asset/");
            extractor_ = new MediaExtractor();

            if (isMeizuMX4_ && isMp3) {
                Logging.b(TAG, " Meizu mx4 does not support mp3 hw decoder:" + fileName);
                return -8;
            } else if (isStartWith) {
                if (context_ == null) {
                    return -1;
                }
                try {
                    // Strips the 8-character "/assets/" prefix, e.g. "/assets/a/b.aac" becomes
                    // "a/b.aac", a path relative to the asset root.
                    String file = fileName.substring(8);
                    AssetFileDescriptor afd = context_.getAssets().openFd(file);
                    extractor_.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                } catch (IOException e) {
                    Logging.b(TAG, "Failed to open assert File:" + fileName);
                    return -2;
                }
            } else if (isStartWithEx) {
                if (context_ == null) {
                    return -1;
                }
                try {
                    String file = fileName.substring(22);
                    AssetFileDescriptor afd = context_.getAssets().openFd(file);
                    extractor_.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                } catch (IOException e) {
                    Logging.b(TAG, "Failed to open assert2 File:" + fileName);
                    return -2;
                }
            } else if (isHttpFile) {
                try {
                    // A static setting that applies to every HttpURLConnection in the process.
                    HttpURLConnection.setFollowRedirects(true);
                    URL url = new URL(fileName);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(HTTP_REQUEST_TIMEOUT);
                    conn.setReadTimeout(HTTP_REQUEST_TIMEOUT);
                    conn.connect();

                    // The connection only checks that the URL is reachable; MediaExtractor then
                    // opens the URL itself. Redirect codes 301 and 302 are also accepted.
                    int responseCode = conn.getResponseCode();
                    if ((responseCode == HttpURLConnection.HTTP_OK) || (responseCode == HttpURLConnection.HTTP_MOVED_PERM) || (responseCode == HttpURLConnection.HTTP_MOVED_TEMP)) {
                        extractor_.setDataSource(fileName);
                    } else {
                        Logging.b(TAG, "Failed to Connect URL: " + fileName + ", responseCode: " + responseCode);
                        return -3;
                    }
                } catch (SocketTimeoutException e) {
                    Logging.b(TAG, "Failed to Connect URL:" + fileName + " timeout!");
                    return -4;
                } catch (IOException e) {
                    Logging.b(TAG, "Failed to Connect URL:" + fileName + " exception!");
                    e.printStackTrace();
                    return -5;
                }
            } else
                extractor_.setDataSource(fileName);

            int trackCount = extractor_.getTrackCount();
            // Deselect all tracks.
            for (int i = 0; i < trackCount; ++i) {
                extractor_.unselectTrack(i);
            }

            // Find the first audio track.
            for (int i = 0; i < trackCount; ++i) {
                trackFormat_ = extractor_.getTrackFormat(i);
                String mimeType = trackFormat_.getString(MediaFormat.KEY_MIME);
                if (mimeType.contains("audio/")) {
                    extractor_.selectTrack(i);
                    curMimeType = mimeType;
                    mediaKey = key;
                    addMediaFormat(key, trackFormat_);
                    break;
                }
            }
            if (curMimeType == null) {
                // error no audio track find
                return -6;
            }
            // When posUS is zero or less, reading starts at the beginning; otherwise it starts at
            // the closest sync sample, which may not be exactly posUS.
            if (posUS > 0) {
                extractor_.seekTo(posUS, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
            // These getters throw if the track format lacks the key, for example a duration, and
            // the method then returns -7.
            sampleRate_ = trackFormat_.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            channels_ = trackFormat_.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            fileLength_ = trackFormat_.getLong(MediaFormat.KEY_DURATION);
            nativeDemuxerInit(curMimeType, sampleRate_, channels_, fileLength_, nativeAudioDemuxer_);
            // Native code keeps this buffer's address, so the buffer must never be replaced.
            nativeCacheDirectBufferAddress(demuxerReadBuffer_, nativeAudioDemuxer_);
            Logging.a(TAG, "open Audio File name:" + fileName + " succ!");
        } catch (Exception e) {
            Logging.b(TAG, "Failed to open file:" + fileName);
            e.printStackTrace();
            return -7;
        }
        return 0;
    }

    @CalledByNative
    public int readNextPacket() {
        demuxerReadBuffer_.position(0);
        long pts = extractor_.getSampleTime();
        int size = extractor_.readSampleData(demuxerReadBuffer_, 0);
        int flags = extractor_.getSampleFlags();
        if (size <= 0) {
            inputStreamEnd_ = true;
            nativeDataBufferIsReady(0, 0, flags, 1, nativeAudioDemuxer_);
            return -1;
        }
        nativeDataBufferIsReady(size, pts, flags, 0, nativeAudioDemuxer_);
        extractor_.advance();
        return 0;
    }

    @CalledByNative
    public void releaseDemuxer() {
        try {
            if (mediaKey != 0) {
                delMediaFormat(mediaKey);
            }
            if (extractor_ != null) {
                extractor_.release();
                extractor_ = null;
            }
        } catch (Exception e) {
            Logging.b(TAG, "Failed to releaseDecoder file!");
            e.printStackTrace();
        }
        Logging.a(TAG, "releaseDecoder!");
        inputStreamEnd_ = false;
    }

    @CalledByNative
    public void rewindDemuxer() {
        try {
            extractor_.seekTo(0, MediaExtractor.SEEK_TO_NEXT_SYNC);
        } catch (Exception e) {
            Logging.b(TAG, "Failed to rewind file!");
        }
        inputStreamEnd_ = false;
    }

    @CalledByNative
    public void setFilePosition(long usPos) {
        extractor_.seekTo(usPos, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
    }
}
