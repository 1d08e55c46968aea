package com.tordevia.bellavex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.library.adapter.DefaultAdapter
import com.tordevia.base.component.BaseBindingActivity
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.tordevia.base.widget.CustomInputViewV2
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityAiImBinding
import com.tordevia.bellavex.item.MsgChatFinishItem
import com.tordevia.bellavex.item.MsgContractItem
import com.tordevia.bellavex.item.MsgEmptyItem
import com.tordevia.bellavex.item.MsgLoadingItem
import com.tordevia.bellavex.item.MsgProductCardItem
import com.tordevia.bellavex.item.MsgSatisfyItem
import com.tordevia.bellavex.item.MsgSecondItem
import com.tordevia.bellavex.item.MsgTextItem
import com.tordevia.bellavex.item.MsgVerticalButtonItem
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.utils.FileUtil
import com.tordevia.common.bean.AISendMsgFileBean
import com.tordevia.common.bean.CreateMessageBean
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.event.AITapReportEvent
import com.tordevia.common.event.CreateMsgEvent
import com.tordevia.common.event.RepeatMsgEvent
import com.tordevia.common.event.ShareMsgEvent
import com.tordevia.main.bean.ConversationCreateBean
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.tordevia.uilib.dialog.BottomSheetShareDialog
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.ViewUtil
import java.io.File

/**
 * The AI assistant's chat ("/app/aiImActivity"). Its callers open it with a question to ask ("question", from the home
 * and 我的, with the business "homeYwId", "deepThink" and an uploaded "fileBean"), or with a conversation to go on
 * with ("groupId", from the history, the lawyer matches and the texts in progress), whose history is loaded. A new
 * conversation is made at the back end for a question, and its socket opened; each question typed in civView (or
 * chosen on a reply's buttons) is made a message there and sent over the socket, and the question and the reply as it
 * streams in are listed in messageView, a row for each part of the reply.
 */
class AiIMActivity : BaseBindingActivity<ActivityAiImBinding>() {

    /** The caller's navigation (TheRouter's autowired "extra_params"). */
    var extra_params: NavigatorBean? = null
    var shareSmallDialog: BottomSheetShareDialog? = null
    private val mViewModel: AIImViewModel by viewModels()
    private lateinit var adapter: DefaultAdapter
    /** The question the screen was opened with, sent once its conversation is made. */
    private var firstQuestion: String? = null
    private var fileJson = ""
    private var socketStarted = false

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
            override fun onCloseClick() = bottomItemDialog() // the input's + : a picture taken or chosen, or a file
            override fun onClearClick() {
                fileJson = ""
            }
            override fun onTextChange(text: String?) {}
            override fun onDeepChanged(status: Int) {
                mViewModel.deepThink = status
            }
        })
        mViewModel.homeYwId = intent.getStringExtra("homeYwId") ?: ""
        mViewModel.deepThink = intent.getIntExtra("deepThink", 0)
        // the home hands its uploaded file on as the bean, a route as its JSON
        val file = intent.getSerializableExtra("fileBean") as? UpLoadImgBean
            ?: intent.getStringExtra("fileBean")?.let { Gson().fromJson<UpLoadImgBean>(it, AiIMActivityInitViewsInlinedFromJsonClosure().type) }
        file?.let { attach(it) }
        mViewModel.avatarLiveData.observe(this) { uploaded -> uploaded?.let { attach(it) } }
        mViewModel.conversationCreateLiveData.observe(this) { conversation ->
            val groupId = conversation?.groupId ?: return@observe
            val question = firstQuestion
            firstQuestion = null
            if (question.isNullOrBlank()) {
                connect(groupId)
            } else {
                ask(question)
            }
        }
        val lastMade = mViewModel.msgCreateLiveData.value // made for an earlier screen, and sent by it
        mViewModel.msgCreateLiveData.observe(this) {
            if (it != null && it === lastMade) return@observe
            if (it == null) mViewModel.curStatus = 0 // not made: the question can be asked again
            it?.let { message ->
                if (!socketStarted) { // the first question goes out once the socket is open
                    mViewModel.preSendMsg.value = message
                    connect(message.groupId)
                } else {
                    mViewModel.sendMessage(message, mViewModel._allMessage.value ?: ArrayList(), 0, "")
                }
            }
        }
        mViewModel._allMessage.observe(this) { setMsgItem(it) }
        EventBus.getDefault().register(this)
        val groupId = intent.getStringExtra("groupId")
        if (!groupId.isNullOrEmpty()) {
            mViewModel.conversationCreateLiveData.value = ConversationCreateBean().apply { setGroupId(groupId) }
            mViewModel.getGroupHistoryData(groupId)
        } else if (lastNonConfigurationInstance == null) {
            firstQuestion = intent.getStringExtra("question")
            mViewModel.onCreateConversation()
        } else if (mViewModel.conversationCreateLiveData.value == null) {
            firstQuestion = intent.getStringExtra("question") // its conversation is still being made
        }
    }

    private fun connect(groupId: String) {
        socketStarted = true
        mViewModel.startConnect("group_id=$groupId")
    }

    private fun send(text: String) {
        if (text.isBlank()) return
        if (mViewModel.conversationCreateLiveData.value?.groupId == null || mViewModel.curStatus == 1) {
            ToastUtils.showStringDefault("请等我回答完再接着说哈", false)
            return
        }
        ask(text)
        mBinding.civView.setEtText("")
    }

    private fun ask(text: String) {
        val groupId = mViewModel.conversationCreateLiveData.value?.groupId ?: return
        mViewModel.curStatus = 1
        mViewModel.onCreateMsg(text, fileJson, groupId)
        fileJson = ""
        mBinding.civView.resetInput() // the attachment went with this question
    }

    /** A file handed in or uploaded: shown on the input and sent with the next question. */
    private fun attach(file: UpLoadImgBean) {
        mBinding.civView.setUploadFile(file)
        val kind = if (FileUtil.getFileType(file.uri) == 3) "image" else "file" // as the input shows it: a picture or a file row
        fileJson = Gson().toJson(listOf(AISendMsgFileBean().apply { type = kind; url = file.url; fileName = file.name ?: file.url }))
    }

    /** The camera, the album or a file, each once its permissions are granted. */
    private fun bottomItemDialog() {
        val dialog = BottomSheetDialog(this)
        val options = LayoutInflater.from(this).inflate(com.tordevia.base.R.layout.custom_home_more, null)
        fun option(id: Int, permissions: Array<IPermission>, reason: String, granted: PermissionUtils.PermissionCallback) =
            options.findViewById<View>(id)?.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    PermissionUtils.requestPermissions(this@AiIMActivity, permissions, reason, granted)
                    dialog.dismiss()
                }
            })
        option(com.tordevia.base.R.id.tvCamera, arrayOf(PermissionExt.getStoragePermission(), PermissionLists.getCameraPermission()),
            "为了能正常使用拍照功能功能，需要获取您的相机和存储权限", AiIMActivityBottomItemDialogOnNoDoubleClickClosure1x1(this))
        option(com.tordevia.base.R.id.tvPicture, arrayOf(PermissionExt.getStoragePermission()),
            "为了能正常选择图片，需要获取您的存储权限", AiIMActivityBottomItemDialogOnNoDoubleClickClosure2x1(this))
        option(com.tordevia.base.R.id.tvFile, arrayOf(PermissionExt.getStoragePermission()),
            "为了能正常选择文件，需要获取您的存储权限", AiIMActivityBottomItemDialogOnNoDoubleClickClosure3x1(this))
        dialog.addOptionViews(options)
        dialog.show()
    }

    /** The picture taken, or the picture or file chosen, uploaded. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> (data?.extras?.get("data") as? Bitmap)?.let { mViewModel.onUploadImage(null, it) }
            6, 1002 -> data?.data?.let { uri ->
                val file = File(cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "upload")
                contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
                mViewModel.onUploadImage(file, null)
            }
        }
    }

    /**
     * A choice on a reply's buttons (the rows have refused it while a reply streams) or problem cards is the next
     * question, under its business id; a button's choice is kept with the reply.
     */
    @Subscribe
    fun onCreateMsgEvent(event: CreateMsgEvent) {
        val text = event.message ?: return
        if (event.type == "button") mViewModel.commitAiAnswerButton(text)
        if (!event.ywId.isNullOrEmpty()) mViewModel.homeYwId = event.ywId
        event.isDeepThink?.let { mViewModel.deepThink = it }
        ask(text)
    }

    @Subscribe
    fun onTapReport(event: AITapReportEvent) {
        mViewModel.aiMessageTapReport(event.tapType, event.messageId, event.tapReason)
    }

    /** Asks the question of a reply again. */
    @Subscribe
    fun onRepeatMsgEvent(event: RepeatMsgEvent) {
        mViewModel._allMessage.value?.firstOrNull { it.isSelf == 1 && it.detail.message_id == event.messageId }?.let { send(it.detail.msg) }
    }

    @Subscribe
    fun onShareMsgEvent(event: ShareMsgEvent) {
        val row = mBinding.messageView.layoutManager?.findViewByPosition(event.position) ?: return
        // the dialog shows the view it is given in its own layout: the row drawn as a picture (the row stays in the list)
        val view = ImageView(this).apply { setImageBitmap(ViewUtil.captureView(row, row.width, row.height, false)) }
        val groupId = event.homeMsgBean.detail.group_id
        shareSmallDialog = BottomSheetShareDialog(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, view,
            AiIMActivityShowSharePopClosure(view, this, groupId, "/subPackages/index/chat-history?conversationID=$groupId"))
        shareSmallDialog?.showPopupWindow()
    }

    /**
     * Each message a row, then a row for each part of a reply that is not its text: the buttons to choose from, the
     * problem cards, the files compared, the finish note, the satisfaction asked (with the product offered once it is
     * rated down); a loading row while the last one is the user's question awaiting its reply, and an empty row at the
     * end. The socket's thread goes on adding to the posted list and to its reply's parts, so they are walked as copies
     * taken by index, which an addition does not break (an iterator would).
     */
    private fun setMsgItem(posted: List<HomeMsgBean>) {
        fun <T> List<T>.copy() = List(size) { this[it] }
        val list = posted.copy()
        adapter.clear()
        list.forEach { msg ->
            val data = msg.detail?.data?.copy() ?: emptyList()
            adapter.addItemNoNotify(MsgTextItem(msg, msg, mViewModel))
            if (data.any { it.type == "law_second_text_problem" || it.type == "law_second_consult_problem" }) {
                adapter.addItemNoNotify(MsgSecondItem(msg, msg, mViewModel))
            }
            if (data.any { it.type == "contrast_file" }) adapter.addItemNoNotify(MsgContractItem(msg, msg, mViewModel))
            data.forEach { content ->
                when (content.type) {
                    "button" -> content.button?.forEach { adapter.addItemNoNotify(MsgVerticalButtonItem(it, msg, mViewModel)) }
                    "chat_finish" -> adapter.addItemNoNotify(MsgChatFinishItem(content.content ?: content.message ?: "", msg, mViewModel))
                    "check_satisfy" -> {
                        adapter.addItemNoNotify(MsgSatisfyItem(msg, msg, mViewModel))
                        content.goods_info?.let { adapter.addItemNoNotify(MsgProductCardItem(it, msg, mViewModel)) }
                    }
                }
            }
        }
        if (list.lastOrNull()?.isSelf == 1) adapter.addItemNoNotify(MsgLoadingItem("", mViewModel))
        adapter.addItemNoNotify(MsgEmptyItem(HomeMsgBean(), HomeMsgBean(), mViewModel))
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
        EventBus.getDefault().unregister(this)
        mViewModel.disconnect()
        super.onDestroy()
    }
}
