/*
 * Returns the layout id it was built with for every receiver and position.
 */
package com.tordevia.main.fag

class InitLandLayoutProvider2(private val layout:Int):(Any, Int)->Int{
    override fun  invoke(receiver: Any, position: Int): Int = layout
}
