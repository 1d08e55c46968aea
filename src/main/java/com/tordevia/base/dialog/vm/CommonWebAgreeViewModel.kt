/*
 * Keeps a toggled agree flag for an agreement prompt and builds the prompt's clickable agreement
 * text. Tapping that text navigates to a web route, passing the config's next title and URL.
 */
package com.tordevia.base.dialog.vm

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.SpanUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipWebAgreeDialog
import com.tordevia.base.nav.HiRouter
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

class CommonWebAgreeViewModel(application: Application) : BaseViewModel(application) {

    private val isAgree = ObservableBoolean(false)


    fun getAgreeTextStr(config: TipWebAgreeDialog.CommonTipWebAgreeDialogConfig?): SpannableStringBuilder {
        // A null config gives empty text, and the click then passes a null title and url.
        return SpanUtils().append(config?.getAgreementTitle()?:"").setClickSpan(ResUtils.getColor(R.color.color_006edc), false) {

            HiRouter.navigate("/app/WebBellaVexActivity") {
                withString("title", config?.getNextTitle())
                withString("url", config?.getNextAgreeUrl())
            }

        }.create()
    }

    fun isAgree(): ObservableBoolean {
        return isAgree
    }


    fun onAgreeClick() {
        isAgree.set(!isAgree.get())
    }
}
