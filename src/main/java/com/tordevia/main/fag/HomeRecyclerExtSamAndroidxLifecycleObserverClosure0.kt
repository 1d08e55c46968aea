/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it; equality and
 * hash code follow the wrapped function, so two adapters over one function compare equal.
 */
package com.tordevia.main.fag

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeRecyclerExtSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
