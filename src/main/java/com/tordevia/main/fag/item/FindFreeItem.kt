/*
 * Wires the two entry points of this list item. The quick layout opens the main activity with
 * navStr set to the HomePage.MAIN key. The document layout opens the contract template route. Both
 * use NoDoubleClickListener, so a repeated tap goes through onNoDoubleClick rather than a plain
 * onClick.
 */
package com.tordevia.main.fag.item

import android.view.View
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.main.databinding.ItemFindFreeBinding
import com.tordevia.main.enums.HomePage
import com.tordevia.uilib.verifycode.NoDoubleClickListener

class FindFreeItem(str: String) : BaseAutoPageItem<ItemFindFreeBinding, String>(str) {
    init {
        config.setCondition { false }
    }

    override fun onBind(binding: ItemFindFreeBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        with(binding) {
            layoutQuick.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    HiRouter.navigateWithGlobalBlock("/app/mainActivity") {
                        withString("navStr", HomePage.MAIN.key)
                    }
                }
            })
            layoutDoc.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    HiRouter.navigateToUrl("/app/contractTemplate")
                }
            })
            // Applies pending data binding changes at once, so the item is up to date before it is
            // drawn.
            executePendingBindings()
        }
    }
}
