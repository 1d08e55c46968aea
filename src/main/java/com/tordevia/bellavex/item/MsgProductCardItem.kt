/*
 * Binds a product card row from a MsgContent.Goods bean: the name, the price, a struck-through
 * original price, and a buy button that opens the goods detail screen. Like the direct text row,
 * the card is shown only when the last check_satisfy entry in the message has status "0".
 * Otherwise it is collapsed to zero height and hidden. Clicks go through NoDoubleClickListener,
 * then HiRouter, with the goods id and a numeric type in the bundle.
 */
package com.tordevia.bellavex.item

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.base.library.util.DensityUtil
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgProductCardBinding
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.utils.BundleBuilder

class MsgProductCardItem(
    bean: Any,
    homeMsgBean: HomeMsgBean,
    aiImViewModel: AIImViewModel
) :
    MsgBaseItem(R.layout.item_msg_product_card, bean, 28, homeMsgBean, aiImViewModel) {
    override fun onBindViewHolder(
        holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)

        val goods = bean as MsgContent.Goods

        var status = ""
        for (content in mHomeMsgBean.detail.data) {
            if (content.type == "check_satisfy") {
                status = content.status
            }
        }

        val item = binding as ItemMsgProductCardBinding

        FontProxy.applyApp(item.root)

        // New params restore WRAP_CONTENT after a recycled view was collapsed. The margins are
        // 12dp at the sides, 8dp above and 20dp below.
        if ("0" == status) {
            val layoutParams: ViewGroup.MarginLayoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginStart = DensityUtil.dp2px(holder.itemView.context, 12)
            layoutParams.marginEnd = DensityUtil.dp2px(holder.itemView.context, 12)
            layoutParams.topMargin = DensityUtil.dp2px(holder.itemView.context, 8)
            layoutParams.bottomMargin = DensityUtil.dp2px(holder.itemView.context, 20)
            holder.itemView.layoutParams = layoutParams
            holder.itemView.visibility = View.VISIBLE
        } else {
            var itemLayoutParams = holder.itemView.layoutParams
            if (itemLayoutParams == null) {
                itemLayoutParams =
                    RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            }
            itemLayoutParams.height = 0
            holder.itemView.layoutParams = itemLayoutParams
            holder.itemView.visibility = View.GONE
        }
        // setFlags replaces all paint flags with the strike-through flag, so anti-aliasing is
        // switched back on in the next line.
        item.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        item.tvOriginPrice.getPaint().setAntiAlias(true)

        item.tvProductName.text = goods.goods_name
        item.tvPrice.text = goods.goods_price
        item.tvOriginPrice.text = goods.original_price

        item.btnBuy.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // A goods_type that is not a whole number, such as "2a" or "1.5", makes toInt
                // throw, and the bundle then carries 0. A value of "3" gives 3.
                val goodType = try {
                    goods.goods_type.toInt()
                } catch (e: Throwable) {
                    null
                }

                HiRouter.navigateWithBundle(
                    "/app/goodsDetailActivity",
                    BundleBuilder()
                        .putString("goodsId", goods.goods_id)
                        .putInt("goodType", goodType ?: 0)
                        .getBundle()
                )
            }
        })
    }
}
