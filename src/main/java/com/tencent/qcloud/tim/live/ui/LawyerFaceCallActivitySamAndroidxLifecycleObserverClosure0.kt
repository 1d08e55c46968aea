/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value.
 */
package com.tencent.qcloud.tim.live.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LawyerFaceCallActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {


    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    /**
     * Adapters wrapping the same function compare equal and hash alike, so a fresh wrapper matches
     * one already registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return (getFunctionDelegate() == other.getFunctionDelegate())
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
