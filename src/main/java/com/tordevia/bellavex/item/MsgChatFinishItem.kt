/*
 * Binds a list row that shows a plain string: the bean is cast to String and written into
 * layoutTop after the app font is applied to the row's views.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.base.front.FontProxy
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgChatFinishBinding
import com.tordevia.bellavex.viewModel.AIImViewModel

class MsgChatFinishItem(
    bean: Any, homeMsgBean: HomeMsgBean, aiImViewModel: AIImViewModel
) : MsgBaseItem(R.layout.item_msg_chat_finish, bean, 28, homeMsgBean, aiImViewModel) {
    override fun onBindViewHolder(
        holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)

        // The cast throws ClassCastException if this item was built with a bean that is not a
        // String.
        val text = bean as String
        val item = binding as ItemMsgChatFinishBinding
        FontProxy.applyApp(item.root)

        item.layoutTop.text = text
    }
}
