/*
 * Shows one EvidenceLibraryBean as a list row through data binding and opens the evidence
 * collection screen with that bean when the row is tapped. The bean and the click listener are set
 * again on each bind, so a recycled row always points at its current bean.
 */
package com.tordevia.evidence.fragment.item

import android.view.View
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.evidence.bean.EvidenceLibraryBean
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.bellavex.evidence.databinding.ItemEvidenceLibraryBinding

class EvidenceLibraryV2Item(item: EvidenceLibraryBean):
    BaseAutoPageItem<ItemEvidenceLibraryBinding, EvidenceLibraryBean>(item) {

    val libraryBean: EvidenceLibraryBean = item

    init {
        // The condition lambda given to config returns false on every call.
        config.setCondition {false}
    }

    override fun onBind(
        binding: ItemEvidenceLibraryBinding,
        holder: BindingAdapter.BindingViewHolder
    ) {
        super.onBind(binding, holder)
        binding.data = libraryBean
        binding.root.setOnClickListener(::openEvidenceCollection)
        binding.executePendingBindings()
    }

    /**
     * Taps that ClickUtils flags as too quick are dropped. Otherwise the bean is sent under
     * libraryBean and its type under funType, with a null type sent as 0.
     */
    private fun openEvidenceCollection(v: View) {
        if (ClickUtils.isFastClick())
            return
        HiRouter.navigateWithBundle("/evidence/EvidenceCollectionActivity",
            BundleBuilder().putSerializable("libraryBean", libraryBean)
                .putInt("funType", libraryBean.type ?: 0).getBundle()
        )
    }
}
