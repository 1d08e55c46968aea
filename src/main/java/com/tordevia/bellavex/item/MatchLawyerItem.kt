/*
 * Binds the find-adviser entry card, making its whole root view clickable with the listener given
 * at construction.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMatchLawyerBinding

/**
 * des:找顾问
 */
class MatchLawyerItem(bean: Any, private val clickListener: NoDoubleClickListener) :
    DefaultAdapter.BaseItem(R.layout.item_match_lawyer, bean, 28) {

    /**
     * The cast below throws if binding is null or belongs to another layout, and the listener
     * replaces any earlier one on a recycled view.
     */
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        (binding as ItemMatchLawyerBinding).root.setOnClickListener(clickListener)
    }
}
