/*
 * Ignores model and position and always returns the layout id given at construction.
 */
package com.tordevia.login.mine

class FbwSafeVerifyRemindActivityGetListInvokeSuspendLambdaInlinedAddTypeClosure1x1x2x1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
