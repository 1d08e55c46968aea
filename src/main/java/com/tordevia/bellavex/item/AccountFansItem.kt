/*
 * Renders one row of the account fans list from its bean. All binding is left to the base item,
 * and the override only casts the binding to the row's generated type.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemAccountFansBinding

// 28 is the data-binding variable id the bean is bound to
class AccountFansItem(bean: Any) : DefaultAdapter.BaseItem(
    R.layout.item_account_fans, bean, 28
) {
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val binding = binding as ItemAccountFansBinding
    }


}
