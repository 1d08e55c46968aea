/*
 * Builds each page as a full-size ImageView that Glide loads from the URL at its index. Taps are
 * reported to the activity's PageListener: a tap carries no position, and a long press carries the
 * page index. Pages are created and removed on demand.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.activity.chat.MorePhotoActivity;

import java.util.List;

/** The pages of the picture preview: one picture URL a page; a tap closes, a long press offers save/forward. */
public class MorePhotoAdapter extends PagerAdapter {
    private final List<String> mUrls;
    private final MorePhotoActivity.PageListener mListener;

    public MorePhotoAdapter(List<String> urls, MorePhotoActivity.PageListener listener) {
        mUrls = urls;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages.
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key and the view are the same object, since instantiateItem returns the
        // ImageView it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(container.getContext()).load(mUrls.get(position)).into(imageView);
        imageView.setOnClickListener(v -> mListener.onSignItem());
        imageView.setOnLongClickListener(v -> {
            mListener.onLongItem(position);
            // Returning true consumes the long press, so the normal click does not also fire.
            return true;
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
