/*
 * Binds one service entry in a row: the caller sets the entry's width, and a tap runs the entry's
 * actions in order: navigation to its router, then each of its events posted to the default
 * EventBus, then the caller's own click listener.
 */
package com.tordevia.bellavex.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.nav.HiRouter
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMineServiceBinding
import com.tordevia.main.bean.MineItemBean
import com.tordevia.utils.BundleBuilder
import org.greenrobot.eventbus.EventBus

/**
 * 服务功能
 */
class ServiceFunItem(bean: Any, var itemWidth: Int, var mItemClick: View.OnClickListener?) :
    DefaultAdapter.BaseItem(
        // 28为数据绑定变量ID
        R.layout.item_mine_service, bean, 28
    ) {
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, posotion: Int) {
        super.onBindViewHolder(holder, binding, posotion)
        var mineItemBean = bean as MineItemBean
        var itembinding = binding as ItemMineServiceBinding

        // Writing the edited params back through the layoutParams setter makes the view lay out
        // again with the new width.
        var params = itembinding.layoutItem!!.layoutParams
        params.width = itemWidth
        itembinding.layoutItem.layoutParams = params

        itembinding.layoutItem.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // An entry whose router is null or empty skips navigation, but it still posts its
                // events and calls the custom listener.
                if (!TextUtils.isEmpty(mineItemBean.router)) {
                    // fromType is always 0 when opened from here.
                    HiRouter.navigateWithBundle(mineItemBean.router, BundleBuilder().putInt("fromType",0).getBundle())
                }
                if (mineItemBean.eventBus != null) {
                    for (any in mineItemBean.eventBus) {
                        EventBus.getDefault().post(any)
                    }
                }
                //自定义点击事件
                mItemClick?.onClick(itembinding.layoutItem)
            }
        })
    }
}
