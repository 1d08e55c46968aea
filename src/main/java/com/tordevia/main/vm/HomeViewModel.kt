/*
 * Holds the state of the AI assistant home screen and runs its work: loading the home modules with
 * automatic retry, reading the unread group count on each resume, loading and deleting history
 * conversations, and uploading a photo, picture or file. The ViewModel holds no activity or view.
 * Work that needs one is posted as a Task on actProvider, or on onCustomEditV2 for the input view,
 * and the observing fragment runs it. Network calls run in scopeNetLife scopes, blocking requests
 * move to Dispatchers.IO, and results come back through LiveData and observable fields.
 */
package com.tordevia.main.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.base.widget.CustomInputViewV2
import com.tordevia.base.widget.Typewriter
import com.tordevia.main.bean.ConversationCreateBean
import com.tordevia.main.bean.ConversationGroupBean
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.bean.HomeModuleBean.ModuleBean
import com.tordevia.main.bean.HomeReadNunBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.Task
import com.tordevia.utils.runDelayed
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 首页（AI 助手）：欢迎语与功能模块、历史会话、输入框（文字、语音、深度思考、附件）。
 * Shared by HomeFragment and the terminal home fragments; their bindings read the observables.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Kept so that each new home load can cancel the one before it; see onHomeInfo.
     */
    var homeJob: AndroidScope? = null
    val homeData = MutableLiveData<HomeModuleBean>()
    val textList = MutableLiveData<List<String>>()
    val textViewList = MutableLiveData<List<Typewriter>>()
    val conversationLiveData = MutableLiveData<MutableList<ConversationGroupBean>?>()
    val avatarLiveData = MutableLiveData<UpLoadImgBean?>()
    /**
     * Each value is a Task that the observer runs with its FragmentActivity. An observer that is
     * inactive while two Tasks are set receives only the later one.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()
    val onCustomEditV2 = MutableLiveData<Task<CustomInputViewV2>>()
    val doAudioContent = MutableLiveData<String>()
    /**
     * Set to true on terminal devices in place of opening the upload sheet.
     */
    val getUpFileCode = MutableLiveData<Boolean>()
    val closeDrawer = MutableLiveData<Boolean>()
    /**
     * Mirrors the deep-thinking status reported by the input view and starts at 0.
     */
    val deepThink = ObservableInt(0)
    /**
     * Fixed once when the ViewModel is created, from the build channel.
     */
    val isWisdom = ObservableBoolean(ChannelUtils.getChannel() == ChannelEnum.WISDOM.value)
    val startBarHeight = ObservableInt(StatusBarUtils.getStatusBarHeight(application))
    val groupRedDotNum = ObservableInt(0)
    val onMoreVis = ObservableBoolean(false)
    private val land = ObservableBoolean(false)
    private var photoFile: File? = null

    fun isLand(): ObservableBoolean = land

    /** The drawer asks again each time it opens. */
    val conversationData: Unit
        /**
         * Reading this property returns Unit and triggers getConversationData as a side effect;
         * JvmName renames the Java getter to requestConversationData.
         */
        @JvmName("requestConversationData") get() = getConversationData()

    /**
     * Listener handed to the input view; it turns clicks into LiveData events, so that anything
     * needing a view or activity happens in the fragment.
     */
    val onSwitchClickV2 = object : CustomInputViewV2.OnSwitchButtonClickListener {
        // Two Tasks are chained. The first one receives the input view, and the activity Task is
        // posted from inside it, so the permission callback holds the view that it must switch.
        override fun onSwitchClick() {
            // Voice input needs the microphone; the mode changes only once it is granted.
            onCustomEditV2.value = Task { inputView ->
                actProvider.value = Task { act ->
                    PermissionUtils.requestPermissions(
                        act,
                        arrayOf<IPermission>(PermissionLists.getRecordAudioPermission()),
                        "为了能正常使用语音输入功能，需要获取您的麦克风权限",
                        InputModePermissionCallback(inputView)
                    )
                }
            }
        }

        override fun onVoicePartial(text: String) {}

        override fun onSendText(text: String) {
            // Recognised or typed text is forwarded unchanged to observers of doAudioContent.
            doAudioContent.value = text
        }

        /** 添加附件（输入栏的加号）：终端由手机扫码上传，其余渠道拍照、相册或文件 */
        override fun onCloseClick() {
            if (ChannelUtils.isTerminalDevice()) getUpFileCode.value = true else bottomItemDialog()
        }

        override fun onClearClick() {
            // Clearing the attachment drops the last upload result by setting it to null.
            avatarLiveData.value = null
        }

        override fun onTextChange(text: String?) {}

        override fun onDeepChanged(status: Int) {
            deepThink.set(status)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Restores the flag that onMoreClick saves, with false if it was never saved.
        onMoreVis.set(Storage.getInstance().getBoolean("wisdom_slide_alert", false))
        onHomeInfo()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The count is fetched only for logged-in users; otherwise groupRedDotNum keeps its last
        // value.
        if (LoginServiceProvider.isLoggedIn()) {
            // The request runs on IO because HomeReadNumRequest executes a blocking call. A
            // missing count becomes 0.
            scopeNetLife(block = {
                val url = UrlConfig.indexRedInfoUrl
                val t = withContext(Dispatchers.IO) { HomeReadNumRequest(url, null, null).invoke(this) }
                groupRedDotNum.set(t.group_red_dot_num ?: 0)
            })
        }
    }

    fun onHomeInfo() {
        // The previous job is cancelled first, so a new call, including a retry, replaces any load
        // still in progress.
        homeJob?.cancel()
        homeJob = scopeNetLife(block = {
            val url = UrlConfig.indexUrl
            homeData.value = withContext(Dispatchers.IO) { HomeModuleRequest(url, null, null).invoke(this) }
        }).catch {
            // retry after a short delay when the request fails
            runDelayed(3000) {
                // Every failure schedules another full load 3000 ms later, and this code sets no
                // limit on the number of attempts.
                onHomeInfo()
            }
        }
    }

    /** 历史会话 */
    fun getConversationData() {
        // Logged-out users make no request, and conversationLiveData keeps its previous value.
        if (!LoginServiceProvider.isLoggedIn()) return
        // The result is copied with toMutableList to match the LiveData's MutableList type.
        scopeNetLife(block = {
            val url = UrlConfig.aiGroupListUrl
            val list = withContext(Dispatchers.IO) { ConversationGroupsRequest(url, null, null).invoke(this) }
            conversationLiveData.value = list.toMutableList()
        })
    }

    /** 删除一条会话（确认后） */
    fun deleteConversationData(data: ConversationCreateBean, context: Context, onDelSuc: () -> Unit) {
        // The delete starts only from the positive button, because the cancel button's action is
        // empty. onDelSuc runs only after the server call has completed.
        TipDialog(context).title("删除确认").message("确认删除该会话吗？")
            .navButton("取消") {}
            .positiveButton("删除") {
                scopeNetLife(block = { DeleteConversationTask(onDelSuc, data).invoke(this) })
            }.show()
    }

    fun onBack() {
        closeDrawer.value = true
    }

    fun onMoreClick() {
        // The flag is saved before the field is updated, so onCreate restores it the next time the
        // ViewModel is created.
        Storage.getInstance().putBoolean("wisdom_slide_alert", true)
        onMoreVis.set(true)
    }

    /** 语音通话：要麦克风权限，准许后打开通话页 */
    fun onPhoneClick(view: View) {
        // AiCallPermissionCallback receives the clicked view and this ViewModel.
        actProvider.value = Task { act ->
            PermissionUtils.requestPermissions(
                act,
                arrayOf<IPermission>(PermissionLists.getRecordAudioPermission()),
                "为了能正常使用语音通话功能，需要获取您的麦克风权限",
                AiCallPermissionCallback(view, this)
            )
        }
    }

    /** 上传方式：拍照、相册、文件 */
    fun bottomItemDialog() {
        // A new sheet is built each time. Every option listener receives the activity, this sheet
        // to close, and this ViewModel.
        actProvider.value = Task { activity ->
            val dialog = BottomSheetDialog(activity)
            // The view is inflated with no parent because it is added to the sheet afterwards.
            val options = LayoutInflater.from(activity).inflate(com.tordevia.base.R.layout.custom_home_more, null)
            // If the layout lacks an id, findViewById returns null and that option simply gets no
            // listener.
            options.findViewById<View>(com.tordevia.base.R.id.tvCamera)?.setOnClickListener(TakePictureItemListener(activity, dialog, this))
            options.findViewById<View>(com.tordevia.base.R.id.tvPicture)?.setOnClickListener(PickPictureItemListener(activity, dialog, this))
            options.findViewById<View>(com.tordevia.base.R.id.tvFile)?.setOnClickListener(PickFileItemListener(activity, dialog, this))
            dialog.addOptionViews(options)
            dialog.tapOutsideCancelable = true
            dialog.show()
        }
    }

    fun dispatchTakePictureIntent() {
        actProvider.value = Task { act ->
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Without an output Uri, the camera returns only a small thumbnail Bitmap under the
            // extra key data, which onActivityResult reads.
            act.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
        }
    }

    fun dispatchPickPictureIntent() {
        actProvider.value = Task { act ->
            val intent = Intent(Intent.ACTION_PICK).setType("image/*")
            act.startActivityForResult(intent, REQUEST_PICK_PICTURE)
        }
    }

    fun dispatchFileIntent() {
        actProvider.value = Task { act ->
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            // CATEGORY_OPENABLE limits the choice to content that openInputStream can read, and
            // copyToCache depends on that.
            act.startActivityForResult(intent, REQUEST_PICK_FILE)
        }
    }

    /**
     * The hosting screen must forward its results here, because the activities were started on
     * this ViewModel's behalf through actProvider.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                // A result without a Bitmap extra is dropped without any message.
                val bitmap = data?.extras?.get("data") as? Bitmap ?: return
                onUploadImage(null, bitmap)
            }
            REQUEST_PICK_PICTURE, REQUEST_PICK_FILE -> {
                val uri = data?.data ?: return
                // Picked content is copied into the cache directory first; if the copy fails,
                // nothing is uploaded.
                onUploadImage(copyToCache(uri) ?: return, null)
            }
        }
    }

    private fun copyToCache(uri: Uri): File? = runCatching {
        // For example, a decoded last segment primary:Download/report.pdf gives report.pdf. If
        // there is no segment, the name upload is used.
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
        // A second pick with the same name overwrites the earlier cache file.
        val file = File(context.cacheDir, name)
        // Both streams are closed by use even if the copy throws, and any exception makes the
        // function return null through runCatching.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()

    fun onUploadImage(file: File?, bitmap: Bitmap?) {
        // The callers here pass exactly one of file and bitmap as non-null.
        scopeNetLife(block = { UploadImageTask(this@HomeViewModel, file, bitmap).invoke(this) })
    }

    fun createRequestBodyBitmap(bitmap: Bitmap): MultipartBody.Part {
        val out = ByteArrayOutputStream()
        // The image is compressed as JPEG at quality 90 into memory, and those bytes become the
        // request body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        val body = out.toByteArray().toRequestBody("image/jpeg".toMediaTypeOrNull())
        // The form field is named file, and the file name is built from the current time in
        // milliseconds.
        return MultipartBody.Part.createFormData("file", "photo_${System.currentTimeMillis()}.jpg", body)
    }

    /***
     * 切分成 每组有指定的数量
     */
    fun split(resList: List<ModuleBean>, perPage: Int): List<List<ModuleBean>> {
        // Empty input or a perPage of 0 or less gives an empty list, where chunked would throw for
        // a size below 1.
        if (resList.isEmpty() || perPage <= 0) return emptyList()
        // The last group holds the remainder; for example, 7 modules with perPage 3 give groups of
        // 3, 3 and 1.
        return resList.chunked(perPage)
    }

    companion object {
        /**
         * These request codes tell onActivityResult which picker returned; the picture and file
         * pickers share the same handling.
         */
        const val REQUEST_TAKE_PHOTO = 1001
        const val REQUEST_PICK_PICTURE = 1002
        const val REQUEST_PICK_FILE = 1003
    }
}
