/*
 * Returns the same layout int for every model and position.
 */
package com.tordevia.goods.contract

class FbwDownLoadContractActivityInitViewsLambdaInlinedAddTypeClosure3x2(private val layout: Int) :
    Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int): Int = layout
}
