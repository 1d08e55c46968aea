/*
 * Renders one past feedback record. A tap anywhere in the row stores the record in the
 * FeedbackCacheUtil singleton and then opens the feedback detail route.
 */
package com.tordevia.bellavex.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.bean.FeedbackRecordBean
import com.tordevia.common.util.FeedbackCacheUtil
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemFeedbackRecordBinding

// 28 is the data-binding variable id the bean is bound to
class FeedbackRecordItem(
    bean: Any
) : DefaultAdapter.BaseItem(
    R.layout.item_feedback_record, bean, 28
) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        // The bean must be a FeedbackRecordBean; any other type throws ClassCastException.
        val bean = bean as FeedbackRecordBean
        val binding = binding as ItemFeedbackRecordBinding
        binding.root.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The record is stored before navigating, so it is already in the shared cache
                // when the detail route opens; each tap overwrites whatever record was stored
                // before.
                FeedbackCacheUtil.getInstance().feedbackRecordBean = bean
                HiRouter.navigateToUrl("/app/feedbackDetailActivity")
            }
        })
    }

}
