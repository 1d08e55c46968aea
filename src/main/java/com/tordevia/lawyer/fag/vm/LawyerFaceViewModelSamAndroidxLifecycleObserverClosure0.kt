/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to it.
 */
package com.tordevia.lawyer.fag.vm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LawyerFaceViewModelSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash use only the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter) &&
            (getFunctionDelegate() == other.getFunctionDelegate())

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
