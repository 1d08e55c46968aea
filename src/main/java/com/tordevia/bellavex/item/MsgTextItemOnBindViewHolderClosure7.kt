/*
 * Handles a repeat tap by clearing the message text and the deep-content text, and by hiding the
 * event layout. It then posts a RepeatMsgEvent on the default EventBus with the message's group id
 * and message id.
 */
package com.tordevia.bellavex.item

import android.view.View

import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.event.RepeatMsgEvent
import com.tordevia.bellavex.databinding.ItemMsgTextBinding

import org.greenrobot.eventbus.EventBus

class MsgTextItemOnBindViewHolderClosure7(
    private val binding: ItemMsgTextBinding,
    private val msgTextItem: MsgTextItem
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        binding.tvMsgContent.text = ""
        binding.tvDeepContent.text = ""
        binding.msgLayoutEvent.visibility = View.GONE
        EventBus.getDefault().post(RepeatMsgEvent(msgTextItem.homeMsgBean.detail.group_id,msgTextItem.homeMsgBean.detail.message_id))
    }
}
