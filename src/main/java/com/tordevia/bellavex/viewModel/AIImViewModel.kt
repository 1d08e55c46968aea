/*
 * Drives an AI chat screen by keeping the whole conversation in one LiveData list of HomeMsgBean,
 * where user questions carry isSelf 1, AI replies carry isSelf 2, and isEnd is 1 for a finished
 * entry or 2 for one still streaming. sendMessage appends the question locally, then sendSocketMsg
 * serialises it with trimmed history over the WebSocket opened by startConnect; if the socket is
 * not CONNECTED the question is parked in preSendMsg and replayed from onOpen. Every incoming
 * frame goes through socketResultMsg, which starts a new reply entry or merges chunks into the
 * last one, and toggles curStatus/repeatStatus when a terminator arrives. HTTP calls through
 * HttpManage create conversations and questions, load history, upload images, report taps and
 * commit finished answers, while speech recognition results arrive in doAudioContent.
 */
package com.tordevia.bellavex.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.base.library.http.model.IResultData
import com.base.library.http.model.ResponseData
import com.drake.net.utils.runMain
import com.tordevia.base.bean.QCloudOneEntity
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.utils.FileUtil
import com.tordevia.common.bean.AISendMsgBean
import com.tordevia.common.bean.AISendMsgFileBean
import com.tordevia.common.bean.AISendMsgHistoryBean
import com.tordevia.common.bean.AISendMsgQuestionBean
import com.tordevia.common.bean.ContentFile
import com.tordevia.common.bean.CreateMessageBean
import com.tordevia.common.bean.GenerationReportBean
import com.tordevia.common.bean.GroupHistoryBean
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.common.http.CommonApi
import com.tordevia.common.http.HttpManage
import com.tordevia.common.http.WebSocketManagerNew
import com.tordevia.common.http.WebSocketOkhttpClient
import com.tordevia.common.util.PrivateDirFileLogger
import com.tordevia.common.viewmodel.BaseViewModel
import com.tordevia.bellavex.api.MainApi
import com.tordevia.main.bean.ConversationCreateBean
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import com.google.gson.Gson
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudAudioFrequence
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType
import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference

/**
 * LiveData fields here are written both with value (delivered at once) and postValue (queued to
 * the main thread), so a read right after a postValue can still return the old value; several
 * methods rely on mutating the list object held by _allMessage in place so that later reads see
 * changes before any post is delivered.
 */
class AIImViewModel : BaseViewModel() {
    private val TAG = "AIImViewModel"

    /**
     * Plain copy of the deep-think switch that sendMessage and the onOpen replay stamp into
     * is_need_reasoning; deepThinkEnable starts from it and is updated from history data, 1
     * meaning on.
     */
    var deepThink = 0
    var deepThinkEnable: MutableLiveData<Int> = MutableLiveData(deepThink) //1为开启

    private var apiService: CommonApi? = null
    private var mainApi: MainApi? = null

    /**
     * Created only in startConnect, so before that every ?.connect() and ?.sendMessage() call on
     * it does nothing.
     */
    private var webSocketManager: WebSocketOkhttpClient? = null
    private var webSocketListener: WebSocketOkhttpClient.WebSocketStatusListener? = null

    var showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var avatarLiveData: MutableLiveData<UpLoadImgBean> = MutableLiveData()
    var conversationCreateLiveData: MutableLiveData<ConversationCreateBean?> = MutableLiveData()
    var msgCreateLiveData: MutableLiveData<CreateMessageBean?> = MutableLiveData()
    var _allMessage: MutableLiveData<MutableList<HomeMsgBean>> = MutableLiveData()

    var doAudioContent: MutableLiveData<String> = MutableLiveData()
    private var recognizer: QCloudOneSentenceRecognizer? = null

    var showEquityPop: MutableLiveData<MsgContent.Goods?> = MutableLiveData()

    /**
     * Sent as yw_id in socket bodies and answer commits, and tested by checkFunctionEnable;
     * getGroupHistoryData overwrites it with each record's ywId, so it ends as the last record's
     * value.
     */
    var homeYwId: String = ""

    /**
     * Set by the close and failure callbacks; the next onOpen runs checkSendResume when it is true
     * and then clears it.
     */
    var socketHasDis = false
    var isClickSecondItem: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Question that could not go out because the socket was not CONNECTED; onOpen resends it with
     * preSendMsgType, using "resume" when that type is empty, then clears both.
     */
    var preSendMsg: MutableLiveData<CreateMessageBean?> = MutableLiveData() //因断开重连导致的发送消息
    var preSendMsgType: String = ""
    val audioToText: LiveData<String>
        get() = doAudioContent
    /**
     * Kept in step with repeatStatus so code can read the state synchronously, while observers get
     * repeatStatus through postValue.
     */
    var curStatus = 0 //0可发送,1不可发送
    var repeatStatus: MutableLiveData<Int> = MutableLiveData(curStatus)

    var functionDisEnable: MutableLiveData<Int> = MutableLiveData(0)
    var lastMsgIsButton: MutableLiveData<Boolean> = MutableLiveData(false) //记录最后一条消息是不是按钮
    /**
     * curReceiveFinish is cleared when a non-cancel message is sent and set when socketResultMsg
     * sees "[DONE]", "None" or a service_error entry; isInterrupt is set after a "cancel" send and
     * consumed when the reply finishes.
     */
    var curReceiveFinish = false
    var isInterrupt = false
    var showMsgLoading = false
    var isRepeatMsg = false
    /**
     * Rebuilt on every connected send and from the newest question found by getGroupHistoryData,
     * which can also park it in preSendMsg.
     */
    var lastQuestion: CreateMessageBean? = null //最后一条发送的消息

    /**
     * Changed only by the socket listener callbacks; it starts DISCONNECTED, so any send before
     * the first onOpen is queued rather than sent.
     */
    var socketStatus = WebSocketManagerNew.Status.DISCONNECTED

    /**
     * The message list is seeded with an empty ArrayList, so the getValue() reads further down
     * find a list before any data has arrived, and the casts to MutableList return that same
     * object.
     */
    init {
        _allMessage.setValue(ArrayList())
        apiService = HttpManage.createApi(CommonApi::class.java)
        mainApi = HttpManage.createApi(MainApi::class.java)
        repeatStatus.value = 0
    }

    /**
     * 查询下发送成功的最后一条消息，如果存在，就将该消息重发发出，等于对话恢复
     */
    private fun checkSendResume() {
        // Needs at least two entries and an unfinished last entry (isEnd not 1), which is what a
        // reply cut off by a disconnect looks like.
        val list: MutableList<HomeMsgBean>? = _allMessage.getValue()
        val size: Int = list?.size ?: 0
        if (size >= 2) {
            var last = _allMessage.getValue()?.get(size - 1)
            if (last != null && last.isEnd != 1) {
                var lastSubMsg: HomeMsgBean? = null
                // Walks backwards to the newest user question. Example: [Q1, A1 finished, Q2, A2
                // isEnd 2] gives size 4, A2 counts as unfinished, and the loop stops at index 2
                // with Q2.
                for (i in size - 1 downTo 0) {
                    if (_allMessage.value?.get(i)?.isSelf == 1) {
                        val value = _allMessage.getValue()
                        checkNotNull(value)
                        lastSubMsg = value[i]
                        break
                    }
                }
                Objects.toString(lastSubMsg)
                if (lastSubMsg != null) {
                    val createMessageBean = CreateMessageBean()
                    createMessageBean.groupId = lastSubMsg.getDetail().group_id

                    val questionDTO = CreateMessageBean.QuestionDTO()
                    questionDTO.message = lastSubMsg.getDetail().msg
                    questionDTO.messageId = lastSubMsg.getDetail().message_id
                    // Stored attachments are converted field by field into AISendMsgFileBean, the
                    // type the outgoing question DTO holds.
                    if (lastSubMsg.getDetail().file != null && lastSubMsg.getDetail().file.size > 0) {
                        val list = ArrayList<AISendMsgFileBean>()
                        for (oo in lastSubMsg.getDetail().file) {
                            val file = AISendMsgFileBean()
                            file.type = oo.type
                            file.url = oo.url
                            file.fileName = oo.fileName
                            file.icon = oo.icon
                            file.fileType = oo.fileType
                            file.fileSize = oo.fileSize
                            list.add(file)
                        }
                        questionDTO.file = list
                    }
                    createMessageBean.question = questionDTO
                    createMessageBean.toString()
                    // sendMessage appends a new user entry for this question before sending it
                    // with type "resume" and an empty history, so a resume also adds the question
                    // to the list again.
                    sendMessage(
                        createMessageBean,
                        ArrayList(),
                        lastSubMsg.getDetail().is_generate_document,
                        "resume"
                    )
                }
            }
        }
    }

    //人为中断回复 需要插入一条成功消息
    //  {"status_code":"200","detail":{"msg":"success","group_id":"","message_id":"","data":[{"type":"text","content":"[DONE]"}]}}
    private fun createInterruptDoneMsg() {
        // Builds a frame in the same JSON shape the server sends and feeds it to socketResultMsg,
        // so it is merged exactly like real socket data.
        val bean = HomeMsgBean()
        val detail = bean.MsgDetail()
        val msgContent = MsgContent()

        // Copies group_id and message_id from the last entry; socketResultMsg keeps frames only
        // for the current group and merges them into the last reply only when the message_id
        // matches.
        val last = _allMessage.getValue()?.get((_allMessage.getValue() as List<HomeMsgBean?>).size - 1)
        bean.status_code = "200"
        detail.msg = "success"
        detail.group_id = last?.detail?.group_id
        detail.message_id = last?.detail?.message_id
        msgContent.type = "text"
        // The "[DONE]" text makes socketResultMsg treat the reply as finished when it merges this
        // frame.
        msgContent.content = "[DONE]"
        val msgIf = ArrayList<MsgContent?>()
        msgIf.add(msgContent)
        detail.data = msgIf
        bean.detail = detail
        socketResultMsg(Gson().toJson(bean))
    }

    //人为中断回复 需要插入一条消息到消息列表
    //  {"status_code":"200","detail":{"msg":"success","group_id":"","message_id":"","data":[{"type":"text","content":"(回复中断)"}]}}
    private fun createInterruptMsg() {
        val bean = HomeMsgBean()
        val detail = bean.MsgDetail()
        val msgContent = MsgContent()

        // Uses the ids of the last entry so the interruption marker text is appended to the reply
        // that was cancelled instead of starting a new entry.
        val last = _allMessage.getValue()?.get((_allMessage.getValue() as List<HomeMsgBean?>).size - 1)
        bean.status_code = "200"
        detail.msg = "success"
        detail.group_id = last?.detail?.group_id
        detail.message_id = last?.detail?.message_id
        msgContent.type = "text"
        msgContent.content = "(回复中断)"
        val msgIf = ArrayList<MsgContent?>()
        msgIf.add(msgContent)
        detail.data = msgIf
        bean.detail = detail
        socketResultMsg(Gson().toJson(bean))
    }

    private fun loadJSONFromAsset(context: Context, filePath: String): String {
        var json: String?
        val inputStream = context.assets.open(filePath)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        json = String(buffer, charset("UTF-8"))
        return json
    }

    fun checkLastIsButton(homeMsgBean: HomeMsgBean): Boolean {
        // Returns true only for a finished reply (isSelf 2, isEnd 1) whose data holds at least one
        // entry of type "button"; getGroupHistoryData uses it to lock functions when the last
        // message waits for a button choice.
        if (homeMsgBean.isSelf == 2 && homeMsgBean.isEnd == 1) {
            var i = 0
            while (i < homeMsgBean.getDetail().data.size) {
                if ((homeMsgBean.getDetail().data.get(i)?.type ?: "") == "button") {
                    return true
                }
                i++
            }
        }
        return false
    }

    private fun socketResultMsg(result: String) {
        // Any raw frame whose text contains "heartbeat", anywhere in it, is dropped before JSON
        // parsing.
        if (result.contains("heartbeat")) {
            return
        }
        // When the stored value is already a MutableList this is that same object, so the edits
        // below change the live list before postValue publishes it.
        val list: MutableList<HomeMsgBean> =
            (_allMessage.getValue() as? MutableList<HomeMsgBean>) ?: arrayListOf()
        // Every frame starts as an unfinished reply; the terminator checks below may switch it to
        // finished.
        val bean = Gson().fromJson(result, HomeMsgBean::class.java)
        bean.isSelf = 2//回复消息
        bean.isEnd = 2//未完成
        // Frames whose group_id differs from the conversation created by onCreateConversation are
        // ignored entirely.
        if (bean.getDetail().group_id == conversationCreateLiveData.getValue()?.groupId) {
            // A new reply entry is started when the list is empty, the last entry is not a reply,
            // or the message_id differs; otherwise the frame is merged. Example: last reply has id
            // "m1", a frame with "m1" merges, a frame with "m2" becomes a new entry.
            if (list.isEmpty() || list.last().isSelf != 2 || (list.last().getDetail().message_id != bean.getDetail().message_id)) {
                // A text content containing "None" or "[DONE]" ends the reply at once, marks it
                // finished and re-enables sending (status 0).
                if (bean.getMsgTextContent().contains("None")) {
                    curReceiveFinish = true
                    repeatStatus.postValue(0)
                    curStatus = 0
                    bean.isEnd = 1
                } else if (bean.getMsgTextContent().contains("[DONE]")) {
                    curReceiveFinish = true
                    repeatStatus.postValue(0)
                    curStatus = 0
                    bean.isEnd = 1
                } else {
                    bean.isEnd = 2//未完成
                }
                // A service_error entry anywhere in the first frame also ends the reply.
                for (msgContent in bean.getDetail().data) {
                    if (msgContent.type == "service_error") {
                        curReceiveFinish = true
                        repeatStatus.postValue(0)
                        curStatus = 0
                        bean.isEnd = 1
                        break
                    }
                }
                // The parsed frame itself is stored, so its data list becomes the list later
                // chunks are merged into.
                list.add(bean)
            } else {
                //添加内容
                var content = ""
                for (msgContent in bean.getDetail().data) {
                    if (msgContent.content.contains("[DONE]")) {
                        content += msgContent.content
                        curReceiveFinish = true
                    } else if (msgContent.content.contains("None")) {
                        curReceiveFinish = true
                        curStatus = 0
                        repeatStatus.postValue(0)
                    } else {
                        content += msgContent.content
                    }
                    // Merging depends on the entry type: progress replaces the earlier progress
                    // entry, text and text_reasoning extend the first entry of the same type,
                    // button appends the frame's data, and any other type is appended as a new
                    // entry.
                    when ((msgContent.type ?: "")) {
                        "service_error" -> {
                            curReceiveFinish = true
                        }

                        "customization_progress" -> {
                            var hasSame = false
                            var sameIndex = 0
                            // Finds the first existing progress entry; example: stored data [text,
                            // progress(10)] plus incoming progress(20) leaves [text,
                            // progress(20)], so only the newest progress is kept.
                            val size = list.get(list.size - 1).getDetail()?.data?.size!!
                            for (i in 0 until size) {
                                if ((list.get(list.size - 1).getDetail().data?.get(i)?.type
                                        ?: "") == "customization_progress"
                                ) {
                                    sameIndex = i
                                    hasSame = true
                                    break
                                }
                            }
                            if (hasSame) {
                                list.get(list.size - 1).detail?.data!!.set(sameIndex, msgContent)
                            } else {
                                list.get(list.size - 1).detail?.data?.add(msgContent)
                            }
                        }

                        "text" -> {
                            // content is the text gathered from the whole frame, not just this
                            // entry. Example: stored text "Hel" and an incoming text "lo" give
                            // "Hello".
                            var sameIndex = 0
                            var hasSame = false
                            val size = list.get(list.size - 1).getDetail()?.data?.size!!
                            for (i in 0 until size) {
                                if ((list.get(list.size - 1).getDetail()?.data?.get(i)?.type
                                        ?: "") == "text"
                                ) {
                                    sameIndex = i
                                    hasSame = true
                                    break
                                }
                            }
                            if (hasSame) {
                                // When the stored text already holds the interruption marker text,
                                // the marker is removed from the incoming chunk so it shows only
                                // once.
                                if (list.get(list.size - 1).getDetail().data.get(sameIndex).content!!
                                        .contains("(回复中断)") && content.contains("(回复中断)")
                                ) {
                                    content = content.replace("(回复中断)", "")
                                }
                                val sameContent = list.get(list.size - 1).getDetail().data.get(sameIndex)
                                sameContent.content = sameContent.content + content
                            } else {
                                list.get(list.size - 1).getDetail()?.data?.add(msgContent)
                            }
                        }

                        "text_reasoning" -> {
                            // Same merge rule as text, applied separately to the reasoning stream
                            // so thinking text and answer text build up in their own entries.
                            var sameIndex = 0
                            var hasSame = false
                            val size = list.get(list.size - 1).getDetail()?.data?.size!!
                            for (i in 0 until size) {
                                if ((list.get(list.size - 1).getDetail()?.data?.get(i)?.type
                                        ?: "") == "text_reasoning"
                                ) {
                                    sameIndex = i
                                    hasSame = true
                                    break
                                }
                            }
                            if (hasSame) {
                                if (list.get(list.size - 1).getDetail().data.get(sameIndex).content!!
                                        .contains("(回复中断)") && content.contains("(回复中断)")
                                ) {
                                    content = content.replace("(回复中断)", "")
                                }
                                val sameContent = list.get(list.size - 1).getDetail().data.get(sameIndex)
                                sameContent.content = sameContent.content + content
                            } else {
                                list.get(list.size - 1).getDetail()?.data?.add(msgContent)
                            }
                        }

                        "button" -> {
                            // Appends the frame's whole data list to the stored reply, not just
                            // the single button entry.
                            list.get(list.size - 1).getDetail().data.addAll(bean.getDetail().data)
                        }

                        else -> {
                            list.get(list.size - 1).getDetail()?.data?.add(msgContent)
                        }
                    }
                }
                // curReceiveFinish stays true once set until the next non-cancel send, so status
                // and the last entry's isEnd follow it: 0 and 1 when finished, 1 and 2 while
                // streaming.
                if (curReceiveFinish) {
                    curStatus = 0
                    repeatStatus.postValue(0)
                } else {
                    curStatus = 1
                    repeatStatus.postValue(1)
                }
                if (curReceiveFinish) {
                    list.get(list.size - 1).isEnd = 1
                } else {
                    list.get(list.size - 1).isEnd = 2
                }
            }
            // Published with postValue, so observers receive the updated list later on the main
            // thread.
            _allMessage.postValue(list)

            if (curReceiveFinish) {
                if (isInterrupt) {//对话中断需要插入消息
                    // isInterrupt is cleared before the two synthetic frames are fed back into
                    // this method, so their processing, which still sees curReceiveFinish true,
                    // does not insert the markers again.
                    isInterrupt = false
                    createInterruptMsg()
                    createInterruptDoneMsg()
                }
                // Recomputed only once a reply has finished, so functionDisEnable stays unchanged
                // while a reply is streaming.
                val tempFunction = checkFunctionEnable()
                functionDisEnable.postValue(tempFunction)
            }
        }
    }

    fun checkFunctionEnable(): Int {
        // Returns 1 when any message holds a "chat_finish" entry and homeYwId is neither "16" nor
        // "140", otherwise 0; the scan stops at the first match. Example: a chat_finish entry with
        // homeYwId "16" still gives 0.
        var tempFunction = 0
        var hasFinish = false
        // 遍历列表中的每个 HomeMsgBean 对象
        for (message in _allMessage.getValue()!!) {
            // 遍历每个对象中的 MsgContent 对象列表
            for (content in message.getDetail().data) {
                // 检查 MsgContent 的 type 是 "chat_finish"
                if ("chat_finish" == content.type) {
                    hasFinish = true
                    break
                }
            }
            // 如果已经找到一个符合条件的条目，就退出循环
            if (hasFinish) {
                break
            }
        }
        if (hasFinish && (homeYwId != "16" && homeYwId != "140")) {
            tempFunction = 1
        }
        return tempFunction
    }

    fun initRecognizer(activity: FragmentActivity) {
        // Must run before doAudio; until then recognizer is null and recognize() is skipped.
        recognizer =
            QCloudOneSentenceRecognizer(activity, "YOUR_APP_ID", "YOUR_SECRET_ID", "YOUR_SECRET_KEY")
        recognizer?.setCallback(object : QCloudOneSentenceRecognizerListener {
            override fun didStartRecord() {
            }

            override fun didStopRecord() {
            }

            // On error a toast shows the message and nothing is posted; on success the JSON result
            // is parsed and response.result goes to doAudioContent, which audioToText exposes,
            // while a null response posts nothing.
            override fun recognizeResult(
                recognizer: QCloudOneSentenceRecognizer,
                result: String,
                e: Exception?
            ) {
                if (e != null) {
                    e.localizedMessage
                }
                Objects.toString(e)
                if (null != e) {
                    ToastUtils.showString(e.localizedMessage, false)
                    e.toString()
                    Objects.toString(Unit)
                    return
                }
                val oneSentenceEntity =
                    Gson().fromJson(result, QCloudOneEntity::class.java)
                oneSentenceEntity.response?.let {
                    doAudioContent.postValue(it.result)
                }
            }
        })
    }

    fun doAudio(path: String) {
        try {
            // Reads the whole audio file into memory and sends it as binary data rather than as a
            // path.
            val data = FileUtil.InputStream2ByteArray(path)
            val params = QCloudOneSentenceRecognitionParams.defaultRequestParams()
            (params as QCloudOneSentenceRecognitionParams).let {
                it.filterDirty = 1 // 0 ：默认状态 不过滤脏话 1：过滤脏话
                it.filterModal = 0 //0 ：默认状态 不过滤语气词  1：部分过滤  2：严格过滤
                it.filterPunc = 0 // 0 ：默认状态 不过滤标点符号 1：过滤句末的句号 2：过滤所有标点
                it.convertNumMode = 1 // 1：默认状态 根据场景智能转换为阿拉伯数字；0：全部转为中文数字
                it.data = (data)
                // The format is picked by substring, checked in order mp3, wav, aac. Example:
                // "rec.wav" gives "wav", "mp3dir/a.aac" gives "mp3"; a path matching none keeps
                // the default parameters' format.
                if (path.contains("mp3")) {
                    it.voiceFormat = "mp3"
                } else if (path.contains("wav")) {
                    it.voiceFormat = "wav"
                } else if (path.contains("aac")) {
                    it.voiceFormat = "aac"
                }
                it.sourceType =
                    QCloudSourceType.QCloudSourceTypeData // 数据来源，当前支持文件或者二进制，设置此参数后内部自动识别
                // Selects the 16k engine type; the recognition result comes back through the
                // callback set in initRecognizer.
                it.engSerViceType =
                    QCloudAudioFrequence.QCloudAudioFrequence16k.getFrequence()
                recognizer?.recognize(it)
            }
        } catch (ez: IOException) {
            ez.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            val msg = "exception msg" + e.message
            println(msg)
        }
    }

    fun sendMessage(
        message: CreateMessageBean,
        history: List<HomeMsgBean>,
        isDoc: Int,
        msgType: String
    ) {
        // When the stored value is mutable this is the live list itself, so the new question is
        // visible to other readers before the main-thread assignment below runs.
        val list: MutableList<HomeMsgBean> =
            (_allMessage.getValue() as? MutableList<HomeMsgBean>) ?: arrayListOf()
        val bean = HomeMsgBean()
        bean.MsgDetail().let {
            val msgContent = MsgContent()
            msgContent.content = message.question.message
            msgContent.type = "text"

            //文件
            if (message.question.file != null && message.question.file?.size ?: 0 > 0) {
                val files = ArrayList<ContentFile>()
                val file = ContentFile()
                val messageFile: AISendMsgFileBean =
                    message.question.file!![0]!!
                file.type = messageFile.type
                file.fileName = messageFile.fileName
                file.fileSize = messageFile.fileSize
                file.url = messageFile.url
                file.fileType = messageFile.fileType
                file.icon = messageFile.icon
                files.add(file)
                it.file = files
            }
            it.message_id = message.question.messageId
            it.group_id = message.groupId
            it.msg = message.question.message
            // Records the current deep-think value and the document flag on the local entry, while
            // sendSocketMsg receives deepThink as its own argument.
            it.is_need_reasoning = deepThink
            it.is_generate_document = isDoc
            val msgIf = ArrayList<MsgContent>()
            msgIf.add(msgContent)
            it.data = msgIf
            bean.detail = it
        }
        // User questions are stored as self messages that are already complete, so they never take
        // part in reply merging.
        bean.isSelf = 1
        bean.isEnd = 1
        list.add(bean)
        // The assignment is dispatched to the main thread because value setting must run there,
        // while the list has already been changed in place.
        viewModelScope.launch(Dispatchers.Main) {
            _allMessage.value = list
        }

        // When not connected, the question stays in the list, is parked in preSendMsg for onOpen,
        // sending is re-enabled and a reconnect starts; the history argument is not kept, because
        // onOpen rebuilds it from _allMessage.
        if (socketStatus != WebSocketManagerNew.Status.CONNECTED) {
            PrivateDirFileLogger.getInstance(AppUtils.getApp())?.i(
                conversationCreateLiveData.getValue()?.groupId ?: "", "sendMessage",
                "连接被断开，重试连接"
            )
            preSendMsg.value = message
            preSendMsgType = msgType
            curStatus = 0
            repeatStatus.postValue(0)
            webSocketManager?.connect()
        } else {
            // isClickSecondItem is cleared only after sendSocketMsg has read it to choose the
            // scene, so the flag applies to just this one send.
            lastQuestion = message
            Objects.toString(message)
            sendSocketMsg(message, history, isDoc, deepThink, msgType)
            isClickSecondItem.postValue(false)
        }
    }

    fun sendSocketMsg(
        message: CreateMessageBean,
        history: List<HomeMsgBean>,
        isDoc: Int,
        isDeep: Int,
        msgType: String
    ) {
        // Same parking as in sendMessage for calls that arrive directly, such as the onOpen replay
        // when the socket dropped again.
        if (socketStatus != WebSocketManagerNew.Status.CONNECTED) {
            preSendMsg.value = message
            preSendMsgType = msgType
            curStatus = 0
            repeatStatus.postValue(0)
            webSocketManager?.connect()
        } else {
            //问题
            val sendQuestion = AISendMsgQuestionBean()
            sendQuestion.message_id = message.question.messageId
            sendQuestion.message = message.question.message
            sendQuestion.file = message.question.file
            //历史消息
            val sendHistories = ArrayList<AISendMsgHistoryBean>()
            var sendHistory: AISendMsgHistoryBean? = null
            var messageId = ""
            for (msgBg in history) {
                if (msgBg.detail.isInsertHistory == 0) {
                    if (messageId != msgBg.detail.message_id) {
                        messageId = msgBg.detail.message_id
                        sendHistory = AISendMsgHistoryBean()
                        sendHistory.message_id = msgBg.detail.message_id
                        sendHistory.message = msgBg.detail.msg
                        // Only attachments with both a url and a fileName are copied; an item gets
                        // a file list only if one survives.
                        if (msgBg.detail.file != null && msgBg.detail.file.size > 0) {
                            val files = ArrayList<AISendMsgFileBean>()
                            for (file in msgBg.detail.file) {
                                val sendFile = AISendMsgFileBean()
                                sendFile.type = file.type
                                sendFile.url = file.url
                                sendFile.fileName = file.fileName
                                sendFile.icon = file.icon
                                sendFile.fileType = file.fileType
                                sendFile.fileSize = file.fileSize
                                if (!TextUtils.isEmpty(sendFile.url) && !TextUtils.isEmpty(sendFile.fileName)) {
                                    files.add(sendFile)
                                }
                            }
                            if (files.size > 0) {
                                sendHistory.file = files
                            }
                        }
                        sendHistories.add(sendHistory)
                    }
                    var msgIfs = msgBg.detail.data
                    if (msgBg.isSelf == 2) {
                        var hisAnswer = ""
                        // The answer is the concatenation of the reply's text entries; reply-side
                        // files replace the item's file list, with type taken from fileType.
                        for (msg in msgIfs) {
                            if (msg.type == "text") {
                                hisAnswer += msg.content
                            }
                            if (msg.file != null && msg.file.size > 0) {
                                val files = ArrayList<AISendMsgFileBean>()
                                for (file in msg.file) {
                                    val sendFile = AISendMsgFileBean()
                                    sendFile.type = file.fileType
                                    sendFile.url = file.url
                                    sendFile.fileName = file.fileName
                                    sendFile.icon = file.icon
                                    sendFile.fileSize = file.fileSize
                                    if (!TextUtils.isEmpty(sendFile.url) && !TextUtils.isEmpty(
                                            sendFile.fileName
                                        )
                                    ) {
                                        files.add(sendFile)
                                    }
                                }
                                if (files.size > 0 && sendHistory != null) {
                                    sendHistory.file = files
                                }
                            }
                        }
                        if (hisAnswer.contains("[DONE]")) {
                            hisAnswer = hisAnswer.replace("[DONE]", "")
                        }
                        if (sendHistory != null) {
                            sendHistory.answer = hisAnswer
                        }
                    }
                }
            }

            // Items that never received an answer are dropped. Example: [Q1 id a, A1 id a
            // "hi[DONE]", Q2 id b] gives item a with answer "hi" and item b without one, so only a
            // is sent.
            for (i in sendHistories.size - 1 downTo 0) {
                if (sendHistories[i].answer == null) {
                    sendHistories.removeAt(i)
                }
            }
            //构建body
            var sendBody = AISendMsgBean()
            sendBody.groupId = message.groupId
            sendBody.question = sendQuestion
            // The scene is "inner" only when isClickSecondItem is true; a "cancel" message carries
            // an empty history.
            sendBody.scene = if (isClickSecondItem.getValue() == true) "inner" else "outer"
            sendBody.history = if (msgType == "cancel") ArrayList() else sendHistories
            sendBody.yw_id = homeYwId
            sendBody.is_need_reasoning = isDeep
            sendBody.messageType = msgType
            sendBody.is_generate_document = isDoc
            val sendBodyStr = Gson().toJson(sendBody)
            webSocketManager?.sendMessage(sendBodyStr!!)
            // A cancel arms isInterrupt so the finishing frame inserts the interruption marker;
            // any other type clears curReceiveFinish to start a new stream.
            if (msgType == "cancel") {
                isInterrupt = true
            } else {
                curReceiveFinish = false
            }
        }
    }

    fun onCreateConversation() {

        // The created group's id is what socketResultMsg compares incoming frames against; on
        // error the value becomes null.
        HttpManage.requestData(mainApi?.createAiGroup(), this, true,
            object : HttpManage.ResultDataListener<ConversationCreateBean?> {
                override fun error(entity: IResultData<ConversationCreateBean?>?) {
                    conversationCreateLiveData.value = null
                }

                override fun success(entity: IResultData<ConversationCreateBean?>?) {
                    conversationCreateLiveData.value = entity?.data
                }
            }
        )
    }

    fun onCreateMsg(message: String?, fileJson: String, conversationId: String) {
        // An empty fileJson is sent as "[]", and the conversation id is wrapped into a JSON object
        // string, e.g. "g1" becomes {"group_id":"g1"}; a null question is sent as an empty string.
        val params: MutableMap<String, String> = HashMap()
        params["file_json"] = if (TextUtils.isEmpty(fileJson)) "[]" else fileJson
        params["group_model"] = "{\"group_id\":\"$conversationId\"}"
        params["question"] = message ?: ""
        HttpManage.requestData(apiService?.createAiMsg(HttpManage.createRequestBodyText(params)),
            this, true,
            object : HttpManage.ResultDataListener<CreateMessageBean?> {
                override fun error(entity: IResultData<CreateMessageBean?>?) {
                    msgCreateLiveData.postValue(null)
                }

                override fun success(entity: IResultData<CreateMessageBean?>?) {
                    msgCreateLiveData.postValue(entity?.data)
                }
            }
        )
    }

    fun aiMessageTapReport(type: String, msgId: String, tap_reason: String?) {
        // A null tap_reason is sent as an empty string; the response goes to
        // AiMessageTapReportListener.
        val params: MutableMap<String, String> = HashMap()
        params["message_id"] = msgId
        params["tap_type"] = type
        params["tap_reason"] = tap_reason ?: ""
        HttpManage.requestData(
            apiService?.aiMessageTapReport(HttpManage.createRequestBodyText(params)),
            this, true, AiMessageTapReportListener()
        )
    }

    fun aiNoPushMsg(group_id: String) {
        val params: MutableMap<String, String> = HashMap()
        params["group_id"] = group_id
        HttpManage.requestData(
            apiService?.aiNoPush(HttpManage.createRequestBodyText(params)),
            this, true, AiNoPushMsgListener()
        )
    }

    fun onUploadImage(file: File?, bitmap: Bitmap?) {
        // When both a file and a bitmap are given the bitmap part wins because it is assigned
        // last; with neither, a null part is passed to uploadImage.
        var body: MultipartBody.Part? = null
        if (file != null) {
            body = HttpManage.createRequestBodyFile(file)
        }
        if (bitmap != null) {
            body = HttpManage.createRequestBodyBitmap(bitmap)
        }
        showLoading.postValue(true)
        HttpManage.requestData(apiService?.uploadImage(body), this, true,
            object : HttpManage.ResultDataListener<UpLoadImgBean?> {
                override fun error(entity: IResultData<UpLoadImgBean?>?) {
                    avatarLiveData.postValue(null)
                }

                override fun success(entity: IResultData<UpLoadImgBean?>?) {
                    avatarLiveData.postValue(entity?.data)
                }
            }
        )
    }

    fun startConnect(urlParams: String) {
        // The socket URL is the configured endpoint with urlParams appended; each call replaces
        // the client and installs a new listener on it.
        webSocketManager = WebSocketOkhttpClient(
            UrlConfig.wsEndpointUrl() + urlParams,
            (30 * 1000).toLong(), "", 20000, 3000
        )
        webSocketManager?.setStatusListener(object : WebSocketOkhttpClient.WebSocketStatusListener {
            override fun onOpen() {
                socketStatus = WebSocketManagerNew.Status.CONNECTED

                // A parked question is replayed first; if the list is empty, sendMessage adds it
                // and sends with an empty type.
                if (preSendMsg.value != null) {
                    Objects.toString(preSendMsg.value)
                    val messageList = _allMessage.value
                    val size = messageList?.size ?: 0
                    if (size == 0) {
                        sendMessage(preSendMsg.value!!, _allMessage.value ?: ArrayList(), 0, "")
                    } else {
                        val msg = messageList?.get(size - 1)
                        // When the newest entry is a user question it is the one sendMessage
                        // already added before parking, so only the socket send is repeated;
                        // otherwise sendMessage appends it again. Replays always use isDoc 0.
                        if (msg?.isSelf == 1) {
                            sendSocketMsg(
                                preSendMsg.value!!,
                                _allMessage.value ?: ArrayList(),
                                0,
                                deepThink,
                                if (!TextUtils.isEmpty(preSendMsgType)) preSendMsgType else "resume"
                            )
                        } else {
                            sendMessage(
                                preSendMsg.value!!,
                                _allMessage.value ?: ArrayList(),
                                0,
                                if (!TextUtils.isEmpty(preSendMsgType)) preSendMsgType else "resume"
                            )
                        }
                    }
                    // preSendMsg is cleared through postValue and so only later, while
                    // preSendMsgType is cleared at once.
                    preSendMsg.postValue(null)
                    preSendMsgType = ""
                }

                // After a close or failure, the unfinished last reply is resumed as well, after
                // any parked question has been handled.
                if (socketHasDis) {
                    checkSendResume()
                }

                socketHasDis = false
            }

            override fun onMessage(text: String) {
                // Every text frame, heartbeats included, is handed to socketResultMsg, which
                // filters them there.
                socketResultMsg(text)
            }

            override fun onClosing(code: Int, reason: String) {
                // Closing and closed both mark the socket DISCONNECTED, so later sends are parked,
                // and flag a resume for the next onOpen.
                socketStatus = WebSocketManagerNew.Status.DISCONNECTED
                socketHasDis = true
            }

            override fun onClosed(code: Int, reason: String) {

                socketStatus = WebSocketManagerNew.Status.DISCONNECTED
                socketHasDis = true
            }

            override fun onFailure(t: Throwable, response: okhttp3.Response?) {
                t.message
                // ERROR also differs from CONNECTED, so sends queue and a resume is flagged
                // exactly as after a close.
                socketStatus = WebSocketManagerNew.Status.ERROR
                socketHasDis = true
            }
        })
        webSocketManager?.connect()
    }

    fun disconnect() {
        // Status is not changed here; it changes only when the client reports closing, closure or
        // failure.
        webSocketManager?.disconnect()
    }

    fun getGroupHistoryData(groupId: String) {
        val params: MutableMap<String, String> = HashMap()
        params["group_id"] = groupId
        HttpManage.requestData(
            apiService?.getConversationHistoryMsg(HttpManage.createRequestBodyText(params)),
            this,
            true,
            object : HttpManage.ResultDataListener<GroupHistoryBean?> {
                override fun error(entity: IResultData<GroupHistoryBean?>?) {
                    entity?.msg
                }

                // Server records are added to the current list object rather than replacing it,
                // and deepThinkEnable takes the group's setting first and may later be overridden
                // by a selected problem button.
                override fun success(data: IResultData<GroupHistoryBean?>) {
                    var containFile = false
                    if (data.data != null) {
                        val group = data.data!!.group
                        val list = data.data!!.list
                        deepThinkEnable.postValue(group.is_deep_think)
                        val recordList: MutableList<HomeMsgBean> =
                            _allMessage.getValue() ?: arrayListOf()
                        val groupProgress = group.groupProgress
                        for (i in list.indices) {
                            val record = list[i]
                            homeYwId = record.ywId

                            // Each record becomes a finished user entry holding one text entry
                            // with the record's message and files, followed by a reply entry when
                            // the record has answers.
                            val can = HomeMsgBean()
                            can.MsgDetail()?.let { detail ->
                                val msgIf = MsgContent()
                                msgIf.content = record.message
                                msgIf.type = "text"
                                msgIf.file = record.file
                                msgIf.yw_id = record.ywId
                                detail.message_id = record.messageId
                                detail.group_id = group.groupId
                                detail.msg = record.message
                                detail.file = record.file
                                detail.is_need_reasoning = 0
                                detail.is_generate_document = 0
                                detail.noPushStatisfy = group.notPushSatisfied
                                val ifs: MutableList<MsgContent?> = ArrayList()
                                ifs.add(msgIf)
                                detail.data = ifs
                                can.detail = detail
                            }
                            can.isSelf = 1
                            can.isEnd = 1
                            recordList.add(can)

                            val answer = record.answer
                            if (answer.size > 0) {
                                var showRepeat = 0
                                var hasChoice = false
                                for (content in answer) {
                                    // showRepeat is 1 on the reply when any answer entry is of
                                    // type "contrast_file".
                                    if (content.type == "contrast_file") {//AI对比
                                        showRepeat = 1
                                    }
                                    // For text problems, a button marked "1" sets deepThinkEnable
                                    // and hasChoice; the second pass then marks the other buttons
                                    // "-1" if something was chosen, or "" if not. Example: ["",
                                    // "1", ""] becomes ["-1", "1", "-1"].
                                    if (content.type == "law_second_text_problem") {
                                        for (button in content.list) {
                                            if (button.is_selected == "1") {
                                                deepThinkEnable.postValue(button.is_deep_think)
                                                hasChoice = true
                                            }
                                        }
                                    }
                                    if (content.type == "law_second_text_problem") {
                                        for (button in content.list) {
                                            if (button.is_selected == "1") {
                                                deepThinkEnable.postValue(button.is_deep_think)
                                            } else {
                                                if (hasChoice) {
                                                    button.is_selected = "-1"
                                                } else {
                                                    button.is_selected = ""
                                                }
                                            }
                                        }
                                    }
                                    // hasChoice persists across entries of the same record, so
                                    // after a chosen text problem every consult-problem button,
                                    // selected or not, becomes "-1".
                                    if (content.type == "law_second_consult_problem") {
                                        for (button in content.list) {
                                            if (hasChoice) {
                                                button.is_selected = "-1"
                                            } else {
                                                if (button.is_selected == "1") {
                                                    deepThinkEnable.postValue(button.is_deep_think)
                                                } else {
                                                    button.is_selected = ""
                                                }
                                            }
                                        }
                                    }
                                    // selectBtnIndex is parsed as an option index: that option
                                    // becomes "1" and the rest "-1"; an empty index clears all.
                                    // Example: "2" over three options gives ["-1", "-1", "1"].
                                    if (content.type == "button") {
                                        for (button in content.button) {
                                            val selectBtnIndex = button.selectBtnIndex
                                            for (btnIndex in button.option_list.indices) {
                                                if (TextUtils.isEmpty(selectBtnIndex)) {
                                                    button.option_list[btnIndex].is_selected = ""
                                                } else {
                                                    if (btnIndex
                                                        == selectBtnIndex!!.toInt()
                                                    ) {
                                                        button.option_list[btnIndex].is_selected = "1"
                                                    } else {
                                                        button.option_list[btnIndex].is_selected = "-1"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                val sub = HomeMsgBean()
                                sub.MsgDetail().let { detail ->
                                    detail.message_id = record.messageId
                                    detail.group_id = group.groupId
                                    detail.msg = record.message
                                    detail.is_need_reasoning = 0
                                    detail.is_generate_document = 0
                                    detail.noPushStatisfy = group.notPushSatisfied
                                    val ifs = java.util.ArrayList<MsgContent>()
                                    ifs.addAll(answer)
                                    detail.data = ifs
                                    sub.detail = detail
                                }
                                sub.showRepeat = showRepeat
                                sub.isSelf = 2
                                sub.isEnd = 1
                                recordList.add(sub)
                            } else {
                                // Only the last record can set containFile, when it has no
                                // answers; this later parks the newest question for sending once
                                // the socket opens.
                                if (i == list.size - 1) {
                                    containFile = true
                                }
                            }
                        }
                        // Drops entries whose single data item has no content, no buttons, no
                        // files and is not a problem card, such as a question with an empty
                        // message and no file; it runs backwards so removals do not shift
                        // unvisited indexes.
                        for (i in recordList.size - 1 downTo 0) {
                            val homeMsgBean = recordList[i]
                            val msgIfs = homeMsgBean.getDetail()?.data ?: java.util.ArrayList()
                            val isContentEmpty = TextUtils.isEmpty(msgIfs[0].content)
                            val isButtonEmpty = !(msgIfs[0].button != null && msgIfs[0].button.isNotEmpty())
                            val isFileEmpty = !(msgIfs[0].file != null && msgIfs[0].file.isNotEmpty())
                            val isNotTypeProblem =
                                !(msgIfs[0].type == "law_second_text_problem" || msgIfs[0].type == "law_second_consult_problem")
                            if (msgIfs.size == 1 && isContentEmpty && isButtonEmpty && isFileEmpty && isNotTypeProblem) {
                                recordList.removeAt(i)
                            }
                        }
                        // A pending group progress becomes an extra finished reply after the last
                        // entry, reusing that entry's message_id and msg.
                        if (groupProgress != null) {//有进度时追加一条进度消息
                            val sub = recordList[recordList.size - 1]
                            val msg = HomeMsgBean()
                            msg.MsgDetail().let { detail ->
                                detail.message_id = sub.getDetail()?.message_id
                                detail.group_id = group.groupId
                                detail.msg = sub.getDetail()?.msg
                                detail.is_need_reasoning = 0
                                detail.is_generate_document = 0
                                detail.noPushStatisfy = group.notPushSatisfied
                                val msgs = java.util.ArrayList<MsgContent?>()
                                msgs.add(groupProgress)
                                detail.data = msgs
                                msg.detail = detail
                            }
                            msg.showRepeat = 0
                            msg.isSelf = 2
                            msg.isEnd = 1
                            recordList.add(msg)
                        }
                        // recordList is the LiveData's current list object whenever one exists, so
                        // the getValue() reads below already see the added records even though
                        // this post is delivered later.
                        _allMessage.postValue(recordList)
                    }
                    val curAllList: MutableList<HomeMsgBean>? = _allMessage.getValue()
                    curAllList?.let {
                        // The newest question is turned back into a CreateMessageBean with files
                        // from its first data entry; if containFile is set it is parked with an
                        // empty type, which onOpen sends as "resume".
                        for (i in it.indices.reversed()) {
                            if (it[i].isSelf == 1) {
                                val sendMsg = CreateMessageBean()
                                val createSendMsg = CreateMessageBean.QuestionDTO()
                                val createSendFile = java.util.ArrayList<AISendMsgFileBean>()
                                for (file in it[i].detail.data.get(0).file) {
                                    val related = AISendMsgFileBean()
                                    related.url = file.url
                                    related.fileName = file.fileName
                                    related.type = file.type
                                    related.fileType = file.fileType
                                    related.icon = file.icon
                                    createSendFile.add(related)
                                }
                                sendMsg.groupId = it[i].detail.group_id
                                createSendMsg.message =
                                    if (TextUtils.isEmpty(it[i].detail.msg)) "" else it[i].detail.msg
                                createSendMsg.file = createSendFile
                                createSendMsg.messageId = it[i].detail.message_id
                                sendMsg.question = createSendMsg
                                lastQuestion = sendMsg
                                if (containFile) {
                                    preSendMsg.value = lastQuestion
                                    preSendMsgType = ""
                                }
                                break
                            }
                        }
                    }

                    // Both values are posted in order; LiveData delivers only the latest pending
                    // posted value, so the forced 1 for a trailing button reply wins over the
                    // computed flag.
                    val tempFunction = checkFunctionEnable()
                    functionDisEnable.postValue(tempFunction)
                    val newList: MutableList<HomeMsgBean>? = _allMessage.getValue()
                    newList?.let { list ->
                        if (list.size > 1 && checkLastIsButton(list.get(list.size - 1))) {
                            runMain {
                                lastMsgIsButton.setValue(true)
                            }
                            functionDisEnable.postValue(1)
                        }
                    }
                }
            })
    }

    //按业务id获取商品信息
    fun getGoodsInfoByYWID(yw_id: String) {
        val params: MutableMap<String, String> = HashMap()
        params["yw_id"] = yw_id
        HttpManage.requestData(
            apiService?.getGoodsInfoByYWID(HttpManage.createRequestBodyText(params)),
            this,
            true,
            object : HttpManage.ResultDataListener<MsgContent.Goods?> {
                override fun error(entity: IResultData<MsgContent.Goods?>?) {
                    val msg = entity?.msg
                }

                // Goods are posted only when data is present, so an empty result leaves
                // showEquityPop unchanged.
                override fun success(entity: IResultData<MsgContent.Goods?>) {
                    if (entity.data != null) {
                        showEquityPop.postValue(entity.data)
                    }
                }
            })
    }

    fun secondItemReport(message_id: String, yw_id: String) {
        val params: MutableMap<String, String> = HashMap()
        params["message_id"] = message_id
        params["yw_id"] = yw_id
        HttpManage.requestData(apiService?.secondItemReport(HttpManage.createRequestBodyText(params)),
            this,
            true,
            SecondItemReportListener()
        )
    }

    fun delButtonData() {
        // Removes every "button" entry from the last message's data in place, walking backwards so
        // removals do not skip items; no LiveData update is posted.
        if (_allMessage.value != null && _allMessage.value!!.isNotEmpty()) {
            val messageSize = _allMessage.value?.let { it.size } ?: 0
            if (messageSize > 0) {
                val i = messageSize - 1
                val msg = _allMessage.value?.get(i)
                val msgIfs = msg?.detail?.data
                if (msgIfs != null) {
                    for (j in msgIfs.size - 1 downTo 0) {
                        if (msgIfs[j].type == "button") {
                            msgIfs.removeAt(j)
                        }
                    }
                }
            }
        }
    }

    //记录选中的按钮并提交回答
    fun commitAiAnswerButton(selectedText: String) {
        val newList: MutableList<HomeMsgBean>? = _allMessage.getValue()
        val messageSize = newList?.size ?: 0
        // Needs at least a question and a reply in the list; otherwise nothing is sent.
        if (newList == null || messageSize < 2) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        var answers = ArrayList<MsgContent>()
        var msgId = ""
        // msgIfs is a new list holding the same MsgContent objects, so setting selectBtnIndex
        // writes into the stored reply. Example: options ["A", "B", "C"] with selectedText "B"
        // store "1"; with several matching names the last one wins.
        for (i in newList.indices.reversed()) {
            if (newList[i]?.isSelf == 2) {
                val msgIfs = ArrayList<MsgContent>()
                msgIfs.addAll(newList[i]?.detail?.data!!)
                for (j in msgIfs.indices) {
                    if (msgIfs.get(j)?.type == "button") {
                        val buttonMsg: List<MsgContent.CusButton?> =
                            msgIfs.get(j)?.button!!
                        for (k in buttonMsg.indices) {
                            for (l in buttonMsg.get(k)?.option_list!!.indices) {
                                if (buttonMsg.get(k)?.option_list!!.get(l)?.name == selectedText) {
                                    msgIfs.get(j)?.button?.get(k)?.selectBtnIndex =
                                        l.toString()
                                }
                            }
                        }
                    }
                }
                answers.addAll(newList[i]?.detail?.data!!)
                msgId = newList[i]?.detail?.message_id!!
                val groupId = newList[i]?.detail?.group_id!!
                break
            }
        }
        // answers shares those stored objects too, so stripping "[DONE]" also edits the reply in
        // the list.
        for (message in answers) {
            if (message.type == "text") {
                if (message.content.contains("[DONE]")) {
                    message.content = message.content.replace("[DONE]", "")
                }
            }
        }
        // Text entries with neither content nor message, and all progress entries, are left out of
        // the submitted answer; card_type and group_progress are sent empty.
        for (i in answers.size - 1 downTo 0) {
            if (answers.get(i).type == "text" && TextUtils.isEmpty(answers.get(i).content)
                && TextUtils.isEmpty(answers.get(i).message)
            ) {
                answers.removeAt(i)
            } else {
                if (answers.get(i).type == "customization_progress") {
                    answers.removeAt(i)
                }
            }
        }
        params["message_id"] = msgId
        params["answer"] = Gson().toJson(answers)
        params["yw_id"] = homeYwId
        params["card_type"] = ""
        params["group_progress"] = ""
        val body = HttpManage.createRequestBodyText(params)
        Objects.toString(params)
        HttpManage.requestData(
            apiService?.commitAiAnswer(body),
            this,
            true,
            CommitAiAnswerButtonListener()
        )
    }

    fun commitAiAnswer() {
        val newList: MutableList<HomeMsgBean>? = _allMessage.getValue()
        val messageSize = newList?.size ?: 0
        if (newList == null || messageSize < 2) {
            return
        }
        val params: MutableMap<String, String> = HashMap()
        var answers = ArrayList<MsgContent>()
        // The ids are held in AtomicReference objects so they can be handed to
        // CommitAiAnswerListener together with this view model.
        val msgId = AtomicReference<String?>("")
        val groupId = AtomicReference<String?>("")
        var groupProgress = ""
        for (i in newList.indices.reversed()) {
            if (_allMessage.getValue()?.get(i)?.isSelf == 2) {
                answers.addAll(_allMessage.getValue()?.get(i)?.detail?.data!!)
                msgId.set(_allMessage.getValue()?.get(i)?.detail?.message_id!!)
                groupId.set(_allMessage.getValue()?.get(i)?.detail?.group_id!!)
                break
            }
        }
        // Works on the stored reply objects: "[DONE]" is stripped, an empty chat_finish content
        // takes its message text, and each progress entry is serialised into group_progress, the
        // last one winning.
        for (message in answers) {
            if (message.type == "text") {
                if (message.content.contains("[DONE]")) {
                    message.content = message.content.replace("[DONE]", "")
                }
            }
            if (message.type == "chat_finish") {
                if (TextUtils.isEmpty(message.content)) {
                    message.content = message.message
                }
            }
            if (message.type == "customization_progress") {
                groupProgress = Gson().toJson(message)
            }
        }
        // Example: [text "Hi[DONE]", progress P, chat_finish with content "" and message "ok"]
        // submits answer [text "Hi", chat_finish "ok"] with group_progress set to P as JSON.
        for (i in answers.size - 1 downTo 0) {
            val conditionOne =
                answers.get(i).type == "text" && (answers.get(i).content.contains("[DONE]") || TextUtils.isEmpty(
                    answers.get(i).content
                ))
            val conditionTwo = answers.get(i).type == "customization_progress"
            if (conditionOne || conditionTwo) {
                answers.removeAt(i)
            }
        }
        params["message_id"] = msgId.get() ?: ""
        params["answer"] = Gson().toJson(answers)
        params["yw_id"] = homeYwId
        params["card_type"] = ""
        params["group_progress"] = groupProgress
        val body = HttpManage.createRequestBodyText(params)

        Objects.toString(params)
        HttpManage.requestData(
            apiService?.commitAiAnswer(body),
            this,
            true,
            CommitAiAnswerListener(msgId, groupId, this)
        )
    }

    fun commitEval(homeMsgBean: HomeMsgBean) {
        val params: MutableMap<String, String> = HashMap()
        var answers = ArrayList<MsgContent>()
        var message_id = ""
        var groupProgress = ""
        // Only replies are taken; for any other entry the answer is empty and message_id is sent
        // as an empty string.
        if (homeMsgBean.isSelf == 2) {
            answers.addAll(homeMsgBean.detail.data)
            message_id = homeMsgBean.detail.message_id
        }
        // Same cleaning as commitAiAnswer, applied to the given entry's stored objects, so the
        // displayed entry changes too.
        for (message in answers) {
            if (message.type == "text") {
                if (message.content.contains("[DONE]")) {
                    message.content = message.content.replace("[DONE]", "")
                }
            }
            if (message.type == "chat_finish") {
                if (TextUtils.isEmpty(message.content)) {
                    message.content = message.message
                }
            }
            if (message.type == "customization_progress") {
                groupProgress = Gson().toJson(message)
            }
        }

        for (i in answers.size - 1 downTo 0) {
            val conditionOne =
                answers.get(i).type == "text" && (answers.get(i).content.contains("[DONE]") || TextUtils.isEmpty(
                    answers.get(i).content
                ))
            val conditionTwo = answers.get(i).type == "customization_progress"
            if (conditionOne || conditionTwo) {
                answers.removeAt(i)
            }
        }
        params["message_id"] = message_id
        params["answer"] = Gson().toJson(answers)
        params["yw_id"] = homeYwId
        params["card_type"] = ""
        params["group_progress"] = groupProgress
        val body = HttpManage.createRequestBodyText(params)
        Objects.toString(params)
        HttpManage.requestData(
            apiService?.commitAiAnswer(body),
            this,
            true,
            CommitEvalListener()
        )
    }

    fun generationDocument(messageId: String, groupId: String, calback: (Boolean) -> Unit = {}) {
        val params = HashMap<String, String>()
        params["message_id"] = messageId
        params["group_id"] = groupId
        val body = HttpManage.createRequestBodyText(params)
        // The Retrofit call is cloned so a fresh Call is enqueued, since one Call can run only
        // once.
        val responseCall = apiService?.generationDoc(body)?.clone()
        responseCall?.enqueue(object : Callback<ResponseData<Any>> {
            override fun onFailure(
                call: Call<ResponseData<Any>>,
                t: Throwable
            ) {
                calback.invoke(false)
            }

            override fun onResponse(
                call: Call<ResponseData<Any>>,
                response: Response<ResponseData<Any>>
            ) {
                // Body code 1 means success, 10001 opens the equity pop-up with goods data and 0
                // shows the server message; every branch shown except success reports false to the
                // callback.
                if (response.code() == 200) {
                    if (response.body()?.code == 1) {
                        // data is held as Any, which Gson fills with its generic map form, so it
                        // is turned back into JSON and parsed into the typed bean.
                        val resJson = if (response.body()?.data != null) {
                            Gson().toJson(response.body()?.data)
                        } else
                            ""
                        if (!TextUtils.isEmpty(resJson)) {
                            val reportBean = Gson().fromJson(
                                resJson,
                                GenerationReportBean::class.java
                            )

                            //拼接sub 并send
                            val sendMsg = CreateMessageBean()
                            sendMsg.groupId = reportBean.groupId
                            val createSendMsg = CreateMessageBean.QuestionDTO()
                            createSendMsg.message = ""
                            createSendMsg.file = ArrayList<AISendMsgFileBean>()
                            createSendMsg.messageId = reportBean.messageId
                            sendMsg.question = createSendMsg
                            // Sends an empty-text question carrying the report's ids with isDoc 1,
                            // so the generated document streams in as a normal reply.
                            sendMessage(sendMsg, _allMessage.value ?: ArrayList(), 1, "")
                        }
                        calback.invoke(true)
                    } else if (response.body()?.code == 10001) {
                        val resJson =
                            if (response.body()?.data != null) Gson().toJson(response.body()?.data) else ""
                        if (!TextUtils.isEmpty(resJson)) {
                            val goodBean = Gson().fromJson(
                                resJson,
                                MsgContent.Goods::class.java
                            )
                            showEquityPop.postValue(goodBean)
                        }
                        calback.invoke(false)
                    } else if (response.body()?.code == 0) {
                        ToastUtils.showString(response.body()?.msg, false)
                        calback.invoke(false)
                    }
                } else {
                    calback.invoke(false)
                }
            }
        })
    }
}
