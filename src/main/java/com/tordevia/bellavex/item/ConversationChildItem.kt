/*
 * Renders one conversation inside an expandable group and reports delete taps on its ivDel view to
 * a DelConversationListener. The report carries the group's index in the outer list and this row's
 * index in the inner one, since ConversationItem creates these rows with parentPos set to the
 * group's position.
 */
package com.tordevia.bellavex.item

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.listener.DelConversationListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemConversationChildBinding
import com.tordevia.main.bean.ConversationCreateBean

// 28 is the data-binding variable id the bean is bound to
class ConversationChildItem(
    bean: Any,
    private val parentPos: Int,
    private val delClick: DelConversationListener
) : DefaultAdapter.BaseItem(
    R.layout.item_conversation_child, bean, 28
) {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val binding = binding as ItemConversationChildBinding
        // The bean must be a ConversationCreateBean; any other type throws ClassCastException
        // here.
        val conversationBean = (bean as ConversationCreateBean)
        binding.ivDel.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                delClick.onDel(
                    conversationBean.groupId,
                    parentPos,
                    position,
                    conversationBean.status ?: ""
                )
            }
        })
    }
}
