/*
 * Static helpers that each start one Glide load tied to the given context. They differ only in the
 * options applied before the target view: placeholder and error drawables, center crop, rounded
 * corners, or a fixed decode size.
 */
package com.tordevia.imcommon.utils.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The IM pages' image loading through Glide.
 */
public class GlideUtil {

    public static void loadUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadCenterCropWithPlaceholder(Context context, String url, ImageView imageView,
                                                     int placeholder, int error) {
        Glide.with(context).load(url).centerCrop().placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadRoundedCorners(Context context, String url, int radius, ImageView imageView,
                                          int placeholder, int error) {
        // The crop runs before the rounding, so the corners are cut on the cropped image rather
        // than the original. Math.max turns a radius of 0 or below into 1 pixel, so a radius of 0
        // still gives barely rounded corners.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .placeholder(placeholder).error(error).into(imageView);
    }

    /** Loads the image scaled to width x height pixels. */
    public static void loadResized(Context context, String url, int width, int height, ImageView imageView) {
        Glide.with(context).load(url).override(width, height).into(imageView);
    }
}
