/*
 * Shows a bottom sheet holding a web page and a pair of confirm and cancel buttons, where
 * confirming only goes through once the view model reports agreement. The companion show()
 * serializes the config to JSON in the fragment arguments and keeps the callbacks as plain fields,
 * and initViews parses that JSON back to fill the title, button texts, cancelability and page URL.
 * The WebView is set up in initWeb before the URL loads, follows the fragment's onPause and
 * onResume, and is destroyed in onDestroy. onStart locks the sheet fully expanded.
 */
package com.tordevia.base.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.tordevia.base.R
import com.tordevia.base.component.BaseBottomSheetDialogFragment
import com.tordevia.base.databinding.DialogTipWebAgreeBinding
import com.tordevia.base.dialog.vm.CommonWebAgreeViewModel
import com.tordevia.base.front.FontProxy
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class CommonWebAgreeDialog : BaseBottomSheetDialogFragment<DialogTipWebAgreeBinding>() {
    /**
     * Registered as a lifecycle observer in initDates; its isAgree() flag decides whether the
     * confirm button proceeds.
     */
    private val viewModel: CommonWebAgreeViewModel by viewModels()
    /**
     * Filled from the "config" argument in initViews; stays null if the argument is missing or
     * fails to parse.
     */
    var config: TipWebAgreeDialog.CommonTipWebAgreeDialogConfig? = null
    var cancelCallBack: (() -> Unit)? = null
    var confirmCallBack: (() -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setLoadWithOverviewMode(true)
            setUseWideViewPort(true)
            mixedContentMode = 0
        }
        mBinding.webView.setHorizontalScrollbarOverlay(false)
        mBinding.webView.clearCache(true)
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Every non-null URL is loaded back into the same view and true is returned, so link
        // clicks keep navigating inside this dialog.
        mBinding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return true
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_tip_web_agree
    }

    override fun initDates(state: Bundle?) {
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        FontProxy.applyApp(mBinding.root)
        // Any parse failure gives null, which then means not cancelable, no title, the layout's
        // own button texts and no page loaded.
        config = try {
            JsonUtils.gson.fromJson<TipWebAgreeDialog.CommonTipWebAgreeDialogConfig>(
                arguments?.getString("config"),
                object : TypeToken<TipWebAgreeDialog.CommonTipWebAgreeDialogConfig>() {}.type
            )
        } catch (_: Throwable) {
            null
        }
        mBinding.vm = viewModel
        // With no config, the sheet cannot be dismissed by back press or outside touch, so only
        // the two buttons close it.
        dialog?.setCancelable(config?.isCancelable() ?: false)
        dialog?.setCanceledOnTouchOutside(config?.isCancelable() ?: false)
        mBinding.config = config

        // A null or empty title hides the view entirely instead of showing a blank line.
        if (config?.getTitle().isNullOrEmpty()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.text = config?.getTitle()
        }

        config?.getPositiveText()?.let {
            mBinding.rtvDefine.text = it
        }

        config?.getNavText()?.let {
            mBinding.rtvCancel.text = it
        }

        // Each button runs its callback before dismissing; the state-loss variant avoids a crash
        // if the click lands after state is saved.
        mBinding.rtvCancel.setOnClickListener {
            cancelCallBack?.invoke()
            dismissAllowingStateLoss()
        }

        mBinding.rtvDefine.setOnClickListener {
            // Until agreement is recorded, the click only shows a toast and the dialog stays open.
            if (viewModel.isAgree().get()) {
                confirmCallBack?.invoke()
                dismissAllowingStateLoss()
            } else {
                ToastUtils.showString("请先阅读《星禾体验卡使用协议》")
            }
        }

        // Needed so links inside tvContract react to taps.
        mBinding.tvContract.movementMethod = LinkMovementMethod.getInstance()
        // Settings and the client must be in place before loadUrl so the first page already uses
        // them.
        initWeb()
        config?.getWebUrl()?.let {
            mBinding.webView.loadUrl(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.clearFormData()
        mBinding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The sheet view exists only once the dialog is shown, so expansion and disabling drag
        // happen here rather than in initViews.
        val d = dialog as BottomSheetDialog?
        val sheet = d?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        sheet?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false  // 禁止拖动
            }
        }

        d?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }


    companion object {
        /**
         * 显示对话框、用这个、
         */
        fun show(
            fm: FragmentManager,
            config: TipWebAgreeDialog.CommonTipWebAgreeDialogConfig,
            cancelCallBack: (() -> Unit)? = null,
            confirmCallBack: (() -> Unit)? = null
        ): CommonWebAgreeDialog {
            // The config travels as a JSON string under "config", the key initViews reads; the
            // callbacks live only on this instance.
            return CommonWebAgreeDialog().apply {
                this.arguments = Bundle().apply {
                    this.putString("config", JsonUtils.gson.toJson(config))
                }
                this.cancelCallBack = cancelCallBack
                this.confirmCallBack = confirmCallBack
            }.also {
                it.show(fm, "CommonWebAgreeDialog")
            }
        }
    }
}
