/*
 * Renders one section of a dialog's section list. It hides the divider on the last row and passes
 * 6dp values to layoutName's delegate only at the first and last positions.
 */
package com.tordevia.bellavex.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.util.DensityUtil
import com.tordevia.base.front.FontProxy
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemDialogSectionBinding

// 28 is the data-binding variable id the bean is bound to
class DialogSectionItem(
    bean: Any,
    private var lastIndex: Int
) : DefaultAdapter.BaseItem(
    R.layout.item_dialog_section, bean, 28
) {
    /**
     * Holds the adapter position of the final section; each row compares its own position against
     * it.
     */
    private val mLastIndex: Int = lastIndex

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val binding = binding as ItemDialogSectionBinding
        FontProxy.applyApp(binding.root)
        val index = position
        // With three sections and lastIndex 2, rows 0 and 1 keep vLine and row 2 hides it. With
        // one section, lastIndex is 0, so that row hides the line and passes 6dp in both calls
        // below.
        binding.vLine.visibility = if (index == mLastIndex) View.GONE else View.VISIBLE
        // Only position 0 passes 6dp, converted to pixels, to L; every other row passes 0.
        binding.layoutName.delegate.L(DensityUtil.dip2px(holder.itemView.context,if (index == 0) 6f else 0f))
        binding.layoutName.delegate.r(DensityUtil.dip2px(holder.itemView.context,if (index == mLastIndex) 6f else 0f))

    }

}
