/*
 * Wraps any bean as a DefaultAdapter row in the item_evidence_fun_intro layout, bound to the
 * itemBean variable; its bind step adds nothing to the base adapter's.
 */
package com.tordevia.evidence.item

import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.bellavex.evidence.BR
import com.bellavex.evidence.R

class EvidenceFlowItem(bean: Any) :
    DefaultAdapter.BaseItem(R.layout.item_evidence_fun_intro, bean, BR.itemBean) {
    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, pos: Int) {
        super.onBindViewHolder(holder, binding, pos)
    }
}
