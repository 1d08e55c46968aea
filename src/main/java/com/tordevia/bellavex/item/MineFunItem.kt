/*
 * Binds one tile of the mine function grid, whose bean must be a MineItemBean. The tile is forced
 * to the width given by the caller. A tap navigates to the bean's router path with fromType 0 and
 * then posts each event in the bean's eventBus list. The two actions are independent, so a bean
 * may carry a route, events, both or neither.
 */
package com.tordevia.bellavex.item

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.nav.HiRouter
import com.tordevia.main.R
import com.tordevia.main.bean.MineItemBean
import com.tordevia.main.databinding.ItemMineFunBinding
import com.tordevia.utils.BundleBuilder
import org.greenrobot.eventbus.EventBus

class MineFunItem(bean: Any, private var itemWidth: Int) :
    DefaultAdapter.BaseItem(R.layout.item_mine_fun, bean, 28) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val mineItemBean: MineItemBean = bean as MineItemBean
        val mBinding = binding as ItemMineFunBinding
        // itemWidth is applied as a pixel width, and the params are assigned back so the view
        // requests a new layout.
        mBinding.layoutItem.layoutParams = mBinding.layoutItem.layoutParams.apply {
            width = itemWidth
        }
        mBinding.layoutItem.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // A null or empty router skips navigation, but the events below are still posted.
                if (!TextUtils.isEmpty(mineItemBean.router)) {
                    HiRouter.navigateWithBundle(
                        mineItemBean.router, BundleBuilder()
                            .putInt(
                                "fromType",
                                0
                            ).bundle
                    )
                }
                // Events are posted in list order after the navigation call, and a null list posts
                // nothing.
                if (mineItemBean.eventBus != null) {
                    mineItemBean.eventBus.forEach {
                        EventBus.getDefault().post(it)
                    }
                }
            }
        })
    }
}
