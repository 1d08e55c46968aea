/*
 * Shows one commission record row: the base item binds the bean through variable 28, then the exit
 * amount is drawn with a line through it.
 */
package com.tordevia.bellavex.item

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemRecordCommisionBinding

/**
 * 佣金记录
 */
class RecordCommissionItem(bean: Any) : DefaultAdapter.BaseItem(
    // 28为数据绑定变量ID
    R.layout.item_record_commision, bean, 28
) {
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, posotion: Int) {
        super.onBindViewHolder(holder, binding, posotion)
        val binding1 = binding as ItemRecordCommisionBinding
        // Assigning flags replaces every earlier paint flag, which is why anti-aliasing is
        // switched back on right after.
        binding1.tvAmountExit.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding1.tvAmountExit.paint.isAntiAlias = true
    }

}
