/*
 * A confirm-style dialog with an optional text field. showDialog writes the config as JSON into
 * the fragment arguments, sets the two callbacks on the new instance and shows it under the tag
 * "CommonEditDialog", and onViewCreated parses the config back to fill the title, name, input and
 * buttons. Cancel runs navCallback and then dismisses. Confirm only hands the typed text and the
 * dialog to positiveCallback, so the dialog stays open until that callback dismisses it.
 */
package com.tordevia.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tordevia.base.component.BaseBindDialog
import com.tordevia.base.databinding.DialogEditCommonBinding
import com.tordevia.base.front.FontProxy
import com.tordevia.utils.JsonUtils
import com.google.gson.reflect.TypeToken

/**
 * 带输入框的提示弹窗（由 [TipEditDialog] 构建）：标题、名称、输入框与两个按钮；
 * 确认时把输入的文字和弹窗交给回调，由回调决定是否关闭。
 */
class CommonEditDialog : BaseBindDialog<DialogEditCommonBinding>() {

    companion object {
        fun showDialog(
            fm: FragmentManager,
            config: TipEditDialog.CommonDialogConfig,
            navCallback: (() -> Unit)? = null,
            positiveCallback: ((content: String, dialog: CommonEditDialog) -> Unit)? = null,
        ): CommonEditDialog {
            return CommonEditDialog().apply {
                arguments = Bundle().apply {
                    // The config goes through the arguments as a JSON string, while the two
                    // callbacks cannot and are kept only in fields.
                    putString("config", JsonUtils.gson.toJson(config))
                }
                this.navCallback = navCallback
                this.positiveCallback = positiveCallback
            }.apply {
                // show runs after the arguments and callbacks are in place, so onViewCreated finds
                // both.
                show(fm, "CommonEditDialog")
            }
        }
    }

    var config: TipEditDialog.CommonDialogConfig? = null
    var navCallback: (() -> Unit)? = null
    var positiveCallback: ((content: String, dialog: CommonEditDialog) -> Unit)? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogEditCommonBinding {
        return DialogEditCommonBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 重建的弹窗没有回调（回调只存在字段里），确认键无从响应，直接关闭
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        FontProxy.applyApp(mBinding.root)
        // A missing or malformed config gives null here, and each later config?. read then keeps
        // the layout's own texts.
        config = kotlin.runCatching {
            JsonUtils.gson.fromJson<TipEditDialog.CommonDialogConfig>(
                arguments?.getString("config"),
                object : TypeToken<TipEditDialog.CommonDialogConfig>() {}.type
            )
        }.getOrNull()

        config?.title?.let { mBinding.tvTitle.text = it }
        // A null title and an empty one both hide the title view.
        if (config?.title.isNullOrEmpty()) {
            mBinding.tvTitle.visibility = View.GONE
        }
        if (config?.name.isNullOrEmpty()) {
            mBinding.tvName.visibility = View.GONE
        } else {
            mBinding.tvName.text = config?.name
        }
        config?.hint?.let { mBinding.tvContent.hint = it }
        config?.message?.let { mBinding.tvContent.setText(it) }
        if (config?.hideInput == true) {
            mBinding.llInput.visibility = View.GONE
        }
        config?.navText?.let { mBinding.rtvCancel.text = it }
        config?.positiveText?.let { mBinding.rtvDefine.text = it }
        if (config?.isSingleButton == true) {
            mBinding.rtvCancel.visibility = View.GONE
            mBinding.viewSpace.visibility = View.GONE
        }
        // With no config, or no isCancel in it, back and outside touches do not close the dialog.
        isCancelable = config?.isCancel ?: false

        mBinding.rtvCancel.setOnClickListener {
            navCallback?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.rtvDefine.setOnClickListener {
            // An empty or null field is passed as "", never as null.
            positiveCallback?.invoke(mBinding.tvContent.text?.toString() ?: "", this)
        }
    }
}
