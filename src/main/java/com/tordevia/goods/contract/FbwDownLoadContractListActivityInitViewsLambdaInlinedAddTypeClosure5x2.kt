/*
 * Gives back one fixed layout id, whatever model or position is passed.
 */
package com.tordevia.goods.contract

class FbwDownLoadContractListActivityInitViewsLambdaInlinedAddTypeClosure5x2(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
