/*
 * Binds a report option chip, choosing its look from the bean's isSelected flag. Selected chips
 * get the ebf4ff background and 006edc text; unselected chips get the f2f2f2 background and 333
 * text.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.base.front.FontProxy
import com.tordevia.common.bean.HomeReportBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgReportBinding
import com.tordevia.utils.ResUtils

class HomeReportItem(bean: Any) :
    DefaultAdapter.BaseItem(R.layout.item_msg_report, bean, 28) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        // The cast throws if binding is null or belongs to another layout.
        val mBinding = binding as ItemMsgReportBinding
        FontProxy.applyApp(mBinding.root)
        bean.apply {
            // The cast smart-casts this for the rest of the block and throws if the bean is not a
            // HomeReportBean.
            this as HomeReportBean
            mBinding.tvItem.setBackgroundResource(if (isSelected) R.drawable.bg_ebf4ff_4 else R.drawable.bg_f2f2f2_4)
            mBinding.tvItem.setTextColor(
                ResUtils.getColor(if (isSelected) com.tordevia.utils.R.color.color_006edc else R.color.black_333)
            )
        }
    }
}
