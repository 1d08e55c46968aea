/*
 * Answers every model and position with the same stored layout Int, so all items share one value.
 */
package com.tordevia.main.fag

class HomeTerminalGovernmentFragmentInitViewsLambdaInlinedAddTypeClosure15x2(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int
            = layout
}
