/*
 * Wraps one LawyerFaceRecordBean as a list row in the same way as LawyerFaceItem: each bind sets
 * the record and the shared LawyerFaceViewModel on ItemLawyerFaceRecordBinding, after the base
 * item's own onBind has run first.
 */
package com.tordevia.lawyer.fag.item

import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.lawyer.databinding.ItemLawyerFaceRecordBinding
import com.tordevia.lawyer.fag.bean.LawyerFaceRecordBean
import com.tordevia.lawyer.fag.vm.LawyerFaceViewModel

class LawyerFaceRecordItem(
    data: LawyerFaceRecordBean,
    val viewModel: LawyerFaceViewModel
) : BaseAutoPageItem<ItemLawyerFaceRecordBinding, LawyerFaceRecordBean>(data) {

    init {
        config.setCondition { false }
    }

    override fun onBind(binding: ItemLawyerFaceRecordBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.data = itemData
        binding.vm = viewModel
    }

}
