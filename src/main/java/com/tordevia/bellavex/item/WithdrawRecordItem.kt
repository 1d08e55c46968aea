/*
 * Shows one withdrawal record row. All binding is done by the base item, which applies the bean to
 * the layout through data-binding variable 28.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.bellavex.R

/**
 * 提现记录
 */
class WithdrawRecordItem(bean: Any) : DefaultAdapter.BaseItem(
    // 28为数据绑定变量ID
    R.layout.item_withdraw_record, bean, 28
) {
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, posotion: Int) {
        super.onBindViewHolder(holder, binding, posotion)
    }

}
