/*
 * Binds one pay-method row in a list adapter. The base class first binds the bean to the
 * item_pay_list layout through BR.itemBean. This item then casts the binding and bean to their
 * concrete types, attaches the shared click listener to the row and picks the selection icon and
 * the method image from the entity.
 */
package com.tordevia.common.item

import androidx.databinding.ViewDataBinding

import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.BR
import com.tordevia.common.R
import com.tordevia.common.bean.PayListEntity
import com.tordevia.common.databinding.ItemPayListBinding

class PayItem(bean: Any, itemClick: NoDoubleClickListener)
    : DefaultAdapter.BaseItem(R.layout.item_pay_list,bean, BR.itemBean){
    private var mItemClick: NoDoubleClickListener = itemClick

    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        // Both casts throw ClassCastException if this item is built with a different layout
        // binding or bean type.
        val b= binding as ItemPayListBinding
        val item = bean as PayListEntity

        b.layoutPay.setOnClickListener(mItemClick)
        // Only state 0 shows the unselected icon; any other value counts as selected.
        if (item.state==0){
            b.ivSelect.setImageResource(R.mipmap.iv_no_select_disability)
        }else{
            b.ivSelect.setImageResource(R.mipmap.iv_select_disability)
        }
        b.ivImg.setImageResource(item.img)
    }
}
