/*
 * Binds a message that holds a vertical list of tappable options. Each bind rebuilds the nested
 * RecyclerView: old decorations are removed, then an 8dp spacing decoration, a new layout manager
 * and a new adapter of MsgVerticalButtonChildItem rows are set. A tap on a row can post one
 * CreateMsgEvent for that option, then marks the options as selected or not selected, and
 * refreshes the rows. Selection state is kept on the option objects themselves, so once an option
 * is chosen, no option accepts further taps.
 */
package com.tordevia.bellavex.item

import android.app.Activity
import android.graphics.Rect
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.base.library.util.DensityUtil
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.front.FontProxy
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.common.event.CreateMsgEvent
import com.tordevia.common.widget.CustomLinearLayoutManager
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemVButtonBinding
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

class MsgVerticalButtonItem(
    bean: Any,
    homeMsgBean: HomeMsgBean,
    aiImViewModel: AIImViewModel
) : MsgBaseItem(R.layout.item_v_button, bean, 28, homeMsgBean, aiImViewModel) {


    /**
     * A single decoration instance is shared by every bind of this item.
     */
    private var itemDecoration: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The indexed set calls Rect.set(left, top, right, bottom), so each option row
                // gets only a bottom gap of 8dp.
                outRect[0, 0, 0] = DensityUtil.dp2px(view.context, 8)
            }
        }

    private fun removeAllItemDecorations(
        recyclerView: RecyclerView,
        itemType: Class<out RecyclerView.ItemDecoration?>
    ) {
        // The loop walks from the last index down so that a removal does not shift the indices
        // still to be visited.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            val decoration = recyclerView.getItemDecorationAt(i)
            if (itemType.isInstance(decoration)) {
                recyclerView.removeItemDecoration(decoration)
            }
        }
    }

    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        val textBinding = binding as ItemVButtonBinding?
        FontProxy.applyApp(textBinding!!.root)
        val button = bean as MsgContent.CusButton
        // On this channel the root width is half the screen width, for example 540px on a 1080px
        // screen.
        if (ChannelUtils.getChannel()==ChannelEnum.TERMINALIPAID.value) {
            val lp =  textBinding.llRoot.layoutParams
            lp.width = ScreenUtils.getContextScreenWidth(textBinding.llRoot.context) /2
            textBinding.llRoot.layoutParams = lp
        }
        // Passing the base ItemDecoration class matches every decoration, so a recycled view does
        // not collect extra spacing each time it is bound.
        removeAllItemDecorations(textBinding.rlvButton, RecyclerView.ItemDecoration::class.java)
        textBinding.rlvButton.addItemDecoration(itemDecoration)
        val lmRef = CustomLinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)

        textBinding.rlvButton.layoutManager = lmRef

        // The item view's context is cast to Activity, so this item must be hosted in an Activity.
        val conAdapter: DefaultAdapter =
            DefaultAdapter(holder.itemView.context as Activity?)
        textBinding.rlvButton.adapter = conAdapter
        val optionList = button.option_list
        // When option_list is null, the new adapter stays empty and no rows are shown.
        if (optionList != null) {
            for (i in optionList.indices) {
                val item1: DefaultAdapter.BaseItem = MsgVerticalButtonChildItem(optionList[i],
                    mHomeMsgBean,
                    aiViewModel)
                item1.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {

                        // Taps are ignored only when functionDisEnable is 1 and lastMsgIsButton is
                        // false; a null lastMsgIsButton still lets the tap through.
                        if (mAIImViewModel.functionDisEnable.value != 1||mAIImViewModel.lastMsgIsButton.value!=false) {
                            // Only one option can be chosen
                            for (index in optionList.indices) {
                                if (optionList[index].is_selected == "1")
                                    return
                            }
                            // curStatus 1 means a reply is still pending, so a toast asks the user
                            // to wait for the answer to finish.
                            if (mAIImViewModel.curStatus == 1) {
                                ToastUtils.showStringDefault("请等我回答完再接着说哈",false)
                                return
                            }
                            // curStatus is set before the event is posted, so a second tap that
                            // arrives before a reset shows the toast.
                            mAIImViewModel.curStatus = 1
                            // The event carries the option name, the type "button", the option
                            // index and the message id, which tie the reply to this message.
                            val data = CreateMsgEvent(optionList[i].getName(), "", "", 0)
                            data.setType("button")
                            data.setPos(i)
                            data.messageId = mHomeMsgBean.detail.message_id
                            EventBus.getDefault().post(data)
                            // Mark the chosen option, all others as not chosen
                            for (index in optionList.indices) {
                                // Options are matched by name. For example, with options A, B and
                                // C and a tap on B, B becomes "1" and A and C become "-1". Options
                                // that share a name are all marked "1".
                                if (optionList[index].name == optionList[i].name) {
                                    optionList[index].is_selected = "1"
                                } else {
                                    optionList[index].is_selected = "-1"
                                }
                            }
                            conAdapter.notifyDataSetChanged()
                        }
                    }
                })
                // Rows are added without notifying, and one notifyDataSetChanged after the loop
                // refreshes them all at once.
                conAdapter.addItemNoNotify(item1)
            }
            conAdapter.notifyDataSetChanged()
        }


    }

}
