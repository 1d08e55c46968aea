/*
 * Packs a download source's app id, file id, signature, quality and user name into an Android
 * Parcel and reads them back in the same order. The overlay key and iv travel only when the
 * signature is non-empty, so the writer and reader must apply the same check. Static helpers turn
 * a quality code into a pixel height or a short label.
 */
package com.tencent.rtmp.downloader.source;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.downloader.TXVodDownloadDataSource;

/**
 * 可序列化的视频下载数据源，按清晰度
 */
public class VodDownloadSource extends TXVodDownloadDataSource implements Parcelable {

    public VodDownloadSource(TXPlayerAuthBuilder authBuilder, String url) {
        super(authBuilder, url);
    }

    public VodDownloadSource(int appId, String fileId, int quality, String psign, String userName) {
        super(appId, fileId, quality, psign, userName);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later field.
     */
    public VodDownloadSource(Parcel in) {
        appId = in.readInt();
        fileId = in.readString();
        pSign = in.readString();
        quality = in.readInt();
        userName = in.readString();
        // The overlay strings exist in the parcel only if pSign was non-empty when it was written,
        // so this test must match the one in writeToParcel.
        if (!TextUtils.isEmpty(pSign)) {
            overlayKey = in.readString();
            overlayIv = in.readString();
        }
    }

    public VodDownloadSource(TXPlayerAuthBuilder authBuilder, int quality) {
        super(authBuilder, quality);
    }

    public final void setOverlayKey(String key) {
        this.overlayKey = key;
    }

    public final void setOverlayIv(String iv) {
        this.overlayIv = iv;
    }

    /**
     * Android uses this to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<VodDownloadSource> CREATOR = new Creator<VodDownloadSource>() {
        @Override
        public VodDownloadSource createFromParcel(Parcel in) {
            return new VodDownloadSource(in);
        }

        @Override
        public VodDownloadSource[] newArray(int size) {
            return new VodDownloadSource[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeString(fileId);
        dest.writeString(pSign);
        dest.writeInt(quality);
        dest.writeString(userName);
        if (!TextUtils.isEmpty(pSign)) {
            dest.writeString(overlayKey);
            dest.writeString(overlayIv);
        }
    }

    /**
     * Codes 0 and 1000 both give 0, and 3 gives 720. Codes outside the listed cases are returned
     * unchanged, so 7 gives 7.
     */
    public static int qualityToResolution(int quality) {
        switch (quality) {
            case 0:
            case 1000:
                return 0;

            case 1:
                return 360;

            case 2:
                return 540;

            case 3:
                return 720;

            case 4:
                return 1080;

            case 5:
                return 1800;

            case 6:
                return 3112;
        }
        return quality;
    }

    public static String qualityToLabel(int quality) {
        if (quality == 1) {
            return "FLU";
        }
        if (quality == 2) {
            return "SD";
        }
        if (quality == 3) {
            return "HD";
        }
        if (quality == 4) {
            return "FHD";
        }
        if (quality == 5) {
            return "2K";
        }
        if (quality == 6) {
            return "4K";
        }

        // Reached for any code outside 1 to 6, including 0 and 1000.
        return "";

    }
}
