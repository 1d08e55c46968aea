/*
 * Supplies the given fragment as the owner for viewModels(), so the view models belong to that
 * fragment.
 */
package com.tordevia.goods.invoice.fag

import androidx.fragment.app.Fragment

/**
 * Fragment 中viewModels() 一键绑定 页面的viewModels
 * */
class FbwInvoiceListFragmentSpecialInlinedViewModelsDefaultClosure(val owner: Fragment) : ()-> Fragment{

    override fun invoke(): Fragment {
        return owner
    }

}
