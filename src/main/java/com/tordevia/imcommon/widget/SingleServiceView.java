/*
 * Inflates its layout into itself and keeps the image view, so setQrImg only swaps the bitmap;
 * there is no XML constructor, so it is built from code.
 */
package com.tordevia.imcommon.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tordevia.imcommon.R;

/**
 * The single-service card that is saved as an image: its background with the service's QR code.
 */
public class SingleServiceView extends FrameLayout {
    private final ImageView ivImg;

    public SingleServiceView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_single_service, this, true);
        ivImg = findViewById(R.id.iv_img);
    }

    public void setQrImg(Bitmap bitmap) {
        ivImg.setImageBitmap(bitmap);
    }
}
