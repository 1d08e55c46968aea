/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer and passes each changed value
 * straight to that function. Equality and hashing go by the wrapped function, not by the adapter
 * instance. Two adapters around the same function therefore count as equal and share a hash code.
 */
package com.tordevia.main.fag

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class HomeTerminalGovernmentFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(
        t: Any?
    ) { function.invoke(t) }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(
        other: Any?
    ): Boolean {
        // An object that is not both an Observer and a FunctionAdapter is unequal, even if it
        // could reach the same function some other way.
        if (
            other !is Observer<*> ||
            other !is FunctionAdapter
        ) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode():
            Int = getFunctionDelegate().hashCode()
}
