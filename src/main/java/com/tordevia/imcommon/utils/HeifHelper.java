/*
 * Holds a lazily created shared instance that decodes an image from a content Uri into a Bitmap
 * and hands it, under the last path segment of imagePath as file name, to
 * ImgSaveUtils.insertImageToGallery, returning its string result.
 */
package com.tordevia.imcommon.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

public class HeifHelper {

    public final static String TAG = "HeifHelper";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static HeifHelper instance;

    public static HeifHelper getInstance() {
        if (instance == null) {
            synchronized (HeifHelper.class) {
                if (instance == null) {
                    instance = new HeifHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 解码 uri 指向的图片并保存，失败时返回空串
     */
    public String convertToImage(Context context, Uri uri, String imagePath) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // decodeStream returns null for data it cannot decode, and that case falls through to
            // the empty-string return.
            Bitmap bitmap = BitmapFactory.decodeStream(resolver.openInputStream(uri));
            if (bitmap != null) {
                // With no '/' in imagePath, lastIndexOf gives -1, so the whole string becomes the
                // name.
                String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                return ImgSaveUtils.insertImageToGallery(context, fileName, bitmap);
            }
        } catch (Exception e) {
            // Any exception, for example a Uri that cannot be opened, is swallowed, and the method
            // returns "".
            e.getMessage();
        }
        return "";
    }

}
