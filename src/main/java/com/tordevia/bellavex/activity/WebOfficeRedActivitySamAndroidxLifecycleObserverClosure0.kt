/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value to the function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer, for example when one is removed.
 */
package com.tordevia.bellavex.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WebOfficeRedActivitySamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else
            false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
