/*
 * Ignores both arguments and always returns the layout given at construction.
 */
package com.tordevia.lawyer.fag

class LawyerFaceFragmentInitViewsLambdaInlinedAddTypeClosure2x2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
