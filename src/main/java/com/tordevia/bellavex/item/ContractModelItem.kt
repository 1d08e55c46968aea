/*
 * Renders one contract model row and passes taps on its layoutItem view to a listener supplied by
 * the caller, so the owning screen decides what a tap does.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemContractModelBinding

// 28 is the data-binding variable id the bean is bound to
class ContractModelItem(
    bean:Any,
    private val mItemClick:NoDoubleClickListener
) : DefaultAdapter.BaseItem(
    R.layout.item_contract_model, bean, 28
) {
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val binding = binding as ItemContractModelBinding
        // The same listener instance is attached on every bind, so one object serves all rows
        // built with it, and it receives the tapped view, not the row position.
        binding.layoutItem.setOnClickListener(mItemClick)
    }
}
