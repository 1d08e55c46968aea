/*
 * Shows an EvidenceIntro row in the item_evidence_intro layout, bound to itemBean, and after the
 * base binding runs it copies appContent into the tvDes text view.
 */
package com.tordevia.evidence.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.tordevia.evidence.entity.EvidenceIntro
import com.bellavex.evidence.BR
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ItemEvidenceIntroBinding

class EvidenceIntroItem(bean: Any) :
    DefaultAdapter.BaseItem(R.layout.item_evidence_intro, bean, BR.itemBean) {
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, pos: Int) {
        super.onBindViewHolder(holder, binding, pos)
        // Both casts assume the item was built with an EvidenceIntro and this layout's binding. A
        // null appContent leaves tvDes with whatever text it already had.
        val introBinding = binding as ItemEvidenceIntroBinding
        (bean as EvidenceIntro).appContent?.let { introBinding.tvDes.text = it }
    }
}
