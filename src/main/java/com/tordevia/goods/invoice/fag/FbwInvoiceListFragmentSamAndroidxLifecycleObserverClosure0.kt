/*
 * Adapts a plain function to a LiveData Observer that forwards each value to it. Equality and hash
 * code follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.tordevia.goods.invoice.fag

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FbwInvoiceListFragmentSamAndroidxLifecycleObserverClosure0(private val function:(Any?)->Unit) :Observer<Any?>, FunctionAdapter{
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both Observer and FunctionAdapter can be equal; anything else
        // returns false.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
