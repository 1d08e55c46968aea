/*
 * Shows a confirmation dialog whose title, message, button texts and button layout come from a
 * TipDialog.CommonDialogConfig. The companion show stores the config as JSON in the fragment
 * arguments, puts the three callbacks in plain fields, and then shows the dialog. onViewCreated
 * parses the JSON back and binds the texts, visibility and click handlers. The callbacks are held
 * only in fields, so a fragment rebuilt from its arguments has none of them.
 */
package com.tordevia.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tordevia.base.component.BaseBindDialog
import com.tordevia.base.databinding.DialogCommonBinding
import com.tordevia.base.front.FontProxy
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class CommonDialog : BaseBindDialog<DialogCommonBinding>() {

    companion object {
        fun show(
            fm: FragmentManager,
            config: TipDialog.CommonDialogConfig,
            cancelCallBack: (() -> Unit)? = null,
            confirmCallBack: (() -> Unit)? = null,
            rightClose: (() -> Unit)? = null,
        ): CommonDialog {
            return CommonDialog().apply {
                arguments = Bundle().apply {
                    // The config is stored as a JSON string under the key "config", which is the
                    // same key onViewCreated reads back.
                    putString("config", JsonUtils.gson.toJson(config))
                }
                this.cancelCallBack = cancelCallBack
                this.confirmCallBack = confirmCallBack
                this.rightClose = rightClose
            }.apply {
                show(fm, "InvoiceEmailDialog")
            }
        }
    }

    var config: TipDialog.CommonDialogConfig? = null
    var cancelCallBack: (() -> Unit)? = null
    var confirmCallBack: (() -> Unit)? = null
    var rightClose: (() -> Unit)? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonBinding {
        return DialogCommonBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so it also catches a login that happens while the
        // dialog sits behind another screen.
        if (config?.isLoginExit == true && LoginServiceProvider.isLoggedIn()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FontProxy.applyApp(mBinding.root)
        // If the argument is missing or the parse throws, config becomes null. All config-driven
        // steps below are then skipped, the layout's own texts stay, and isCancelable ends up
        // false.
        config = kotlin.runCatching {
            JsonUtils.gson.fromJson<TipDialog.CommonDialogConfig>(
                arguments?.getString("config"),
                object : TypeToken<TipDialog.CommonDialogConfig>() {}.type
            )
        }.getOrNull()
        mBinding.rtvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        config?.let {
            // Only an empty title hides the view. A null title leaves it visible with the layout's
            // default text.
            if (it.title?.isEmpty() == true) {
                mBinding.tvTitle.visibility = View.GONE
            }
        }
        config?.title?.let { mBinding.tvTitle.text = it }
        config?.message?.let { mBinding.tvContent.text = it }

        config?.let {
            if (it.message?.isEmpty() == true) {
                mBinding.tvContent.visibility = View.GONE
            }
        }

        config?.positiveText?.let { mBinding.rtvDefine.text = it }
        config?.navText?.let { mBinding.rtvCancel.text = it }
        // When isCancel is null, back presses and outside taps do not dismiss the dialog.
        isCancelable = config?.isCancel ?: false
        if (config?.isSingleButton == true) {
            mBinding.rtvCancel.visibility = View.GONE
        }
        if (config?.isRightClose == true) {
            mBinding.tvClose.visibility = View.VISIBLE
        }
        mBinding.rtvCancel.setOnClickListener {
            // In single-button mode the cancel view is already hidden. This guard also makes a
            // click on it run no callback and not dismiss.
            if (config?.isSingleButton == true) {
                return@setOnClickListener
            }
            cancelCallBack?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.rtvDefine.setOnClickListener {
            // The callback runs before the dismissal, so it sees the dialog still attached.
            confirmCallBack?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.tvClose.setOnClickListener {
            rightClose?.invoke()
            dismissAllowingStateLoss()
        }
    }

    // Applied each time the dialog reaches RESUMED, so it works before the view exists.
    fun setContent(charSequence: CharSequence) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mBinding.tvContent.visibility = View.VISIBLE
                mBinding.tvContent.text = charSequence
            }
        }
    }

    /**
     * This setter replays on each RESUMED in the same way as setContent. It forces the content
     * visible even when an empty message hid it.
     */
    fun setContentGravity(gravity: Int) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mBinding.tvContent.visibility = View.VISIBLE
                mBinding.tvContent.gravity = gravity
            }
        }
    }

    /**
     * Unlike the setters above, this writes to the binding at once, so it relies on the view
     * already existing.
     */
    fun updateConfirmText(str:String){
        mBinding.rtvDefine.text = str
    }


}
