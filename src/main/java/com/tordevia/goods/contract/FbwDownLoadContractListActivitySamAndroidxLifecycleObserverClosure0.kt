/*
 * Wraps a one-argument function as a lifecycle Observer that hands each changed value to it.
 * Equality and hash code follow the wrapped function, so two wrappers of one function compare
 * equal.
 */
package com.tordevia.goods.contract

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FbwDownLoadContractListActivitySamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
