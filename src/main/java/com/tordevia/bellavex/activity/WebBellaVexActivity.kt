/*
 * Shows a web page in a WebView under a navigation bar whose title starts as the `title` field and
 * is replaced by the page title when each page finishes loading. The `url` and `title` fields must
 * be set before initViews runs, and an empty url leaves the WebView blank. Links with a tel:
 * scheme are caught and sent to the dialer after a phone permission request. Back presses walk the
 * WebView history before closing the screen, and the WebView's pause, resume and destroy follow
 * the activity lifecycle.
 */
package com.tordevia.bellavex.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.PhoneUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.applyApp
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityWebViewBinding
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import kotlin.jvm.JvmField

class WebBellaVexActivity : BaseBindingActivity<ActivityWebViewBinding>() {
    /**
     * Filled from routing parameters by the autowired injector; an empty value means no page is
     * loaded.
     */
    @JvmField
    var url = ""

    @JvmField
    var title = ""
    override fun getLayout() = R.layout.activity_web_view
    override fun initData(savedInstanceState: Bundle?) {}

    override fun initViews() {
        mBinding.navBar.setTitle(title)
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.applyApp()
        initWebView()
        // Loading happens after initWebView so the client and settings already apply to the first
        // page.
        if (!TextUtils.isEmpty(url)) mBinding.webView.loadUrl(url)
    }

    private fun callPhone(phone: String) {
        PermissionUtils.requestPermissions(this, arrayOf(PermissionLists.u()),
            "为了能正常使用通话功能，需要获取您的电话权限",
            object : PermissionUtils.PermissionCallback {
                override fun onPermissionsGranted(permissions: List<IPermission>) {
                    // Any exception from dialing is swallowed, so a failed dial gives the user no
                    // feedback.
                    runCatching { PhoneUtils.dial(phone) }
                }
            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Passing true also clears disk files, so every visit fetches the page again.
        mBinding.webView.clearCache(true)
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.title?.let { mBinding.navBar.setTitle(it) }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // For "tel:123", callPhone receives "123"; returning true stops the WebView from
                // navigating to the link itself.
                if (url?.startsWith("tel:") == true) {
                    callPhone(url.replace("tel:", ""))
                    return true
                } else if (url?.startsWith("tel://") == true) {
                    callPhone(url.replace("tel://", ""))
                    return true
                }
                return super.shouldOverrideUrlLoading(view, this@WebBellaVexActivity.url)
            }
        }
        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Form data is cleared before destroy because the WebView can no longer be used once
        // destroyed.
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
}
