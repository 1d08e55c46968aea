/*
 * Turns a successful answer-submission response into a new chat entry: the returned list becomes
 * the detail data of a HomeMsgBean, which is appended to the view model's _allMessage. Message and
 * group ids come from AtomicReferences that are shared with the code that starts the request.
 */
package com.tordevia.bellavex.viewModel

import com.base.library.http.model.IResultData
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.http.HttpManage
import java.util.concurrent.atomic.AtomicReference

/**
 * 提交AI回答回调
 */
class CommitAiAnswerListener(messageId: AtomicReference<String?>, groupId: AtomicReference<String?>, viewModel: AIImViewModel) :
    HttpManage.ResultDataListener<Any> {

    val messageId = messageId
    val groupId = groupId
    val viewModel = viewModel

    override fun error(data: IResultData<Any>?) {
        if (data != null) {
            data.msg
        }
    }

    override fun success(data: IResultData<Any?>) {
        // Only a non-empty collection is appended; a non-collection payload makes the cast throw.
        if(data.data != null&&(data.data as Collection<*>).isNotEmpty()){
            //拼接到列表中显示
            var homeMsgBean = HomeMsgBean()
            // MsgDetail is an inner class, so it is created through the HomeMsgBean it belongs to.
            var detailBean = homeMsgBean.MsgDetail()
            // The IDs are read when the response arrives, so they reflect the latest values held
            // in the references.
            detailBean.message_id = messageId.get()
            detailBean.group_id = groupId.get()
            detailBean.data = data.data as List<Nothing>
            detailBean.isInsertHistory = 1
            homeMsgBean.isEnd = 1
            // isSelf 2 and isEnd 1 mark this entry as a finished reply rather than the user's own
            // message.
            homeMsgBean.isSelf = 2
            homeMsgBean.detail = detailBean

            var item = viewModel._allMessage.value
            // When there are no messages yet, a fresh list is started so the reply still appears.
            if (item == null) {
                item = ArrayList<HomeMsgBean>()
            }
            // Appends to the live list, then reassigns it so observers are notified.
            item.add(homeMsgBean)
            //更新UI
            viewModel.curStatus = 0
            // curStatus is set to 0 just before this, so observers triggered by the assignment
            // already see the reset status.
            viewModel._allMessage.value = item
        }

    }
}
