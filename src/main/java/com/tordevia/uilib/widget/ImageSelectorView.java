/*
 * Shows one of two drawable resources depending on an enabled flag, with Integer.MAX_VALUE meaning
 * that no resource was given. The image_selector attributes pick both resources and the starting
 * state. setEnableShow switches the shown image, while each resource setter shows its own image at
 * once, whatever the flag.
 */
package com.tordevia.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tordevia.uilib.R;

public class ImageSelectorView extends AppCompatImageView {

    private Context mContext;
    private int mEnableResId, mDisabledResId;
    /**
     * Separate from the View's own enabled state; nothing here calls setEnabled, so clicks are
     * unaffected.
     */
    private boolean isEnable = false;

    public ImageSelectorView(@NonNull Context context) {
        super(context);
        intiView(null, context);
    }

    public ImageSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        intiView(attrs, context);
    }

    public ImageSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        intiView(attrs, context);
    }

    /**
     * With null attrs both ids stay at 0, not at the sentinel, so a later setEnableShow passes 0
     * to setImageResource.
     */
    private void intiView(AttributeSet attrs, Context context) {
        this.mContext = context;
        if (attrs != null) {
            //获取自定义属性
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.image_selector);
            // getResourceId returns the MAX_VALUE default when the attribute is missing, and the
            // checks below treat that as no image.
            mEnableResId = typedArray.getResourceId(R.styleable.image_selector_enable, Integer.MAX_VALUE);
            mDisabledResId = typedArray.getResourceId(R.styleable.image_selector_disabled, Integer.MAX_VALUE);
            isEnable = typedArray.getBoolean(R.styleable.image_selector_isEnable, false);
            typedArray.recycle();

            if (isEnable) {
                if (mEnableResId != Integer.MAX_VALUE)
                    setImageResource(mEnableResId);
            } else {
                if (mDisabledResId != Integer.MAX_VALUE)
                    setImageResource(mDisabledResId);
            }
        }
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setDisabledResId(int mDisabledResId) {
        this.mDisabledResId = mDisabledResId;
        // Shows the disabled image immediately, even if the flag is currently true.
        if (mDisabledResId != Integer.MAX_VALUE)
            this.setImageResource(mDisabledResId);
    }

    public void setEnableResId(int mEnableResId) {
        this.mEnableResId = mEnableResId;
        if (mEnableResId != Integer.MAX_VALUE)
            this.setImageResource(mEnableResId);
    }

    public void setEnableShow(boolean enable) {
        isEnable = enable;
        if (isEnable) {
            if (mEnableResId != Integer.MAX_VALUE)
                setImageResource(mEnableResId);
        } else {
            if (mDisabledResId != Integer.MAX_VALUE)
                setImageResource(mDisabledResId);
        }
    }
}
