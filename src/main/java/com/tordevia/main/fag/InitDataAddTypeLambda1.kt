/*
 * Item type mapper that returns the same layout for every model and position.
 */
package com.tordevia.main.fag

class InitDataAddTypeLambda1(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
