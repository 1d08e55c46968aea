/*
 * A loading row that plays an animated GIF from the common module's drawables in ivLoading, loaded
 * through Glide on each bind.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultViewHolder
import com.bumptech.glide.Glide
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgLoadingBinding
import com.tordevia.bellavex.viewModel.AIImViewModel

class MsgLoadingItem(
    bean: Any, aiImViewModel: AIImViewModel
) : MsgBaseItem(R.layout.item_msg_loading, bean, 28, HomeMsgBean(), aiImViewModel) {
    override fun onBindViewHolder(
        holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)

        val item = binding as ItemMsgLoadingBinding

        // Glide is scoped to the row's context, so the load follows that context's lifecycle.
        Glide.with(holder.itemView.context).asGif()
            .load(com.tordevia.common.R.drawable.chat_gpt_loading).into(item.ivLoading)
    }
}
