/*
 * EdgeEffect that ignores both onPull overloads; its other callbacks keep the inherited behaviour.
 */
package com.tordevia.base.ext

import android.content.Context
import android.widget.EdgeEffect

class DisabledEdgeEffect(context: Context) : EdgeEffect(context) {
    override fun onPull(deltaDistance: Float) {
    }
    override fun onPull(deltaDistance: Float, displacement: Float) {
    }
}
