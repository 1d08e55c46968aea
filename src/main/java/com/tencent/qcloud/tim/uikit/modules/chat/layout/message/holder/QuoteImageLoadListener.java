/*
 * Glide reports here how showing the downloaded quote thumbnail turned out, and the result is
 * written back to the holder through its static accessors. The listener reads the holder and the
 * local path from the download callback that created it, so it keeps no copies of its own.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tordevia.base.nav.HiRouter;

/**
 * Glide listener for the downloaded quote thumbnail. It records which path is actually displayed
 * and makes the quote clickable only after the image is ready.
 */
class QuoteImageLoadListener implements RequestListener {
    final QuoteImageDownloadCallback imageTask;

    public QuoteImageLoadListener(final QuoteImageDownloadCallback param) {
        imageTask = param;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Clearing the path on failure makes the next bind clear the view and reload, instead of
        // treating the image as already shown.
        QuoteMessageHolder.accessSetImagePath(imageTask.holder, null);
        // Returning false lets Glide continue its default handling of the load result.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Storing the displayed path is the counterpart of clearing it on failure, and it is also
        // the value the tap below opens.
        QuoteMessageHolder.accessSetImagePath(imageTask.holder, imageTask.path);
        // The click reads the holder's current image path at tap time, not the path captured here.
        QuoteMessageHolder.accessReferenceLayout(imageTask.holder).setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("url", QuoteMessageHolder.accessImagePath(imageTask.holder));
            // The router opens the photo screen with that path passed under the "url" key.
            HiRouter.navigate("/app/showPhoto", bundle1);
        });
        return false;
    }
}
