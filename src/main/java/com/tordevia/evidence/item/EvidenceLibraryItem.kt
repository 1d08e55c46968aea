/*
 * Presents an EvidenceLibraryBean as a DefaultAdapter row in the item_evidence_library layout and
 * opens the evidence collection screen when the row is tapped. Binding puts the bean on the
 * layout's data variable, wires the click, and flushes pending bindings at once so the row shows
 * this bean right away.
 */
package com.tordevia.evidence.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.base.nav.HiRouter
import com.tordevia.evidence.bean.EvidenceLibraryBean
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.bellavex.evidence.BR
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ItemEvidenceLibraryBinding

class EvidenceLibraryItem(data: EvidenceLibraryBean) :
    DefaultAdapter.BaseItem(R.layout.item_evidence_library, data, BR.itemBean) {

    val libraryBean: EvidenceLibraryBean = data

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, pos: Int) {
        super.onBindViewHolder(holder, binding, pos)
        // The cast holds only because this item's layout produces an ItemEvidenceLibraryBinding.
        with(binding as ItemEvidenceLibraryBinding) {
            data = libraryBean
            root.setOnClickListener(::openEvidenceCollection)
            executePendingBindings()
        }
    }

    /**
     * Taps that ClickUtils flags as too quick are ignored. Otherwise the bean goes under
     * libraryBean and its type under funType, with a null type sent as 0.
     */
    private fun openEvidenceCollection(v: View) {
        if (ClickUtils.isFastClick())
            return
        HiRouter.navigateWithBundle("/evidence/EvidenceCollectionActivity",
            BundleBuilder().putSerializable("libraryBean", libraryBean).putInt("funType", libraryBean.type ?: 0).getBundle())
    }
}
