/*
 * Binds a second-level option row inside a chat message, whose bean must be a
 * MsgContent.LevelBean. The VIP badge depends on both the install channel and the isVip value
 * given at construction. The text colour greys out for options whose is_selected marks them as
 * unselected.
 */
package com.tordevia.bellavex.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.front.FontProxy
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgSecondBinding
import com.tordevia.bellavex.viewModel.AIImViewModel

class HomeSecondChildItem(
    bean: Any,
    private var isVip: Int,
    homeMsgBean: HomeMsgBean,
    val aiImViewModel: AIImViewModel
) : MsgBaseItem(
    R.layout.item_msg_second, bean, 28, homeMsgBean, aiImViewModel
) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val mBinding = binding as ItemMsgSecondBinding
        FontProxy.applyApp(mBinding.root)
        bean.apply {
            this as MsgContent.LevelBean
            val channel = ChannelUtils.getChannel()
            // On the TERMINAL, TERMINALIPAID and WISDOM channels the badge is always hidden,
            // whatever isVip holds.
            if (channel == ChannelEnum.TERMINAL.value || channel == ChannelEnum.TERMINALIPAID.value || channel == ChannelEnum.WISDOM.value) {
                mBinding.ivVip.visibility = View.GONE
            } else {
                // Only the exact value 1 shows the badge, so isVip 0 or 2 both hide it.
                mBinding.ivVip.visibility  = if (isVip == 1) View.VISIBLE else View.GONE
            }
            // is_selected is compared as a string. "-1" and "0" give the 999999 grey, and any
            // other value gives black_333.
            mBinding.tvItem.setTextColor(
                holder.itemView.context.resources.getColor(
                    if (is_selected == "-1" || is_selected == "0") com.tordevia.utils.R.color.color_999999 else R.color.black_333
                )
            )
        }
    }
}
