/*
 * Shows a bottom sheet listing selectable items described by a CommonSelectDialogConfig.
 * newInstance stores the config as JSON in the fragment arguments, keeps the callback on the
 * instance and shows the dialog. initViews parses that JSON back and uses it for cancelability,
 * title, dividers and the list models. Tapping a row passes the item and this dialog to
 * selectCallBack without dismissing, so the callback decides whether to close.
 */
package com.tordevia.base.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.R
import com.tordevia.base.component.BaseBottomSheetDialogFragment
import com.tordevia.base.databinding.DialogCommonSelectBinding
import com.tordevia.base.databinding.ItemCommonSelectDialogBinding
import com.tordevia.base.dialog.TipSelectDialog.BaseSelectData
import com.tordevia.base.dialog.TipSelectDialog.CommonSelectDialogConfig
import com.tordevia.base.front.applyApp
import com.tordevia.utils.ResUtils
import com.tordevia.utils.fromJson
import com.tordevia.utils.onClick
import com.tordevia.utils.toJson

class CommonSelectDialog : BaseBottomSheetDialogFragment<DialogCommonSelectBinding>() {
    var selectCallBack: ((baseSelectData: BaseSelectData, dialog: CommonSelectDialog) -> Unit)? = null
    var config: CommonSelectDialogConfig? = null
    companion object {
        fun newInstance(
            fm: FragmentManager,
            config: CommonSelectDialogConfig,
            function: ((baseSelectData: BaseSelectData, dialog: CommonSelectDialog) -> Unit)? = null
        ): CommonSelectDialog {
            return CommonSelectDialog()
                .apply {
                    arguments = Bundle().apply {
                        // Stored under the key "config", the same key initViews reads back at
                        // parse time.
                        putString("config", config.toJson())
                    }
                    // Set before show so the callback is already present when rows are bound.
                    selectCallBack = function
                    show(fm, "CommonSelectDialog")
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_select
    }

    override fun initViews() {
        mBinding.root.applyApp()
        // A missing or unparsable config leaves the dialog without one
        config = try {
            arguments?.getString("config")?.fromJson<CommonSelectDialogConfig>()
        } catch (e: Throwable) {
            null
        }
        // Only an explicit isCancel of true allows back-press and outside-touch cancelling, so a
        // null config or null flag locks the sheet open except through the cancel button.
        dialog?.setCancelable(config?.isCancel == true)
        dialog?.setCanceledOnTouchOutside(config?.isCancel == true)
        mBinding.config = config
        // A null or empty title hides the title view instead of showing a blank line.
        if (config?.title.isNullOrEmpty()){
            mBinding.tvTitle.visibility=View.GONE
        }else{
            mBinding.tvTitle.text=config?.title
        }
        mBinding.rvList.linear().divider {
            // Only a positive value draws dividers, including at both list edges; a divider of 0
            // or a null config draws none.
            val divider=config?.divider?:0
            if (divider>0){
                setDivider(divider, true)
                startVisible = true
                endVisible = true
                // The divider color is applied only when dividerColor is set.
                config?.dividerColor?.let { setColor(ResUtils.getColor(it)) }
            }
        }.setup {
            onBind {
                val viewBinding = getBinding<ViewBinding>()
                // Rows whose binding is not ItemCommonSelectDialogBinding are left unbound.
                if (viewBinding is ItemCommonSelectDialogBinding){
                    onBinding(viewBinding,getModel())
                }
            }
            addType<BaseSelectData>(R.layout.item_common_select_dialog)
        }.models=config?.data
        mBinding.tvCancel.onClick {
            dismissAllowingStateLoss()
        }
    }
    private fun onBinding(binding: ItemCommonSelectDialogBinding,data:BaseSelectData){
        binding.data=data
        binding.marginEnd=config?.itemMarginEnd
        binding.marginStart=config?.itemMarginStart
        config?.backRes?.let {
            // backRes is converted with toInt and used as a drawable resource id for the row
            // background.
            binding.tvItem.background = ResUtils.getDrawable(it.toInt())
        }
        binding.root.setOnClickListener {
            // The dialog itself is passed so the caller can dismiss it after handling the choice.
            selectCallBack?.invoke(data,this)
        }
        // Applies the data binding during this bind pass so the row shows its item at once.
        binding.executePendingBindings()
    }
    override fun initDates(bundle: Bundle?) {
    }

}
