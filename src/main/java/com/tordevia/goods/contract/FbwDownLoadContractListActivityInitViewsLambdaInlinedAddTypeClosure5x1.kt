/*
 * Returns the same fixed layout id for every model and position.
 */
package com.tordevia.goods.contract

class FbwDownLoadContractListActivityInitViewsLambdaInlinedAddTypeClosure5x1(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
