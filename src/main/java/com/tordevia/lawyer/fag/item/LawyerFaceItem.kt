/*
 * Wraps one LawyerFaceBean as a list row and, on each bind, gives it and the shared
 * LawyerFaceViewModel to the generated ItemLawyerFaceBinding, so the layout reads the bean's
 * display properties and calls into the view model.
 */
package com.tordevia.lawyer.fag.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.lawyer.databinding.ItemLawyerFaceBinding
import com.tordevia.lawyer.fag.bean.LawyerFaceBean
import com.tordevia.lawyer.fag.vm.LawyerFaceViewModel

class LawyerFaceItem (
    data: LawyerFaceBean,
    val viewModel: LawyerFaceViewModel
) : BaseAutoPageItem<ItemLawyerFaceBinding, LawyerFaceBean>(data) {

    init {
        config.setCondition { false }
    }

    override fun onBind(binding: ItemLawyerFaceBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.data = itemData
        binding.vm = viewModel
    }

}
