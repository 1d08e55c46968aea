/*
 * Renders one image in the feedback detail list. A tap anywhere on layoutItem is reported to the
 * DelListener as onDel with this row's position.
 */
package com.tordevia.bellavex.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.listener.DelListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemFeedbackDetailBinding

// 28 is the data-binding variable id the bean is bound to
class FeedDetailImageItem(bean: Any, private val mItemClick: DelListener) : DefaultAdapter.BaseItem(
    R.layout.item_feedback_detail, bean, 28
) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val binding = binding as ItemFeedbackDetailBinding
        binding.layoutItem.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The position is captured from this bind call. The listener object is recreated
                // on every bind, so it carries the most recently bound position.
                mItemClick.onDel(position)
            }
        })
    }

}
