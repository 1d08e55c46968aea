/*
 * Custom view that inflates view_cond_search and gives its binding the shared
 * MainCaseSearchViewModel and a lifecycle owner. This lets the condition-search layout read and
 * observe the same state as the AI search view.
 */
package com.tordevia.casesearch.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.tordevia.base.component.BaseBindView
import com.tordevia.caseSearch.R
import com.tordevia.caseSearch.databinding.ViewCondSearchBinding
import com.tordevia.casesearch.vm.MainCaseSearchViewModel

class CondSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindView<ViewCondSearchBinding>(context, attrs, defStyle) {
    override fun getLayoutId(): Int = R.layout.view_cond_search

    fun bindViewModel(viewModel: MainCaseSearchViewModel, lifecycleOwner: LifecycleOwner) {
        mBinding?.vm = viewModel
        mBinding?.lifecycleOwner = lifecycleOwner
    }
}
