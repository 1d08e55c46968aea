/*
 * Wraps a Kotlin lambda as a LiveData Observer, so each onChanged call simply invokes that lambda
 * with the new value.
 */
package com.tordevia.main.fag

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeTerminalIPaidFragmentObserver<T>(private val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two wrappers are equal when both are function-adapting observers around equal functions, and
   * hashCode follows the same function, so wrappers of one lambda match.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }

  override fun onChanged(t: T) {
    function.invoke(t)
  }
}
