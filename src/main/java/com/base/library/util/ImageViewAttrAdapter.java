/*
 * Lets layouts set an ImageView's image through data binding attributes, either from a resource id
 * or from a url.
 */
package com.base.library.util;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters of ImageView: a drawable resource id (src) and an image url (imageUrl).
 */
public class ImageViewAttrAdapter {

    /** A resource id of 0 clears the image. */
    @BindingAdapter("src")
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** An empty url leaves the view as it is. */
    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide ties the load to the view's context and runs it off the main thread. A later load
        // into the same view replaces this one.
        Glide.with(view.getContext()).load(url).into(view);
    }
}
