/*
 * Backs a ViewPager with one image page per carousel entry. Each page is inflated from
 * item_service_banner and filled by Glide from the entry's image, and taps on the image are passed
 * to the registered OnItemClickListener with the page's position. destroyItem detaches the page
 * and clears Glide's memory cache. replaceAll rewrites the list and notifies the pager, and
 * because getItemPosition reports POSITION_NONE, every page is rebuilt afterwards.
 */
package com.tordevia.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tordevia.main.R;
import com.tordevia.main.bean.ServiceDataBean;
import com.tordevia.uilib.verifycode.NoDoubleClickListener;

import java.util.List;

public class ServiceBannerAdapter extends PagerAdapter {
    /**
     * The constructor stores the caller's list reference itself, so the clear and addAll in
     * replaceAll also change that caller-held list.
     */
    private List<ServiceDataBean.Carousel> dataList;
    OnItemClickListener listener;

    public ServiceBannerAdapter( List<ServiceDataBean.Carousel> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with a null parent, so the page is not attached until container.addView below.
        LinearLayout bannerLayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_service_banner, null);
        Glide.with(container.getContext()).load(dataList.get(position).getImage()).into((ImageView) bannerLayout.findViewById(R.id.iv_img));

        // The position is captured when the page is built. It stays correct after replaceAll only
        // because POSITION_NONE makes the pager rebuild each page.
        bannerLayout.findViewById(R.id.iv_img).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        // The same view must be added and returned, because isViewFromObject matches pages by
        // identity.
        container.addView(bannerLayout);
        return bannerLayout;
    }

    public List<ServiceDataBean.Carousel> getDataList() {
        return dataList;
    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
        // This clears Glide's whole memory cache on every page removal, not just this page's
        // image, so other images are reloaded from disk or network.
        Glide.get(container.getContext()).clearMemory();

    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its slot, so after
        // notifyDataSetChanged each visible page is destroyed and instantiated again.
        return POSITION_NONE;
    }


    public void replaceAll(List<ServiceDataBean.Carousel> list) {
        // When dataList was null, nothing is copied and the pager is still notified with a count
        // of 0. A null list argument makes addAll throw.
        if (dataList != null) {
            dataList.clear();
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }



    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View itemView, int position);
    }
}
