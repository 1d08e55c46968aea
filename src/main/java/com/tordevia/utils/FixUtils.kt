/*
 * On Android 10 only, with a non-null saved state, assigns the context class's ClassLoader to the
 * saved-state Bundle and to each Bundle stored directly under the androidx saved-state registry
 * key; any exception along the way is swallowed by runCatching.
 */
package com.tordevia.utils

import android.content.Context
import android.os.Build
import android.os.Bundle

object FixUtils {
    /**
     * Android 10 上为保存状态中的 Bundle 设置 ClassLoader
     */
    fun fixSavedStateClassLoader(context: Context, savedInstanceState: Bundle?) {
        if (savedInstanceState != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            runCatching {
                savedInstanceState.classLoader = context.javaClass.classLoader
                val brs: Bundle? = savedInstanceState
                    .getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                restoreBundleClassLoader(
                    bundle =brs,
                    context = context,
                )
            }
        }
    }

    private fun restoreBundleClassLoader(bundle: Bundle?, context: Context) {
        // Only Bundle values one level deep get the loader; Bundles nested inside them are left as
        // they are.
        bundle?.keySet()
            ?.forEach {
                if (bundle[it] is Bundle) {
                    (bundle[it] as Bundle).classLoader = context.javaClass.classLoader
                }
            }
    }
}
