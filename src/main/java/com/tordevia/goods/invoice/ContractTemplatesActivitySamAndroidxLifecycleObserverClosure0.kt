/*
 * Adapts a one-argument Kotlin function into a LiveData `Observer`, so each value the observer
 * receives is passed straight to that function.
 */
package com.tordevia.goods.invoice

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer.
 */
internal class ContractTemplatesActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit?>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when both are observer adapters around equal functions, so wrapping
     * the same function twice gives equal observers.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    /**
     * Hashes the wrapped function so that equal wrappers share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
