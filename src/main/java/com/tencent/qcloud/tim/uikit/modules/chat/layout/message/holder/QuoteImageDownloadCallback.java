/*
 * Handles the outcome of downloading one quoted image's thumbnail for a QuoteMessageHolder. Both
 * outcomes first take the image's UUID out of the holder's shared download list while holding that
 * list's lock, so any other code that reads or changes the list must synchronize on the same list
 * object. On success the file at path goes through Glide into the holder's reference background
 * view, and QuoteImageLoadListener takes over from there. On error only a log line is written, and
 * the view is left as it was.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

/**
 * The quoted picture's thumbnail download: once it is at path, the thumbnail is shown in the
 * quote (QuoteImageLoadListener makes it clickable when ready). Either way the download
 * leaves the holder's list of downloads in progress.
 */
class QuoteImageDownloadCallback implements V2TIMDownloadCallback {
    final QuoteMessageHolder holder;
    /**
     * img supplies the UUID under which this download sits in the holder's list.
     */
    final V2TIMImageElem.V2TIMImage img;
    final String url;
    final MessageInfo msg;
    final String path;

    QuoteImageDownloadCallback(QuoteMessageHolder holder, V2TIMImageElem.V2TIMImage img, String url, MessageInfo msg, String path) {
        this.holder = holder;
        this.img = img;
        this.url = url;
        this.msg = msg;
        this.path = path;
    }

    @Override
    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
    }

    @Override
    public void onSuccess() {
        java.util.List downloads = QuoteMessageHolder.accessDownloadEles(holder);
        synchronized (downloads) {
            downloads.remove(img.getUUID());
        }
        Glide.with(QuoteMessageHolder.accessRefBg(holder).getContext()).load(path)
                .listener(new QuoteImageLoadListener(this)).into(QuoteMessageHolder.accessRefBg(holder));
    }

    @Override
    public void onError(int code, String desc) {
        java.util.List downloads = QuoteMessageHolder.accessDownloadEles(holder);
        synchronized (downloads) {
            downloads.remove(img.getUUID());
        }
        TUIKitLog.e("QuoteMessageHolder", "downloadImage failed " + code + ":" + desc);
    }
}
