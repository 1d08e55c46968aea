package com.tordevia.goods.invoice

import kotlin.jvm.functions.Function2

/**
 * Maps every item to the same layout.
 */
class ContractTemplatesActivityInitViewsLambdaInlinedAddTypeClosure6x2(private val layout: Int) :
    Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored, so the item and its position never change the layout id
     * returned.
     */
    override operator fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
