/*
 * Shows the carousel entries as a horizontally scrolling banner inside a list item. Each bind
 * configures the pager's indicator, sets infinite looping and auto scrolling every 3000 ms, and
 * attaches a fresh ServiceBannerAdapter built from the item's data. Tapping a page opens the goods
 * detail route with that entry's goodsId.
 */
package com.tordevia.main.fag.item

import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.main.R
import com.tordevia.main.adapter.ServiceBannerAdapter
import com.tordevia.main.bean.ServiceDataBean
import com.tordevia.main.databinding.ItemFindBannerBinding
import com.tordevia.uilib.urltraviewpager.UltraViewPager
import com.tordevia.utils.ResUtils

class FindBannerItem(item: List<ServiceDataBean.Carousel>) :
    BaseAutoPageItem<ItemFindBannerBinding, List<ServiceDataBean.Carousel>>(item) {
    init {
        config.setCondition { false }
    }

    override fun onBind(
        binding: ItemFindBannerBinding,
        holder: BindingAdapter.BindingViewHolder,
    ) {
        super.onBind(binding, holder)
        binding.uvpBanner.apply {
            setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
            setInfiniteRatio(100)
            setAutoMeasureHeight(false)
            initIndicator()
            // The icon drawables are cast to BitmapDrawable and then forced non-null with !!, so
            // this throws if either drawable is not a bitmap.
            indicator.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                ?.setFocusIcon((context?.let { ResUtils.getDrawable(R.drawable.no_banner) } as BitmapDrawable?)!!.bitmap)
                ?.setNormalIcon((context?.let { ResUtils.getDrawable(R.drawable.select_banner) } as BitmapDrawable?)!!.bitmap)
                ?.setMargin(0, 0, 0, ResUtils.dp2px(10f))
            // This is called after gravity, icons and margin are set, so the indicator is built
            // with those settings.
            indicator?.build()
            //设置是否无线循环
            setInfiniteLoop(true)
            //设置自动循环
            setAutoScroll(3000)
        }
        // A new adapter is created on every bind, so the pager always shows the current itemData.
        ServiceBannerAdapter(itemData).let {
            binding.uvpBanner.setAdapter(it)
            it.setOnItemClickListener { view, position ->
                HiRouter.navigateWithGlobalBlock("/app/goodsDetailActivity") {
                    // The clicked position indexes itemData directly to pick the goodsId to pass.
                    withString("goodsId", itemData[position].goodsId)
                }
            }
        }
    }
}
