/*
 * Handles taps that open a message's bottom dialog, passing the context, the message id, the
 * current content and the praise view. The tap is dropped when the content's tap_status is 1. The
 * content is read from an AtomicReference on each tap, so the listener always sees the latest
 * value.
 */
package com.tordevia.bellavex.item

import android.view.View

import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.bean.MsgContent
import com.tordevia.bellavex.databinding.ItemMsgTextBinding

import java.util.concurrent.atomic.AtomicReference

class MsgTextItemOnBindViewHolderClosure6 (
    private val msgTextContent: AtomicReference<MsgContent?>,
    private val msgTextItem: MsgTextItem,
    private val holder: DefaultViewHolder,
    private val binding: ItemMsgTextBinding
) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        // Already tapped: do not open the dialog again
        if (msgTextContent.get()?.tap_status==1) {
            return
        }
        // When the reference holds null, the safe call above yields null, which is not 1, so the
        // dialog still opens with null content.
        msgTextItem.bottomItemDialog( holder.itemView.context,
            msgTextItem.homeMsgBean.detail.message_id ,
            msgTextContent.get(),
            binding.ivPraise)
    }
}
