/*
 * Shows a bottom-sheet dialog with a two-column grid of single-choice items described by a config,
 * and hands the chosen item to a callback. showDialog stores the config as JSON in the fragment
 * arguments and sets the callback directly on the instance. initViews reads the config back to set
 * cancelability, the title, the optional divider and the list models, and keeps the adapter.
 * Tapping an item marks it as the only selected one, and confirm passes that selection and the
 * dialog itself to the callback.
 */
package com.tordevia.base.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.component.BaseBottomSheetDialogFragment
import com.tordevia.base.databinding.DialogCommonGridSelectBinding
import com.tordevia.base.databinding.ItemCommonSelectGridDialogBinding
import com.tordevia.base.dialog.TipGridSelectDialog.BaseGridSelectData
import com.tordevia.base.dialog.TipGridSelectDialog.CommonGridSelectDialogConfig
import com.tordevia.base.front.applyApp
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

/**
 * 自定义列表选择框
 */
class CommonGridSelectDialog : BaseBottomSheetDialogFragment<DialogCommonGridSelectBinding>() {

    companion object {
        fun showDialog(
            fm: FragmentManager,
            config: TipGridSelectDialog.CommonGridSelectDialogConfig,
            function: ((data: TipGridSelectDialog.BaseGridSelectData, dialog: CommonGridSelectDialog) -> Unit)? = null,
        ): CommonGridSelectDialog {
            val commonGridSelectDialog = CommonGridSelectDialog()
            val arguments = Bundle()
            // The config travels as a JSON string under the key "config", which initViews parses
            // again.
            arguments.putString("config", JsonUtils.gson.toJson(config))
            commonGridSelectDialog.arguments = arguments
            // The callback is stored in a field on this instance rather than in the arguments
            // Bundle.
            commonGridSelectDialog.selectCallBack = function
            commonGridSelectDialog.show(fm, "CommonGridSelectDialog")
            return commonGridSelectDialog
        }
    }

    var adapter: BindingAdapter? = null
    var config: CommonGridSelectDialogConfig? = null
    var selectCallBack: ((data: TipGridSelectDialog.BaseGridSelectData, dialog: CommonGridSelectDialog) -> Unit)? =
        null

    override fun getLayoutId(): Int {
        return com.tordevia.base.R.layout.dialog_common_grid_select
    }

    override fun initViews() {
        mBinding.root.applyApp()

        // If the argument is missing or cannot be parsed, config ends up null. The dialog is then
        // not cancelable, the title is hidden and the grid has no models.
        try {
            config = JsonUtils.fromJson(arguments?.getString("config"))
        } catch (e: Throwable) {
            config = null
        }

        // Only an explicit isCancel of true allows back-press and outside-touch dismissal, so a
        // null value counts as false.
        dialog?.setCancelable(config?.isCancel == true)
        dialog?.setCanceledOnTouchOutside(config?.isCancel == true)

        mBinding.config = config

        if (TextUtils.isEmpty(config?.title)) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.text = config?.title
        }
        mBinding.rvList.grid(2).divider {
            // A divider is drawn only for a positive size. A divider of 0 or null skips it, but
            // the GRID orientation is still set.
            if ((config?.divider ?: 0) > 0) {
                setDivider(config?.divider ?: 0, true)
                startVisible = true
                endVisible = true
                if (config?.dividerColor != null) {
                    setColor(ResUtils.getColor(config?.dividerColor ?: R.color.color_white))
                }
            }
            orientation = DividerOrientation.GRID
        }.setup {
            addType<BaseGridSelectData>(com.tordevia.base.R.layout.item_common_select_grid_dialog)

            onBind {
                val binding = getBinding<ViewBinding>()
                if (binding is ItemCommonSelectGridDialogBinding) {
                    binding.onBinding(getModel())
                }
            }
        }.apply {
            // The adapter is kept in the field so the item click and confirm handlers can scan its
            // mutable models.
            adapter = this
            models = config?.data
        }

        mBinding.iconClose.onClick {
            dismissAllowingStateLoss()
        }

        // Confirm does nothing when no item is selected. If several are selected, the last one in
        // list order wins. The dialog is not dismissed here; the callback gets the dialog so it
        // can close it.
        mBinding.tvConfirm.onClick {
            var selectData: BaseGridSelectData? = null
            adapter?.mutable?.forEach {
                if (it is BaseGridSelectData) {
                    if (it.select) {
                        selectData = it
                    }
                }
            }
            if (selectData != null) {
                selectCallBack?.invoke(selectData!!, this)
            }
        }
    }

    override fun initDates(savedInstanceState: Bundle?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun ItemCommonSelectGridDialogBinding.onBinding(data: BaseGridSelectData) {
        this.data = data
        this.marginEnd = config?.itemMarginEnd
        this.marginStart = config?.itemMarginStart

        // Selection is matched by id. The tapped item's id sets select to true and every other
        // item is set to false, so items that share an id become selected together.
        root.setOnClickListener {
            adapter?.mutable?.forEach {
                if (it is BaseGridSelectData) {
                    it.select = it.id == data.id
                }
            }

            // A full refresh rebinds every visible cell, so each one shows its new select state.
            adapter?.notifyDataSetChanged()
        }

        // Applies the data-binding changes at once, so a reused cell does not briefly show the
        // previous item's data.
        executePendingBindings()
    }

}
