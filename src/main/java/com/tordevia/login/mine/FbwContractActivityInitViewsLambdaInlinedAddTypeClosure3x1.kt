/*
 * Returns the same layout id for every model and position.
 */
package com.tordevia.login.mine

class FbwContractActivityInitViewsLambdaInlinedAddTypeClosure3x1(val layout: Int): Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = layout
}
