/*
 * Shows a dialog with a progress bar whose title and cancelability come from a config passed as
 * JSON in the fragment arguments. showDialog builds and shows it, and onViewCreated parses the
 * config. The caller then pushes values through upDateProgress. That method writes to mBinding, so
 * it relies on the view already existing.
 */
package com.tordevia.base.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tordevia.base.component.BaseBindDialog
import com.tordevia.base.databinding.DialogProgressCommonBinding
import com.tordevia.base.dialog.TipProgressDialog.CommonProgressConfig
import com.tordevia.base.front.applyApp
import com.tordevia.utils.JsonUtils

/**
 * 进度条
 */
class CommonProgressDialog : BaseBindDialog<DialogProgressCommonBinding>() {

    companion object {
        fun showDialog(fm: FragmentManager, config: CommonProgressConfig): CommonProgressDialog {
            val commonProgressDialog = CommonProgressDialog()
            val arguments = Bundle()
            arguments.putString("config", JsonUtils.gson.toJson(config))
            commonProgressDialog.arguments = arguments
            commonProgressDialog.show(fm, "CommonProgressDialog")
            return commonProgressDialog
        }
    }

    var config: CommonProgressConfig? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.root.applyApp()

        try {
            // A missing or unparsable argument leaves config null. The layout's own title then
            // stays, and the dialog cannot be cancelled.
            config = JsonUtils.fromJson(arguments?.getString("config"))
        } catch (e: Throwable) {
            config = null
        }

        config?.title?.let {
            mBinding.tvTitle.text = it
        }
        dialog?.setCancelable(config?.isCancel == true)
        dialog?.setCanceledOnTouchOutside(config?.isCancel == true)

    }

    @SuppressLint("SetTextI18n")
    fun upDateProgress(progress: Int) {
        mBinding.progress.progress = progress
        mBinding.tvOne.text = "$progress%"
        mBinding.tvTwo.text = "$progress/100"
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): DialogProgressCommonBinding {
        // The view is inflated without being attached to the container.
        return DialogProgressCommonBinding.inflate(inflater, container, false)
    }

}
