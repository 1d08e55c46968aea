package com.tordevia.goods.point

// Returns the same item layout for every model and position
class FbwPointsActivityInitViewsLambdaInlinedAddTypeClosure5x1(private val layout: Int): (Any, Int) -> Int {

    /**
     * The model and position are ignored; every item maps to one layout.
     */
    override fun invoke(model: Any, position: Int):Int {
        return layout
    }
}
