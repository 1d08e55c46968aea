/*
 * Binds a hot service card by attaching the listener given at construction to its layoutItem view.
 * No bean field is read in this class, so any per-item behaviour is up to the shared listener.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.main.R
import com.tordevia.main.databinding.ItemHotServiceBinding

class HotServiceItem(bean: Any, itemClick: NoDoubleClickListener) :
    DefaultAdapter.BaseItem(R.layout.item_hot_service, bean, 28) {

    /**
     * The field holds the caller's listener for the item's lifetime, and the same instance is
     * attached on every bind.
     */
    private var mItemClick: NoDoubleClickListener = itemClick

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val mBinding = binding as ItemHotServiceBinding
        // A View keeps a single click listener, so rebinding a recycled holder replaces whatever
        // listener it held before.
        mBinding.layoutItem.setOnClickListener(mItemClick)
    }
}
