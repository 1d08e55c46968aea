package com.tordevia.lawyer.fag

class LawyerFaceRecordFragmentInitViewsLambdaInlinedAddTypeClosure2x1(private val layout: Int) : (Any, Int) -> Int {

    /**
     * Returns the same layout for every item and position.
     */
    override fun invoke(p1: Any , p2: Int): Int {
        return layout
    }

}
