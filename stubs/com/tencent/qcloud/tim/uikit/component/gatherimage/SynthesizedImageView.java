/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers.
 */
package com.tencent.qcloud.tim.uikit.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's group avatar: it shows the picture of the group's first image (URL or resource) or the
 * default image when there is none. (The kit tiles up to nine member faces; one is shown here.)
 * The image ID names whose avatar the view shows, so a recycled row drops a late answer.
 */
public class SynthesizedImageView extends ShadeImageView {
    private String mImageId = "";
    private final List<Object> mImages = new ArrayList<>();
    private int mDefaultImage;

    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageId(String id) {
        mImageId = id == null ? "" : id;
    }

    public String getImageId() {
        return mImageId;
    }

    public SynthesizedImageView displayImage(List<Object> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public SynthesizedImageView defaultImage(int resId) {
        mDefaultImage = resId;
        return this;
    }

    public void load() {
        Object first = mImages.isEmpty() ? null : mImages.get(0);
        if (first == null) {
            if (mDefaultImage != 0) {
                setImageResource(mDefaultImage);
            }
            return;
        }
        if (mDefaultImage != 0) {
            Glide.with(this).load(first).placeholder(mDefaultImage).error(mDefaultImage).into(this);
        } else {
            Glide.with(this).load(first).into(this);
        }
    }
}
