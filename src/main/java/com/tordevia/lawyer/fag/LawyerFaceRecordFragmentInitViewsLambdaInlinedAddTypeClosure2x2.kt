/*
 * Function object that ignores item and position and always returns its constructor layout.
 */
package com.tordevia.lawyer.fag

class LawyerFaceRecordFragmentInitViewsLambdaInlinedAddTypeClosure2x2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any , position: Int): Int {
        return layout
    }

}
