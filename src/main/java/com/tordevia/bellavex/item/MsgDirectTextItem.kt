/*
 * Binds a row that shows a text bean. The row is visible only while the message's check_satisfy
 * entry has status "0". The status comes from the last detail entry typed check_satisfy. Any other
 * value, or no such entry, collapses the row to zero height and sets it to GONE. For the
 * TERMINALIPAID channel the inner layout wraps its content width.
 */
package com.tordevia.bellavex.item

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultViewHolder
import com.base.library.util.DensityUtil
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.front.FontProxy
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgDirectTextBinding
import com.tordevia.bellavex.viewModel.AIImViewModel

class MsgDirectTextItem(
    bean: Any,
    homeMsgBean: HomeMsgBean,
    aiImViewModel: AIImViewModel
) :
    MsgBaseItem(R.layout.item_msg_direct_text, bean, 28, homeMsgBean, aiImViewModel) {
    override fun onBindViewHolder(
        holder: DefaultViewHolder, binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)

        val text = bean as String
        val item = binding as ItemMsgDirectTextBinding

        if (ChannelUtils.getChannel() == ChannelEnum.TERMINALIPAID.value) {
            val params = item.layoutDirect.getLayoutParams()
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            item.layoutDirect.layoutParams = params
        }
        FontProxy.applyApp(item.root)

        item.layoutTop.text = text

        var status = ""
        for (content in mHomeMsgBean.detail.data) {
            if (content.type == "check_satisfy") {
                status = content.status
            }
        }

        // The layout params are replaced on every bind because a recycled view may have been
        // collapsed to height 0 by the else branch. The new params restore WRAP_CONTENT height and
        // set 12dp margins at the sides, 28dp above and 20dp below.
        if ("0" == status) {
            val layoutParams: ViewGroup.MarginLayoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginStart = DensityUtil.dp2px(holder.itemView.context, 12)
            layoutParams.marginEnd = DensityUtil.dp2px(holder.itemView.context, 12)
            layoutParams.topMargin = DensityUtil.dp2px(holder.itemView.context, 28)
            layoutParams.bottomMargin = DensityUtil.dp2px(holder.itemView.context, 20)
            holder.itemView.layoutParams = layoutParams
            holder.itemView.visibility = View.VISIBLE
        } else {
            var itemLayoutParams = holder.itemView.layoutParams
            // A view that is not yet attached may have no layout params, so a zero-height set is
            // created before the height is forced to 0.
            if (itemLayoutParams == null) {
                itemLayoutParams =
                    RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            }
            itemLayoutParams.height = 0
            holder.itemView.layoutParams = itemLayoutParams
            holder.itemView.visibility = View.GONE
        }
    }
}
