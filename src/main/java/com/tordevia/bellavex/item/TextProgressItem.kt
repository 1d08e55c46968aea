/*
 * Binds one text-and-progress row: the base item applies the bean through variable 28, and a tap
 * anywhere on the row goes to the listener passed in.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemTextProgressBellavexBinding

/**
 * 文本进度适配
 */
class TextProgressItem(bean: Any, val click: NoDoubleClickListener) : DefaultAdapter.BaseItem(
    R.layout.item_text_progress_bellavex,
    bean,
    // 28为数据绑定变量ID
    28
) {
    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        posotion: Int
    ) {
        super.onBindViewHolder(holder, binding, posotion)
        val bindingL = binding as ItemTextProgressBellavexBinding
        // The listener is attached to the root view, so it receives the tapped view but not the
        // bean.
        bindingL.root.setOnClickListener(click)
    }
}
