/*
 * Binds one option row of a vertical button list. The row shows a gray overlay when its option is
 * set to gray. MsgVerticalButtonItem builds these rows and attaches their click handling, so this
 * item only renders the row.
 */
package com.tordevia.bellavex.item

import android.view.View

import androidx.databinding.ViewDataBinding

import com.base.library.adapter.DefaultViewHolder
import com.tordevia.base.front.FontProxy
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemVButtonChildBinding
import com.tordevia.bellavex.viewModel.AIImViewModel

class MsgVerticalButtonChildItem(
    bean: Any,
    homeMsgBean: HomeMsgBean,
     val aiImViewModel: AIImViewModel
) : MsgBaseItem(R.layout.item_v_button_child, bean, 28, homeMsgBean, aiImViewModel) {

    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        // The bean must be a MsgContent.ButtonContent, and the binding must be an
        // ItemVButtonChildBinding; any other type throws a ClassCastException.
        val msgButtonContent = bean as MsgContent.ButtonContent
        val textBinding = binding as ItemVButtonChildBinding
        FontProxy.applyApp(textBinding.root)
        // The overlay is shown only while isSetGray is true and removed otherwise, so a recycled
        // row never keeps a stale overlay.
        textBinding.layoutItemGray.visibility =
            if (msgButtonContent.isSetGray
                ) View.VISIBLE else View.GONE
    }
}
