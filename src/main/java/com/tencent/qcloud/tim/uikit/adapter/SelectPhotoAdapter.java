/*
 * Builds each page as a full-size ImageView for the message at its index; the view is added to the
 * pager and removed again in destroyItem. The picture source for each page is chosen by imageOf.
 */
package com.tencent.qcloud.tim.uikit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/** The pages of the chat's photo viewer: one picture a page, from each image message. */
public class SelectPhotoAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<V2TIMMessage> mMessages;

    public SelectPhotoAdapter(Context context, List<V2TIMMessage> messages) {
        mContext = context;
        mMessages = messages;
    }

    @Override
    public int getCount() {
        // A null message list gives zero pages.
        return mMessages == null ? 0 : mMessages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Object source = imageOf(mMessages.get(position));
        // A null source skips Glide, which leaves the page blank.
        if (source != null) {
            Glide.with(mContext).load(source).into(imageView);
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** The message's local picture (kept as its local custom data), else its largest image's URL. */
    private static Object imageOf(V2TIMMessage message) {
        // A non-empty local custom data string wins over the image element and is handed to Glide
        // as a string.
        if (!TextUtils.isEmpty(message.getLocalCustomData())) {
            return message.getLocalCustomData();
        }
        V2TIMImageElem elem = message.getImageElem();
        // With no image element or an empty image list, the result is null, so a message without a
        // picture gets a blank page.
        if (elem == null || elem.getImageList().isEmpty()) {
            return null;
        }
        // The last entry of the list is taken; with three entries, index 2 is used.
        return elem.getImageList().get(elem.getImageList().size() - 1).getUrl();
    }
}
