/*
 * Holds the text, drawable ids and extras shown by the error, no-network, empty and loading state
 * views, with one lazily created shared instance. Defaults are read through ResUtils when an
 * instance is constructed. Each with* setter changes the instance and returns it so calls chain,
 * e.g. getOrCreateInstance()?.withEmptyStr(s).withEmptyRes(r). Because the shared instance is
 * mutable, a change made by one caller is seen by every later caller of getOrCreateInstance.
 */
package com.tordevia.uilib.layout

import androidx.annotation.DrawableRes
import com.tordevia.uilib.R
import com.tordevia.utils.ResUtils
import kotlin.jvm.JvmStatic

class HiLoadConfig {
    companion object {
        private var instance: HiLoadConfig? = null

        /**
         * Synchronized so two threads cannot both see null and build separate instances; after the
         * first call it returns the same object, non-null despite the nullable return type.
         */
        @JvmStatic
        @Synchronized
        fun getOrCreateInstance(): HiLoadConfig? {
            if (instance == null) {
                instance =
                    HiLoadConfig()
            }
            return instance
        }
    }

    var errorStr: String = ResUtils.getString(R.string.srl_loading_fail) //error状态提示文字
    var errorRes: Int = R.drawable.base_define_error //error状态图片
    var errorBtnStr: String = ResUtils.getString(R.string.srl_click_retry) //error状态下按钮显示文字
    var noNetWorkStr: String = ResUtils.getString(R.string.srl_no_network_please_check_your_network) //网络状态提示文字
    var noNetWorkRes: Int = R.drawable.base_define_nonetwork //网络状态图片
    var noNetWorkBtnStr: String = ResUtils.getString(R.string.srl_click_retry) //网络状态下按钮显示文字
    var emptyStr: String = ResUtils.getString(R.string.srl_no_data) //empty状态提示文字
    var emptyRes: Int = R.drawable.base_define_empty //empty状态图片
    var emptyBtnStr: String = ResUtils.getString(R.string.srl_click_retry) //empty状态下按钮显示文字
    var loadingStr: String = ResUtils.getString(R.string.srl_loading) //loading状态提示文字
    /**
     * 0 means no loading drawable by default; loadingLottieUrl stays null until
     * withLoadingLottieUrl sets it.
     */
    var loadingRes: Int = 0 //loading状态图片
    var loadingLottieUrl: String? = null //loading状态Lottie
    var extra: Map<String, Any>? = null //额外信息

    /**
     * Keeps the passed map reference as is, so later changes to a mutable map passed in show
     * through extra.
     */
    fun withExtra(extra: Map<String, Any>): HiLoadConfig {
        this.extra = extra
        return this
    }

    fun withLoadingLottieUrl(loadingLottieUrl: String): HiLoadConfig {
        this.loadingLottieUrl = loadingLottieUrl
        return this
    }

    fun withNoNetWorkBtnStr(noNetWorkBtnStr: String): HiLoadConfig {
        this.noNetWorkBtnStr = noNetWorkBtnStr
        return this
    }

    fun withNoNetWorkRes(@DrawableRes noNetWorkRes: Int): HiLoadConfig {
        this.noNetWorkRes = noNetWorkRes
        return this
    }

    fun withNoNetWorkStr(noNetWorkStr: String): HiLoadConfig {
        this.noNetWorkStr = noNetWorkStr
        return this
    }

    fun withEmptyBtnStr(emptyBtnStr: String): HiLoadConfig {
        this.emptyBtnStr = emptyBtnStr
        return this
    }

    fun withEmptyRes(@DrawableRes emptyRes: Int): HiLoadConfig {
        this.emptyRes = emptyRes
        return this
    }

    fun withEmptyStr(emptyStr: String): HiLoadConfig {
        this.emptyStr = emptyStr
        return this
    }

    fun withErrorBtnStr(errorBtnStr: String): HiLoadConfig {
        this.errorBtnStr = errorBtnStr
        return this
    }

    fun withErrorRes(@DrawableRes errorRes: Int): HiLoadConfig {
        this.errorRes = errorRes
        return this
    }

    fun withErrorStr(errorStr: String): HiLoadConfig {
        this.errorStr = errorStr
        return this
    }
}
