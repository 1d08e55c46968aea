/*
 * Gives every item the same layout type passed in, whatever the item or index.
 */
package com.tordevia.goods.invoice.fag

/**
 * Brv多类型，多布局配置 返回固定的 @LayoutRes
 * */
class FbwInvoiceListFragmentInitViewsLambdaInlinedAddTypeClosure3x2(val type: Int) : (Any, Int) -> Int {

    override fun invoke(item: Any, index: Int) = type

}
