/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

/** The kit's picture loading, through Glide. */
public class GlideEngine {
    private GlideEngine() {
    }

    /** Loads the picture at path or URL into the view, cropped, with corners of radius px. */
    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener listener, float radius) {
        Glide.with(imageView.getContext()).load(filePath)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                .listener(listener).into(imageView);
    }

    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext()).clear(imageView);
    }
}
