package com.tordevia.bellavex.activity

import android.content.Intent
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.library.adapter.DefaultAdapter
import com.tordevia.base.component.BaseBindingActivity
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.base.widget.CustomInputViewV2
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityAiImBinding
import com.tordevia.bellavex.item.MsgLoadingItem
import com.tordevia.bellavex.item.MsgTextItem
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.uilib.dialog.BottomSheetShareDialog
import com.tordevia.utils.ToastUtils

/**
 * The AI assistant's chat ("/app/aiImActivity"): a conversation is made at the back end and its socket opened; a
 * question typed in civView is made a message there and sent over the socket, and the question and the reply as
 * it streams in are listed in messageView.
 */
class AiIMActivity : BaseBindingActivity<ActivityAiImBinding>() {

    /** The caller's navigation (TheRouter's autowired "extra_params"). */
    var extra_params: NavigatorBean? = null
    var shareSmallDialog: BottomSheetShareDialog? = null
    private val mViewModel: AIImViewModel by viewModels()
    private lateinit var adapter: DefaultAdapter

    override fun getLayout(): Int = R.layout.activity_ai_im

    override fun initViews() {
        AiIMActivity__TheRouter__Autowired.autowiredInject(this)
        mBinding.viewModel = mViewModel
        adapter = DefaultAdapter(this)
        mBinding.messageView.layoutManager = LinearLayoutManager(this)
        mBinding.messageView.adapter = adapter
        mBinding.civView.setOnSwitchButtonClickListener(object : CustomInputViewV2.OnSwitchButtonClickListener {
            override fun onSwitchClick() {
                PermissionUtils.requestPermissions(this@AiIMActivity, arrayOf<IPermission>(PermissionLists.getRecordAudioPermission()),
                    "为了能正常使用语音输入功能，需要获取您的麦克风权限", AiIMActivityInitViewsOnSwitchButtonClickClosure23x1(this@AiIMActivity))
            }
            override fun onVoicePartial(text: String) {}
            override fun onSendText(text: String) = send(text)
            override fun onCloseClick() {}
            override fun onClearClick() {}
            override fun onTextChange(text: String?) {}
            override fun onDeepChanged(status: Int) {
                mViewModel.deepThink = status
            }
        })
        mViewModel.conversationCreateLiveData.observe(this) {
            it?.groupId?.let { groupId -> mViewModel.startConnect("group_id=$groupId") }
        }
        mViewModel.msgCreateLiveData.observe(this) {
            it?.let { message -> mViewModel.sendMessage(message, mViewModel._allMessage.value ?: ArrayList(), 0, "") }
        }
        mViewModel._allMessage.observe(this) { setMsgItem(it) }
        mViewModel.onCreateConversation()
    }

    private fun send(text: String) {
        if (text.isBlank()) return
        val groupId = mViewModel.conversationCreateLiveData.value?.groupId
        if (groupId == null || mViewModel.curStatus == 1) {
            ToastUtils.showStringDefault("请等我回答完再接着说哈", false)
            return
        }
        mViewModel.curStatus = 1
        mViewModel.onCreateMsg(text, "", groupId)
        mBinding.civView.setEtText("")
    }

    /** Each message a row; a loading row while the last one is the user's question awaiting its reply. */
    private fun setMsgItem(list: List<HomeMsgBean>) {
        adapter.clear()
        list.forEach { adapter.addItemNoNotify(MsgTextItem(it, it, mViewModel)) }
        if (list.lastOrNull()?.isSelf == 1) adapter.addItemNoNotify(MsgLoadingItem("", mViewModel))
        adapter.notifyDataSetChanged()
        if (adapter.itemCount > 0) mBinding.messageView.scrollToPosition(adapter.itemCount - 1)
    }

    internal fun dispatchTakePictureIntent() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1)
    }

    internal fun dispatchPickPictureIntent() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 6)
    }

    internal fun dispatchFileIntent() {
        startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 1002)
    }

    override fun onDestroy() {
        mViewModel.disconnect()
        super.onDestroy()
    }
}
