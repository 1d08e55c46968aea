/*
 * Binds a chat message row that carries a satisfaction rating. On bind it finds the first
 * "check_satisfy" content entry, shows its message, and sets the praise, step-on and no-push
 * indicators from that entry's status and the detail's noPushStatisfy flag. The click handlers
 * share that one content object. A rating is accepted only while its status is neither "0" nor
 * "1". It then posts a SatisfiedEvent with the row position and has the view model commit the
 * evaluation.
 */
package com.tordevia.bellavex.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.front.FontProxy
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.common.event.SatisfiedEvent
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgStatisfyBinding
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * AI消息 (带满意度评价的AI消息)
 */
class MsgSatisfyItem(
    bean: Any,
    homeMsgBean: HomeMsgBean,
    aiImViewModel: AIImViewModel
) : MsgBaseItem(
        R.layout.item_msg_statisfy,
        bean, 28, homeMsgBean, aiImViewModel
    ) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val vdb = binding as ItemMsgStatisfyBinding
        FontProxy.applyApp(vdb.root)
        var statisfyContent: MsgContent? = null
        // Only the first matching entry is used; if none matches, no listeners are attached and
        // the indicators keep whatever state the view already had.
        for (content in mHomeMsgBean.detail.data) {
            if ("check_satisfy" == content.type) {
                statisfyContent = content
                vdb.tvDes.text = content.message
                break
            }
        }
        if (statisfyContent != null) {
            // Status "1" marks praise and "0" marks step-on; any other value counts as not yet
            // rated, so both indicators start off.
            vdb.isvPraise.setEnableShow("1" == statisfyContent.status)
            vdb.isvStepOn.setEnableShow("0" == statisfyContent.status)
            vdb.ivContract.setEnableShow(homeMsgBean.detail.noPushStatisfy == 1)
            // Copying into a val gives the listeners a non-null reference that stays fixed after
            // the var.
            val langs = statisfyContent
            vdb.layoutStepOn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if ("0" == langs.status || "1" == langs.status) {
                        ToastUtils.showString("已评价过")
                    } else {
                        // Writing status first makes any later tap on either button show the
                        // already-rated toast, so only one rating is committed.
                        langs.status = "0"
                        EventBus.getDefault().post(SatisfiedEvent("0", position))
                        vdb.isvStepOn.setEnableShow(true)
                        vdb.isvPraise.setEnableShow(false)
                        mAIImViewModel.commitEval(mHomeMsgBean)
                    }
                }
            })
            vdb.layoutNoReport.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    vdb.ivContract.setEnableShow(true)
                    // Storing the flag in the bean lets a later rebind of this row show the
                    // no-push indicator again.
                    homeMsgBean.detail.noPushStatisfy = 1
                    mAIImViewModel.aiNoPushMsg(homeMsgBean.detail.group_id)
                }
            })
            vdb.layoutPraise.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    if ("0" != langs.status && "1" != langs.status) {
                        langs.status = "1"
                        EventBus.getDefault().post(SatisfiedEvent("1", position))
                        vdb.isvStepOn.setEnableShow(false)
                        vdb.isvPraise.setEnableShow(true)
                        mAIImViewModel.commitEval(mHomeMsgBean)
                    } else {
                        ToastUtils.showString("已评价过")
                    }
                }
            })
        }
    }
}
