/*
 * Binds one type-or-industry choice in a popup. Its colors depend on the bean's isSelected flag,
 * and a click listener supplied by the caller is attached to it. Selection itself is not changed
 * here, so the caller must update isSelected and rebind for the colors to change.
 */
package com.tordevia.bellavex.item

import androidx.databinding.ViewDataBinding

import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemPopTypeIndustryBinding
import com.tordevia.goods.invoice.bean.TypeIndustry

class PopTypeIndustryItem(bean: Any, itemClickListener: NoDoubleClickListener) :
    DefaultAdapter.BaseItem(R.layout.item_pop_type_industry, bean, 28) {
    /**
     * The listener is given from outside and is not told which row was tapped, so it has to find
     * the row from the view passed to it.
     */
    private var mClickListener: NoDoubleClickListener = itemClickListener

    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        val itemTypeIndustryBinding = binding as ItemPopTypeIndustryBinding?
        val typeIndustry = bean as TypeIndustry
        itemTypeIndustryBinding!!.typeAndIndustry.setOnClickListener(mClickListener)
        // Selected rows use c_F2F6FC and the others use c_F7F7F7. Both branches set a color, so a
        // recycled row always gets updated.
        itemTypeIndustryBinding.typeAndIndustry.delegate.m(
            holder.itemView.context.resources.getColor(if (typeIndustry.isSelected) com.tordevia.bellavex.R.color.c_F2F6FC else com.tordevia.bellavex.R.color.c_F7F7F7))
        // Selected rows use c_006edc and the others use black_333.
        itemTypeIndustryBinding.typeAndIndustry.delegate.M0(
            holder.itemView.context.resources.getColor(
                if (typeIndustry.isSelected) com.tordevia.bellavex.R.color.c_006edc else com.tordevia.bellavex.R.color.black_333
            )
        )
    }

}
