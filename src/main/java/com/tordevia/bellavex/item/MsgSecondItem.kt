/*
 * Binds a message row that shows two two-column option grids, one built from
 * "law_second_text_problem" blocks and one from "law_second_consult_problem" blocks in
 * mHomeMsgBean.detail. Each option becomes a HomeSecondChildItem kept in a full origin list, while
 * the adapter holds only the first four when the block's isOpen is 0. An expand/collapse control
 * adds or removes the rest and writes isOpen back to the data, so a rebind restores the same
 * state. A tap checks selection, the view model's curStatus and the socket state, then sets
 * curStatus to 1 and posts a CreateMsgEvent on EventBus. Once curStatus is 1, later taps are
 * refused.
 */
package com.tordevia.bellavex.item

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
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
import com.tordevia.common.http.WebSocketManagerNew
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemSecondLevelBinding
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the view model as aiImViewModel for the click checks and also hands it to MsgBaseItem
 * along with the layout and the fixed value 28.
 */
class MsgSecondItem(bean: Any, homeMsgBean: HomeMsgBean, val aiImViewModel: AIImViewModel) :
    MsgBaseItem(R.layout.item_second_level, bean, 28, homeMsgBean, aiImViewModel) {

    /**
     * Created once per item instance from dp values converted with the application context; each
     * grid gets its own decoration object.
     */
    private var gridItemDirection: GridDividerItemDecoration? = GridDividerItemDecoration(
        DensityUtil.dp2px(AppUtils.getApp(), 9),
        DensityUtil.dp2px(AppUtils.getApp(), 8),
        0
    )
    private var gridItemDirection2: GridDividerItemDecoration? = GridDividerItemDecoration(
        DensityUtil.dp2px(AppUtils.getApp(), 9),
        DensityUtil.dp2px(AppUtils.getApp(), 8),
        0
    )

    private fun consultItemEnable(list: List<HomeSecondChildItem>): Boolean {
        for (item in list) {
            if ((item.getBean() as MsgContent.LevelBean).is_selected == "1") {
                return false
            }
        }
        return true
    }
    /**
     * Returns false as soon as any child's bean has is_selected equal to "1", so an empty list
     * gives true; for example, beans marked "-1", "1", "-1" stop at the second and return false.
     */
    private fun textItemEnable(list: List<HomeSecondChildItem>): Boolean {
        for (item in list) {
            if ((item.getBean() as MsgContent.LevelBean).is_selected == "1") {
                return false
            }
        }
        return true
    }

    /**
     * Rebuilds both grids from scratch on every bind, so nothing from a previously bound item
     * survives in the recycled views.
     */
    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        val itemRootBinding: ItemSecondLevelBinding = binding as ItemSecondLevelBinding
        val root = itemRootBinding.root
        FontProxy.applyApp(root)

        // Clears child views left from the previous binding before new adapters are set.
        itemRootBinding.rlvAppeal.removeAllViews()
        itemRootBinding.rlvConsult.removeAllViews()
        // The free tag is hidden for the three listed channels and shown for every other channel
        // value.
        itemRootBinding.tvFreeTag.visibility = if (
            ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value
            || ChannelUtils.getChannel() == ChannelEnum.TERMINALIPAID.value
            || ChannelUtils.getChannel() == ChannelEnum.WISDOM.value
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Rows are recycled across item instances; removing every decoration before adding keeps a
        // rebind from stacking spacing on the list.
        while (itemRootBinding.rlvAppeal.itemDecorationCount > 0) {
            itemRootBinding.rlvAppeal.removeItemDecorationAt(0)
        }
        while (itemRootBinding.rlvConsult.itemDecorationCount > 0) {
            itemRootBinding.rlvConsult.removeItemDecorationAt(0)
        }
        gridItemDirection?.let {
            itemRootBinding.rlvAppeal.addItemDecoration(
                it
            )
        }
        gridItemDirection2?.let {
            itemRootBinding.rlvConsult.addItemDecoration(
                it
            )
        }
        // Each RecyclerView needs its own GridLayoutManager, because a layout manager cannot be
        // attached to two RecyclerViews at the same time.
        val gridLayoutManager = GridLayoutManager(holder.itemView.context, 2, RecyclerView.VERTICAL, false)
        val gridLayoutManager2 = GridLayoutManager(holder.itemView.context, 2, RecyclerView.VERTICAL, false)

        itemRootBinding.rlvAppeal.layoutManager = gridLayoutManager
        itemRootBinding.rlvConsult.layoutManager = gridLayoutManager2
        // The cast requires the holder's context to be an Activity; any other context throws
        // ClassCastException here.
        val appealAdapter = DefaultAdapter(holder.itemView.context as Activity)
        itemRootBinding.rlvAppeal.adapter = appealAdapter

        val consultAdapter =
            DefaultAdapter(holder.itemView.context as Activity)
        itemRootBinding.rlvConsult.adapter = consultAdapter
        //诉求列表实体
        val appealOriginData = mutableListOf<HomeSecondChildItem>()
        // appealShow and consultShow start false and are set from isOpen once each block is read,
        // so the first toggle after rebinding matches the rows already shown.
        var appealShow = false

        //咨询列表实体
        val consultOriginData = mutableListOf<HomeSecondChildItem>()
        var consultShow = false
        val data = mHomeMsgBean.detail.getData()
        // Resetting the text block and alert first means an item without the matching block does
        // not show values from the item bound before it.
        itemRootBinding.layoutTxt.visibility = View.GONE
        val bean = LoginServiceProvider.getUserInfo()
        itemRootBinding.tvAlert.text = ""
        for (myContent in data) {
            if (myContent.type == "law_second_text_problem") {
                itemRootBinding.layoutTxt.visibility = View.VISIBLE
                itemRootBinding.tvFreeCount.text = "免费体验次数:${myContent.free_num}"
                // Shown only when vipId is exactly 0; a missing user gives null, which is not 0,
                // so the count stays hidden.
                itemRootBinding.tvFreeCount.visibility =
                    if (bean?.userInfo?.vipId == 0) View.VISIBLE else View.GONE

                val listData = myContent.list
                for (i in listData.indices) {
                    val item = listData[i]

                    val childItem =
                        HomeSecondChildItem(
                            item, 1, mHomeMsgBean, aiViewModel
                        )
                    childItem.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {

                            // Once any text option is marked selected, every option in this grid
                            // ignores taps.
                            if (!textItemEnable(appealOriginData)){
                                return
                            }
                            if (aiImViewModel.curStatus == 1) {
                                ToastUtils.showStringDefault("请等我回答完再接着说哈", false)
                                return
                            }
                            val userInfo = LoginServiceProvider.getUserInfo()
                            // A user without userInfo is treated as vipId 0, so such a user with
                            // free_num 0 takes the next branch.
                            val vipId = if (userInfo?.userInfo != null) {
                                userInfo.userInfo?.vipId
                            } else 0
                            // With no free uses left and vipId 0, the tap only requests goods info
                            // for the option's yw_id, and no message is sent.
                            if (myContent.free_num == 0 && vipId == 0) {
                                mAIImViewModel.getGoodsInfoByYWID((listData[i] as MsgContent.LevelBean).yw_id)
                                return
                            }
                            // This check runs after the free-use check, so a non-member with no
                            // free uses still gets the goods request while disconnected.
                            if (aiImViewModel.socketStatus !== WebSocketManagerNew.Status.CONNECTED) {
                                return
                            }
                            // curStatus is set before the event is posted, so a second tap that
                            // arrives while the first is being handled is refused at the check
                            // above.
                            aiImViewModel.curStatus = 1
                            aiImViewModel.repeatStatus.postValue(1)
                            // The indices in appealOriginData match listData because exactly one
                            // child is added per entry, in order. Tapping index 2 of 6 marks row 2
                            // "1" and rows 0, 1, 3, 4 and 5 "-1".
                            for (j in appealOriginData.indices) {
                                (appealOriginData[j].getBean() as MsgContent.LevelBean).is_selected =
                                    if (j == i) "1" else "-1"
                            }
                            for (k in consultOriginData.indices) {
                                (consultOriginData[k].getBean() as MsgContent.LevelBean).is_selected =
                                    "-1"
                            }

                            // Both adapters are refreshed so every row redraws its new selection
                            // state.
                            consultAdapter.notifyDataSetChanged()
                            appealAdapter.notifyDataSetChanged()


                            val createMsgEvent = CreateMsgEvent(
                                (listData[i] as MsgContent.LevelBean)?.name, "",
                                (listData[i] as MsgContent.LevelBean)?.yw_id,
                                (listData[i] as MsgContent.LevelBean)?.is_deep_think
                            )
                            createMsgEvent.type = myContent.type
                            createMsgEvent.messageId =
                                mHomeMsgBean.getDetail().message_id

                            EventBus.getDefault().post(createMsgEvent)
                        }
                    })
                    appealOriginData.add(childItem)

                    // Initial fill: with isOpen 0 the adapter stops at four items, otherwise it
                    // takes them all. For 7 options and isOpen 0, the adapter holds indices 0 to 3
                    // while appealOriginData holds all 7.
                    if (appealAdapter.itemList.size < (if (myContent?.isOpen == 0) 4 else listData.size)) {
                        appealAdapter.addItemNoNotify(childItem)
                    }
                }
                appealAdapter.notifyDataSetChanged()
                // The toggle state starts from the stored isOpen, so isOpen 1 makes the first tap
                // collapse the grid.
                appealShow = myContent.isOpen != 0
                itemRootBinding.layoutAppealShow.visibility =
                    if (appealOriginData.size > 4) View.VISIBLE else View.GONE
                itemRootBinding.layoutAppealShow.setOnClickListener(object :
                    NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        appealShow = !appealShow
                        itemRootBinding.tvShowAppeal.text = if (appealShow) "收起" else "展开"
                        // Writing isOpen back to the block lets the next bind rebuild the grid in
                        // the same expanded or collapsed state.
                        myContent.isOpen = if (appealShow) 1 else 0
                        itemRootBinding.ivShowAppeal.text = ResUtils.getString(
                            if (appealShow) com.tordevia.uilib.R.string.font_icon_up
                            else com.tordevia.uilib.R.string.font_icon_down
                        )
                        if (appealShow) {
                            // Expanding appends indices 4 onward and relies on the adapter holding
                            // exactly the first four at this point. Collapsing removes from the
                            // end down to index 4, so with 7 items it removes 6, 5 and 4.
                            for (i in 4 until appealOriginData.size) {
                                appealAdapter.addItemNoNotify(appealOriginData[i])
                            }
                        } else {
                            for (i in appealAdapter.itemList.size - 1 downTo 4) {
                                appealAdapter!!.itemList.removeAt(i)
                            }
                        }
                        // Items are added and removed without per-item notifications, so one full
                        // refresh redraws the grid.
                        appealAdapter.notifyDataSetChanged()
                    }
                })
            } else if (myContent.type == "law_second_consult_problem") {
                //咨询
                val listData = myContent.list
                // The alert text comes from the consult block's from field and stays empty when no
                // consult block is present.
                itemRootBinding.tvAlert.text = myContent.from
                for (i in listData.indices) {
                    val item = listData[i]
                    // Consult children are built with 0 where text children use 1; the view model
                    // is passed the same way as for the text grid.
                    val childItem =
                        HomeSecondChildItem(
                            item, 0, mHomeMsgBean, aiViewModel
                        )
                    childItem.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            // Consult taps check the text grid's selection, so they are refused
                            // once a text option is selected. Consult taps themselves never change
                            // is_selected.
                            if (!textItemEnable(appealOriginData)){
                                return
                            }
                            // Here the socket check comes before the busy check, so a disconnected
                            // tap returns silently without showing the wait toast.
                            if (aiImViewModel.socketStatus !== WebSocketManagerNew.Status.CONNECTED) {
                                return
                            }
                            if (aiImViewModel.curStatus == 1) {
                                ToastUtils.showStringDefault("请等我回答完再接着说哈", false)
                                return
                            }
                            aiImViewModel.curStatus = 1
                            aiImViewModel.repeatStatus.postValue(1)
                            // The event carries the option's name, an empty second argument, its
                            // yw_id and its is_deep_think value, plus the block type and
                            // message_id set below.
                            val createMsgEvent = CreateMsgEvent(
                                (listData[i] as MsgContent.LevelBean)?.name, "",
                                (listData[i] as MsgContent.LevelBean)?.yw_id,
                                (listData[i] as MsgContent.LevelBean)?.is_deep_think
                            )
                            createMsgEvent.type = myContent.type
                            createMsgEvent.messageId =
                                mHomeMsgBean.getDetail().message_id
                            EventBus.getDefault().post(createMsgEvent)
                        }
                    })
                    consultOriginData.add(childItem)
                    // Uses the same four-item cap rule as the text grid, driven by this block's
                    // own isOpen.
                    if (consultAdapter.itemList.size < (if (myContent?.isOpen == 0) 4 else listData.size)) {
                        consultAdapter.addItemNoNotify(childItem)
                    }
                }
                consultAdapter.notifyDataSetChanged()
                consultShow = myContent.isOpen != 0
                itemRootBinding.layoutConsultShow.setOnClickListener(object :
                    NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View?) {
                        consultShow = !consultShow
                        itemRootBinding.tvConsult.text = if (consultShow) "收起" else "展开"
                        // The consult block keeps its own isOpen, so the two grids expand and
                        // collapse independently.
                        myContent.isOpen = if (consultShow) 1 else 0
                        itemRootBinding.ivConsult.text = ResUtils.getString(
                            if (consultShow) com.tordevia.uilib.R.string.font_icon_up
                            else com.tordevia.uilib.R.string.font_icon_down
                        )
                        if (consultShow) {
                            for (i in 4 until consultOriginData.size) {
                                consultAdapter.addItemNoNotify(consultOriginData[i])
                            }
                        } else {
                            // Removes from the tail down to index 4, so the first four consult
                            // options always stay visible.
                            for (i in consultAdapter.itemList.size - 1 downTo 4) {
                                consultAdapter!!.itemList.removeAt(i)
                            }
                        }
                        consultAdapter.notifyDataSetChanged()
                    }
                })
                // Like the text grid, the control is shown only when there are more than four
                // consult options.
                itemRootBinding.layoutConsultShow.visibility =
                    if (consultOriginData.size > 4) View.VISIBLE else View.GONE
            }
        }
    }
}
