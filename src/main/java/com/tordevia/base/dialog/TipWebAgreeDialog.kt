/*
 * Configures an agreement dialog that shows web content and passes the config plus two button
 * callbacks to CommonWebAgreeDialog.show(). Unlike the other builders here, its config keeps its
 * fields private behind getter/setter pairs, and each builder method forwards to one setter and
 * returns this. navButton and positiveButton set the label and the callback together, while the
 * separate get/set callback methods swap only the callback. When AppUtils yields no
 * FragmentManager for the context, show() returns null and nothing is displayed.
 */
package com.tordevia.base.dialog

import android.content.Context
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.utils.AppUtils

class TipWebAgreeDialog(content: Context) {

    val config = CommonTipWebAgreeDialogConfig()
    val context = content

    private var navCallback: (() -> Unit)? = null
    /**
     * Reassigning either callback after show() leaves the lambda already passed to the dialog in
     * place.
     */
    private var positiveCallback: (() -> Unit)? = null

    fun show(): CommonWebAgreeDialog? {
        return (AppUtils.getFragmentManager(context) ?: return null).run {
            CommonWebAgreeDialog.show(this, config, navCallback, positiveCallback)
        }
    }

    fun title(title: String): TipWebAgreeDialog {
        config.setTitle(title)
        return this
    }

    fun nextTitle(nextTitle: String): TipWebAgreeDialog {
        config.setNextTitle(nextTitle)
        return this
    }

    fun nextAgreeUrl(nextAgreeUrl: String): TipWebAgreeDialog {
        config.setNextAgreeUrl(nextAgreeUrl)
        return this
    }

    fun cancelable(cancelable: Boolean): TipWebAgreeDialog {
        config.setCancelable(cancelable)
        return this
    }

    fun navButton(text: String, action: () -> Unit): TipWebAgreeDialog {
        config.setNavText(text)
        navCallback = action
        return this
    }

    fun positiveButton(text: String, action: () -> Unit): TipWebAgreeDialog {
        config.setPositiveText(text)
        positiveCallback = action
        return this
    }

    fun getNavCallback(): (() -> Unit)? {
        return navCallback
    }

    fun setNavCallback(callback: (() -> Unit)?) {
        navCallback = callback
    }

    fun getPositiveCallback(): (() -> Unit)? {
        return positiveCallback
    }

    fun setPositiveCallback(callback: (() -> Unit)?) {
        positiveCallback = callback
    }


    fun webUrl(webUrl: String): TipWebAgreeDialog {
        config.setWebUrl(webUrl)
        return this
    }

    /**
     * Not Serializable, unlike the other dialog configs here. A second title, a second URL built
     * from UrlConfig.h5Url, an agreement title, confirm/cancel labels and cancelable true are
     * preset, while title and webUrl start null.
     */
    inner class CommonTipWebAgreeDialogConfig {
        private var title: String? = null
        private var nextTitle = "法保通体验卡使用协议"
        /**
         * Evaluated once when the builder and its config are constructed, so if UrlConfig.h5Url
         * changes later this default keeps the earlier value.
         */
        private var nextAgreeUrl = UrlConfig.h5Url + "4"
        private var agreementTitle = "《法保通体验卡使用协议》"
        private var webUrl: String? = null
        private var positiveText = "确认"
        private var navText = "取消"
        private var cancelable = true

        fun getNavText(): String {
            return navText
        }

        fun getNextAgreeUrl(): String {
            return nextAgreeUrl
        }

        fun getAgreementTitle(): String {
            return agreementTitle
        }

        fun getNextTitle(): String {
            return nextTitle
        }

        fun getPositiveText(): String {
            return positiveText
        }

        fun getTitle(): String? {
            return title
        }

        fun getWebUrl(): String? {
            return webUrl
        }

        fun isCancelable(): Boolean {
            return cancelable
        }


        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun setNavText(navText: String) {
            this.navText = navText
        }

        fun setNextAgreeUrl(nextAgreeUrl: String) {
            this.nextAgreeUrl = nextAgreeUrl
        }

        /**
         * No builder method forwards here, so the agreement title changes only when this setter is
         * called on config directly.
         */
        fun setAgreementTitle(agreementTitle: String) {
            this.agreementTitle = agreementTitle
        }

        fun setNextTitle(nextTitle: String) {
            this.nextTitle = nextTitle
        }

        fun setPositiveText(positiveText: String) {
            this.positiveText = positiveText
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setWebUrl(webUrl: String?) {
            this.webUrl = webUrl
        }

    }
}
