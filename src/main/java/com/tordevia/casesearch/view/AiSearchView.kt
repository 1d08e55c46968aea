/*
 * Custom view that inflates view_ai_search through BaseBindView and lets its data-binding layout
 * read the shared search view model once bindViewModel is called. The init block attaches two
 * listeners that show the same toast. Each ignores taps that ClickUtils reports as too quick.
 * Listeners are attached only if mBinding is already non-null when init runs.
 */
package com.tordevia.casesearch.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.tordevia.base.component.BaseBindView
import com.tordevia.caseSearch.R
import com.tordevia.caseSearch.databinding.ViewAiSearchBinding
import com.tordevia.casesearch.vm.MainCaseSearchViewModel
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ToastUtils

class AiSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindView<ViewAiSearchBinding>(context, attrs, defStyle) {
    override fun getLayoutId(): Int = R.layout.view_ai_search

    fun bindViewModel(viewModel: MainCaseSearchViewModel, lifecycleOwner: LifecycleOwner) {
        mBinding?.vm = viewModel
        // Without a lifecycle owner, the binding would not refresh when the LiveData fields
        // change.
        mBinding?.lifecycleOwner = lifecycleOwner
    }

    init {
        //  开通权益
        mBinding?.tvOpenEquity?.setOnClickListener {
            // 防快速点击
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            ToastUtils.showStringDefault("开通权益")
        }

        //  开通权益
        mBinding?.tvOpenEquityEnter?.setOnClickListener {
            // 防快速点击
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            ToastUtils.showStringDefault("开通权益")
        }

    }
}
