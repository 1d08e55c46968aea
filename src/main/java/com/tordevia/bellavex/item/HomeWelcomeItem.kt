/*
 * Binds the welcome header, whose only work here is applying the app font to its root view.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.base.front.FontProxy
import com.tordevia.main.R

class HomeWelcomeItem(bean: Any) :
    DefaultAdapter.BaseItem(R.layout.item_home_welcome, bean, 28) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        // The safe calls skip the font step when binding is null, instead of throwing like the
        // sibling items' casts.
        binding?.root?.apply {
            FontProxy.applyApp(this)
        }
    }
}
