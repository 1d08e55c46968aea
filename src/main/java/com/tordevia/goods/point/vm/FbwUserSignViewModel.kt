/*
 * Drives a daily sign-in page: it loads the signed flag, the sign history, the page data and the
 * user info, each by a form POST whose only field is "appid", set to the login token or empty.
 * onCreate starts initSign and getList; initSign then refreshes the history, and a successful
 * onAddSing refreshes both the history and the user info. Work that needs an activity is wrapped
 * in a Task and posted to actProvider, and runs only when an observer hands it a FragmentActivity.
 * The share flow inflates an invite card, draws a QR code on it and shows it in a bottom sheet,
 * which is kept in bottomSheetDialog so configuration changes can reach it.
 */
package com.tordevia.goods.point.vm

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.ability.share.ShareUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog2
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.goods.R
import com.tordevia.goods.point.bean.IsSignEntity
import com.tordevia.goods.point.bean.TaskCreditEntity
import com.tordevia.serviceslogin.FbwUserInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.dialog.BottomSheetShareDialog
import com.tordevia.utils.BitmapUtil
import com.tordevia.utils.DateUtils
import com.tordevia.utils.FileUtils
import com.tordevia.utils.ImageSaveUtil
import com.tordevia.utils.QRCodeUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ViewUtil
import com.tordevia.utils.showString

class FbwUserSignViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each value is one job for the observing screen to run against its activity; posting a new
     * Task replaces the last one.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    val mInitData = ObservableBoolean(false)
    val isSign = ObservableBoolean(false)
    /**
     * Holds the server's history with leading -1 placeholders added by formList, not the raw
     * response.
     */
    val historyList = MutableLiveData<List<Int>>()//签到历史
    val fabUserInfo = MutableLiveData<FbwUserInfo>()//用户信息
    var bottomSheetDialog: BottomSheetShareDialog? = null//分享弹窗
    val taskCredit = MutableLiveData<TaskCreditEntity>()//签到页面数据
    val mNumberAdd = ObservableField<String>()

    /**
     * Pads the list with firstWeekdayOfMonth - 1 placeholders, from one to six; any other value
     * adds none. For example, a value of 4 turns [1, 0, 1] into [-1, -1, -1, 1, 0, 1].
     */
    private fun formList(list: List<Int>): List<Int> {
        val rtnList1 = ArrayList<Int>()
        when (DateUtils.firstWeekdayOfMonth - 1) {
            1 -> {
                rtnList1.add(-1)
            }
            2 -> {
                rtnList1.add(-1)
                rtnList1.add(-1)
            }
            3 -> {
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
            }
            4 -> {
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
            }
            5 -> {
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
            }
            6 -> {
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
                rtnList1.add(-1)
            }
        }
        rtnList1.addAll(list)
        return rtnList1
    }

    fun getList() {
        scopeNetLife() {
            with(NetApiProvider) {
                postIMAsync<TaskCreditEntity>(UrlConfig.taskCreditUrl) {
                    // The response's message is read from "msg" and its code from "status"; the
                    // other requests here use the same mapping, except the sign request.
                    converter = GsonConverter(false, message = "msg", code = "status")

                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                }
            }.await()?.also {
                taskCredit.value = it
            }
        }

    }

    fun getShareSmallImageData(codeUrl: String) {
        actProvider.value = Task { act -> act.run {
            val view = LayoutInflater.from(this).inflate(R.layout.view_share_invite, null)

            val ivCode = view.findViewById<ImageView>(R.id.iv_code)
            try {
                val clRoot = view.findViewById<ConstraintLayout>(R.id.cl_share_root)
                // Only large-screen layouts are resized; on other screens the card keeps the size
                // set in its layout.
                if (ScreenUtils.isLargeScreenLayout(this)) {
                    val layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                    val screenWidth =
                        if (ScreenUtils.isLandscape(this)) ScreenUtils.getActivityHeightPixels(this) else ScreenUtils.getActivityWidthPixels(
                            this
                        )
                    val offset = if (ScreenUtils.isLandscape(this)) ResUtils.getDimensionPixelSize(
                        com.tordevia.utils.R.dimen.dp_400
                    ) else ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_200)
                    // With a 1000 px base and a 300 px offset, the card is 700 px wide and 1190 px
                    // high, a fixed 1 : 1.7 ratio.
                    layoutParams.width = screenWidth - offset
                    //按比例配置
                    layoutParams.height = (layoutParams.width * 1.7).toInt()
                    clRoot?.layoutParams = layoutParams
                }
            } catch (e: Throwable) {
            }
            // The bottom sheet opens only if the QR code is built and set without throwing,
            // because showSharePop is inside this block.
            try {
                // The code is drawn at 42 dp square, with a 10 dp logo from qr_logo.
                val width = ResUtils.dp2px(42f)
                val height = ResUtils.dp2px(42f)
                ivCode?.setImageBitmap(
                    QRCodeUtils.createQRCode(
                        codeUrl,
                        width,
                        height,
                        BitmapUtil.withLogo(
                            this,
                            R.drawable.qr_logo,
                            ResUtils.dp2px(10f),
                            ResUtils.dp2px(10f)
                        )
                    )
                )
                showSharePop(view)
            } catch (t: Throwable) {
            }
        }}
    }

    fun getShareUrl() {
        actProvider.value = Task { act -> act.run {
            // The permission result, and anything that follows from it, is handled by
            // UserSignInvitationPermissionCallback, which receives both the activity and this view
            // model.
            PermissionUtils.requestPermissions(
                this,
                arrayOf(PermissionExt.getStoragePermission()),
                "为了能正常使用分享功能，需要您授权存储权限",
                UserSignInvitationPermissionCallback(this, this@FbwUserSignViewModel)
            )
        }}
    }

    //更新签到历史
    fun getSignHistory(act: FragmentActivity? = null) {
        // The loading dialog shows only when an activity is passed; initSign and onAddSing call
        // this with none.
        act?.also {
            it.showLoadingDialog2()
        }
        scopeNetLife() {
            with(NetApiProvider) {
                postIMAsync<MutableList<Int>>(UrlConfig.getSignHistoryUrl()) {
                    converter = GsonConverter(false, message = "msg", code = "status")
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                }
            }.await()?.also {
                // The padded list is published, so observers never see the raw history.
                historyList.value = formList(it)

            }
        }.finally {
            act?.also {
                it.dismissLoading()
            }
        }

    }


    private fun showSharePop(b: View?) {
        // Each call builds a new sheet and overwrites the reference, so onConfigChange and the
        // item handlers always act on the latest one.
        bottomSheetDialog =
            BottomSheetShareDialog(
                b?.context,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                b,
                object : BottomSheetShareDialog.ShareItemClick {
                    override fun onShareToFriend(view: View?) {
                        view?.apply {
                            // The card is captured at 320 by 512 dp and compressed with
                            // FileUtils.compressToSize before it is shared.
                            val bitmap =
                                ViewUtil.captureView(this, ResUtils.dp2px(320f), ResUtils.dp2px(512f), true)
                            ShareUtils.shareImageToFriend(
                                FileUtils.compressToSize(
                                    bitmap!!,
                                    32
                                )
                            )
                            bottomSheetDialog?.dismiss()
                        }
                    }

                    // The image is saved as JPEG through UserSignSavePictureCallback; unlike the
                    // two share actions, this handler does not dismiss the sheet.
                    override fun onSaveImage(view: View) {
                        val bitmap =
                            ViewUtil.captureView(view, ResUtils.dp2px(320f), ResUtils.dp2px(512f), true)
                        ImageSaveUtil.saveImage(
                            b?.context, bitmap,
                            "bellaVexInviteShare", "image/jpeg",
                            UserSignSavePictureCallback(this@FbwUserSignViewModel)
                        )
                    }

                    override fun onShareToCircle(view: View?) {
                        view?.apply {
                            val bitmap =
                                ViewUtil.captureView(this, ResUtils.dp2px(320f), ResUtils.dp2px(512f), true)
                            ShareUtils.shareImageToCircle(
                                FileUtils.compressToSize(
                                    bitmap!!,
                                    32
                                )
                            )
                            bottomSheetDialog?.dismiss()
                        }
                    }

                })
        bottomSheetDialog?.setPopupGravity(Gravity.BOTTOM)
        bottomSheetDialog?.showPopupWindow()
    }

    //用户信息
    fun getUserInfo() {
        scopeNetLife {
            val userInfo = with(NetApiProvider) {
                postIMAsync<FbwUserInfo>(UrlConfig.getUserInfoUrl) {
                    converter = GsonConverter(false, message = "msg", code = "status")
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                }

            }.await()

            // The stored auth info is read before the user info is applied and set back
            // afterwards.
            val authInfo = LoginServiceProvider.getAuthInfo()//用户授权信息
            userInfo?.also {
                it.score = it.score
            }
            LoginServiceProvider.setAuthInfo(authInfo)

            // A null result leaves fabUserInfo unchanged.
            userInfo?.also {
                fabUserInfo.value = it
            }
        }

    }

    //初始化签到页面数据
    fun initSign() {
        scopeNetLife() {
            with(NetApiProvider) {
                postIMAsync<IsSignEntity>(UrlConfig.isSignUrl) {
                    converter = GsonConverter(false, message = "msg", code = "status")
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                }

            }.await().also {
                // Only is_sign == 1 counts as signed; any other value clears the flag.
                isSign.set(it.is_sign == 1)
                getSignHistory()
            }
        }
    }

    //签到
    fun onAddSing(v: View) {
        // Once the page is marked signed, taps send no request.
        if (isSign.get()) {
            return
        }
        v.context.showLoadingDialog2()
        scopeNetLife() {
            with(NetApiProvider) {
                // This request sets no converter, so HiResponse is parsed with the provider's
                // default.
                postIMAsync<HiResponse<Any>>(UrlConfig.signUrl()) {
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                }
            }.await().also {
                // Status 1 shows the success toast. Any other status still marks the page signed
                // and shows the already-signed toast, so the button stops sending requests after
                // the first reply.
                if (it.status == 1) {
                    "签到成功".showString()
                    isSign.set(true)
                } else {
                    isSign.set(true)
                    "已签到".showString()
                }
                // Both refreshes run after the sign result, so the history and the user info
                // reflect it.
                getSignHistory()
                getUserInfo()
            }
        }.finally {
            // The dialog opened on the tapped view's context is closed here, on success or
            // failure.
            v.context.dismissLoading()
        }
    }


    fun onConfigChange() {
        // The event is forwarded only while the sheet is open.
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.onConfigChange()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Both loads start together; the history is loaded after initSign's status request
        // returns.
        initSign()
        getList()
    }

    fun shareCheck() {
        // This Task does not use the activity it is given; it only starts UserSignShareCheckTask
        // in this view model's scope.
        actProvider.value = Task {
            this@FbwUserSignViewModel.scopeNetLife(
                block = UserSignShareCheckTask(this@FbwUserSignViewModel)
            )
        }
    }

    fun toShare(number: String) {
        // The number is stored before the task is posted, so it is already set when
        // UserSignShareTask runs in the activity.
        mNumberAdd.set(number)
        actProvider.value = Task { act -> act.run {
            this@FbwUserSignViewModel.scopeNetLife(
                block = UserSignShareTask(this)
            )
        }}
    }
}
