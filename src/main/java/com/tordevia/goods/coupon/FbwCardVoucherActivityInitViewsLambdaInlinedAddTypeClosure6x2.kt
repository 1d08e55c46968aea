/*
 * Every invocation ignores its arguments and returns the integer given at construction.
 */
package com.tordevia.goods.coupon

class FbwCardVoucherActivityInitViewsLambdaInlinedAddTypeClosure6x2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = layout
}
