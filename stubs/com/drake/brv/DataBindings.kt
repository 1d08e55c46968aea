// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: binding a row's view.
package com.drake.brv

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binds a row's view with androidx.databinding's DataBindingUtil.bind(View) (the row's layout then
 * is a data binding layout). Looked up by name, so this compiles before the data-binding runtime
 * is on the class path; without it, or for a plain layout, there is no binding (null).
 */
internal object DataBindings {
    private val bind by lazy {
        runCatching {
            Class.forName("androidx.databinding.DataBindingUtil").getMethod("bind", View::class.java)
        }.getOrNull()
    }

    fun bind(view: View): ViewBinding? {
        val method = bind ?: return null
        return try {
            method.invoke(null, view) as? ViewBinding
        } catch (e: java.lang.reflect.InvocationTargetException) {
            val cause = e.targetException
            if (cause is IllegalArgumentException) null else throw cause
        }
    }
}
