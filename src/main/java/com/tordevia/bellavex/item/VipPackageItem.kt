/*
 * Binds one paid package card: the card gets the caller's width, the original price is struck
 * through, the given click listener is attached, and the background shows whether the package bean
 * is selected.
 */
package com.tordevia.bellavex.item

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.bean.PackageDetailBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemVipPackageBinding

/**
 * 付费套餐包item
 */
class VipPackageItem(bean: Any, var itemWidth: Int, clickListener: NoDoubleClickListener) :
    DefaultAdapter.BaseItem(
        // 28为数据绑定变量ID
        R.layout.item_vip_package, bean, 28
    ) {
    private var mClickListener: NoDoubleClickListener = clickListener

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, posotion: Int) {
        super.onBindViewHolder(holder, binding, posotion)
        var itembinding = binding as ItemVipPackageBinding

        var params = itembinding.layoutItem!!.layoutParams
        params.width = itemWidth
        itembinding.layoutItem.layoutParams = params

        //原价划线
        itembinding.tvOriginalPrice.paintFlags = itembinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        itembinding.layoutItem.setOnClickListener(mClickListener)

        var packageBean = bean as PackageDetailBean.PackageBean
        // Both branches set a background because recycled views keep the drawable they had before.
        // For example, a selected card reused for an unselected package would otherwise stay
        // highlighted.
        if (packageBean!!.isSelected) {
            itembinding.layoutItem.setBackgroundResource(R.drawable.bg_package_item_selected)
        } else {
            itembinding.layoutItem.setBackgroundResource(R.drawable.bg_package_item_normal)
        }
    }
}
