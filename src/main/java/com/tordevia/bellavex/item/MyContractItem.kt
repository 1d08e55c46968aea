/*
 * Binds a contract row whose comment button is visible only when isComment is 1. The clear view
 * and the comment button both report to the same MyContractClickListener, with 1 for the clear
 * view and 2 for the comment button.
 */
package com.tordevia.bellavex.item

import android.view.View

import androidx.databinding.ViewDataBinding

import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.bean.MyContractBean
import com.tordevia.common.listener.MyContractClickListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMyContractBinding

class MyContractItem(
    bean: Any,
    private val click: MyContractClickListener
) :
    DefaultAdapter.BaseItem(R.layout.item_my_contract, bean, 28) {
    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        // The binding must be an ItemMyContractBinding and must not be null; otherwise the !!
        // below throws.
        val itemMyContractBinding = binding as ItemMyContractBinding?
        val myContractBean = bean as MyContractBean
        // Visibility is set on every bind, so a recycled row does not keep the previous contract's
        // button state.
        itemMyContractBinding!!.btnComment.visibility =
            if (myContractBean.isComment == 1) View.VISIBLE else View.GONE
        // The listeners are replaced on each bind. The number passed is all the listener gets, so
        // it must map 1 and 2 to the right action.
        itemMyContractBinding.rtvClear.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                click.openContractType(1)
            }
        })

        itemMyContractBinding.btnComment.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                click.openContractType(2)
            }
        })

    }
}
