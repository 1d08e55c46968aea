/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package com.tordevia.bellavex.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UserInfoActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around equal functions compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) = function(value)
}
