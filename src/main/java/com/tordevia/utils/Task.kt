/*
 * Runs a piece of work on a value handed in by whoever holds it.
 */
package com.tordevia.utils

/**
 * 交给界面执行的一段工作：ViewModel 不持有界面，把工作包成 Task 发给观察者，观察者用手中的对象 accept 执行
 */
fun interface Task<T> {
    fun accept(t: T)
}
