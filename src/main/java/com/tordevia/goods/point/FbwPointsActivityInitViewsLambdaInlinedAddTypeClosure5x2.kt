package com.tordevia.goods.point

// Returns the same item layout for every model and position
class FbwPointsActivityInitViewsLambdaInlinedAddTypeClosure5x2(private val layout: Int): (Any, Int) -> Int {

    /**
     * The model and position are ignored, so this gives a single view type.
     */
    override fun invoke(model: Any, position: Int):Int {
        return layout
    }
}
