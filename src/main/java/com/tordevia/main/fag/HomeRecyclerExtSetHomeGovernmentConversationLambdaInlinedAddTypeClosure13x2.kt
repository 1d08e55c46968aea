/*
 * Maps every item and position to the same captured layout value.
 */
package com.tordevia.main.fag

class HomeRecyclerExtSetHomeGovernmentConversationLambdaInlinedAddTypeClosure13x2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(value: Any, position: Int) = layout
}
