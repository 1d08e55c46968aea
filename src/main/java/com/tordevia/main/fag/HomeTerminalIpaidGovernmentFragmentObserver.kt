/*
 * Adapts a plain function into a LiveData Observer. Equality and hash code come from that
 * function, so two wrappers around the same function count as one observer when it is removed.
 */
package com.tordevia.main.fag

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeTerminalIpaidGovernmentFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun onChanged(value: Any?): Unit = function(value)

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
