/*
 * Backs the "mine" and invite screens. It exposes login state and user info for data binding,
 * builds an invite poster and offers it in a bottom-sheet share dialog, and runs network calls for
 * code redemption and share data. User info arrives indirectly: initUserInfo posts a Task into
 * actProvider, and the login service observer inside it fills userInfo only once something holding
 * a FragmentActivity runs that Task. onResume re-reads both userInfo and isLogin, and onDestroy
 * dismisses and drops the dialog and asks the login service to refresh its token. Each request or
 * image load shows a loading dialog and hides it on completion or failure.
 */
package com.tordevia.main.vm

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.scopeNetLife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tordevia.ability.share.ShareUtils
import com.tordevia.ability.share.bean.ShareProjectBundle
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.R
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.serviceslogin.UserInfoBean
import com.tordevia.uilib.dialog.BottomSheetShareDialog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BitmapUtil
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.FileUtils
import com.tordevia.utils.ImageSaveUtil
import com.tordevia.utils.ResUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.ViewUtil

/**
 * 我的和邀请页面ViewModel
 */
class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only carries work to run against an activity. This class never runs the Task itself, so
     * userInfo updates depend on whoever observes this LiveData.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()
    val userInfo = ObservableField<UserInfoBean>()
    /**
     * Set once at construction. onResume re-reads it, so a login or logout made elsewhere shows up
     * when the screen returns.
     */
    val isLogin = ObservableBoolean(LoginServiceProvider.isLoggedIn())
    /**
     * Replaced on every showSharePop call. It is kept so the share actions and onDestroy can
     * dismiss the current dialog.
     */
    var bottomSheetDialog: BottomSheetShareDialog? = null

    val PERMISSION_REQUEST_CODE = 3

    // 需要的权限
    val REQUIRED_PERMISSIONS = arrayOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_IMAGES
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    )

    // 权限解释和拒绝解释
    val PERMISSION_EXPLANATION = "为了能正常使用分享功能，需要您授权存储权限"
    val DENIED_PERMISSION_EXPLANATION =
        "您之前拒绝了存储权限，为了正常使用应用功能，请前往系统设置开启相关权限。"


    /**
     * The poster view is inflated with no parent and handed straight to the popup. The popup opens
     * at once and does not wait for Glide; the image fills in whenever the load finishes.
     */
    internal fun createInviteImage(
        code: String,
        imageUrl: String,
        activity: Activity,
    ) {
        // 加载视图并更新数据
        val view = LayoutInflater.from(activity).inflate(R.layout.custom_share_view, null)
        val tvCode = view.findViewById<TextView>(R.id.tvCode)
        val ivCode = view.findViewById<ImageView>(R.id.ivCode)
        tvCode?.text = code
        // If the layout has no ivCode, no loading dialog is shown and no load starts.
        ivCode?.let {
            ComponentUtils.showLoadingDialog(activity)
            Glide.with(activity).load(imageUrl)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ComponentUtils.dismissLoading(activity)
                        ToastUtils.showString("分享海报生成失败，请稍后重试")
                        // Returning false lets Glide continue with its own handling of the target,
                        // for example an error drawable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        ComponentUtils.dismissLoading(activity)
                        // This callback and onLoadFailed are the only two places that hide the
                        // loading dialog opened above.
                        return false
                    }
                }).into(ivCode)
        }
        // 配置并显示分享弹窗
        showSharePop(view)
    }

    private fun showSharePop(b: View?) {
        bottomSheetDialog = BottomSheetShareDialog(
            b?.context,
            -1,
            -2,
            b,
            object : BottomSheetShareDialog.ShareItemClick {
                // The view from the dialog is captured at 320×512 dp. If the dialog passes null,
                // the method returns before anything is saved.
                override fun onSaveImage(view: View?) {
                    // 获取视图的Bitmap
                    val bitmap = ViewUtil.captureView(
                        view ?: return,
                        ResUtils.dp2px(320F),
                        ResUtils.dp2px(512F),
                        true
                    )
                    ImageSaveUtil.saveImage(
                        b?.context,
                        bitmap,
                        "bellaVexInviteShare",
                        "image/jpeg",
                        MineSavePictureCallback(this@MineViewModel)
                    )
                }

                override fun onShareToFriend(view: View?) {
                    view?.let {
                        val bitmap = ViewUtil.captureView(
                            it,
                            ResUtils.dp2px(320F),
                            ResUtils.dp2px(512F),
                            true
                        )
                        // FileUtils receives 32 as the target size before the bytes go to the
                        // share call.
                        val bs = FileUtils.compressToSize(bitmap!!, 32)
                        ShareUtils.shareImageToFriend(bs)
                        // The dialog closes only after the share call. A null view leaves it open.
                        bottomSheetDialog?.dismiss()
                    }
                }

                override fun onShareToCircle(view: View?) {
                    view?.let {
                        val bitmap = ViewUtil.captureView(
                            it,
                            ResUtils.dp2px(320F),
                            ResUtils.dp2px(512F),
                            true
                        )
                        val bs = FileUtils.compressToSize(bitmap!!, 32)
                        ShareUtils.shareImageToCircle(bs)
                        bottomSheetDialog?.dismiss()
                    }
                }
            })
        bottomSheetDialog?.apply {
            setPopupGravity(Gravity.BOTTOM)
            showPopupWindow()
        }
    }

    // 兑换码使用
    fun exchangeCodeUse(code: String, activity: Activity) {
        // The loading dialog is always hidden in finally, whether the post succeeds or throws.
        ComponentUtils.showLoadingDialog(activity)
        scopeNetLife {
            with(NetApiProvider) {
                postAsync<Any>(UrlConfig.exchangeCodeUseUrl) {
                    param("code", code)
                }.await()
            }
            ToastUtils.showString("操作成功")
            // Re-runs the user-info observation so that changes from the redeemed code reach the
            // bound UI.
            initUserInfo()
        }.catch {
            // Shows the exception message, or the generic text when the message is null or empty.
            ToastUtils.showString(if (TextUtils.isEmpty(it.message)) "操作失败，请稍后重试" else it.message)
        }.finally {
            ComponentUtils.dismissLoading(activity)
        }
    }

    fun getShareSmallImageData(activity: Activity) {
        ComponentUtils.showLoadingDialog(activity)
        // Runs InviteCodeRequest with this activity and view model. Any error thrown only produces
        // a fixed toast.
        scopeNetLife(block = InviteCodeRequest(activity, this)).catch {
            ToastUtils.showString("获取分享数据失败")
        }.finally {
            ComponentUtils.dismissLoading(activity)
        }
    }

    fun initUserInfo() {
        // Nothing is fetched here. Observation waits until the posted Task runs with a
        // FragmentActivity.
        actProvider.value = Task { activity ->
            LoginServiceProvider.observeUserInfo(activity, object : Observer<UserInfoBean?> {
                override fun onChanged(t: UserInfoBean?) {
                    // Null emissions are ignored, so userInfo keeps the last non-null value.
                    t?.also {
                        userInfo.set(it)
                    }
                }
            })
        }
    }

    fun intro() {
        // 过滤二次点击
        if (ClickUtils.isFastClick()) {
            return
        }
        HiRouter.navigateToUrl("/app/partnerIntroActivity")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        // The token refresh runs on every destroy, whatever the login state.
        LoginServiceProvider.refreshToken()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // User info is refreshed only when logged in, but isLogin is updated in both cases.
        if (LoginServiceProvider.isLoggedIn()) {
            initUserInfo()
        }
        isLogin.set(LoginServiceProvider.isLoggedIn())
    }

    fun toShare(view: View) {
        // 过滤二次点击
        if (ClickUtils.isFastClick()) {
            return
        }
        // Builds the share thumbnail from a drawable at 650×518 and then encodes it as JPEG bytes.
        val bitmap = BitmapUtil.getBitmap(view.context, R.drawable.ic_share_invite, 650, 518)
        val shareBundle = ShareProjectBundle()
        // If user info has not loaded, the Kotlin template inserts "null" as the inviter code.
        shareBundle.title =
            "/pages/index/index?inviter_code=${userInfo.get()?.userInfo?.invitationCode}"
        shareBundle.description = "您的法律私人顾问!"
        shareBundle.thumbData =
            FileUtils.bitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, true)
        ShareUtils.share(view.context, shareBundle)
    }

    fun toUserInfo() {
        // 过滤二次点击
        if (ClickUtils.isFastClick()) {
            return
        }
        // Uses the cached flag, which is current as of the last onResume, not a fresh login check.
        if (isLogin.get()) {
            HiRouter.navigateToUrl("/app/userInfoActivity")
        } else {
            // Login opens with the application context rather than the calling activity.
            LoginServiceProvider.openLogin(AppUtils.getApp())
        }
    }

    fun toVip() {
        // 过滤二次点击
        if (ClickUtils.isFastClick()) {
            return
        }
        HiRouter.navigateToUrl("/app/vipMealActivity")
    }
}
