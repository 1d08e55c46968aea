/*
 * A row with no binding logic of its own: it passes the item_msg_empty layout and its arguments to
 * MsgBaseItem and binds only through the base call.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.viewModel.AIImViewModel

class MsgEmptyItem(
    bean: Any, homeMsgBean: HomeMsgBean, aiImViewModel: AIImViewModel
) : MsgBaseItem(R.layout.item_msg_empty, bean, 28, homeMsgBean, aiImViewModel) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
    }
}
