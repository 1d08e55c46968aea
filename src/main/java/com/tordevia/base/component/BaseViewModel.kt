/*
 * Keeps only a weak reference to the owner's context, so a finished page is never held alive, and
 * falls back to the application once that reference is gone or cleared.
 */
package com.tordevia.base.component

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * 页面的 ViewModel：页面把它加为生命周期观察者（lifecycle.addObserver），
 * 它在 onCreate 时记下页面，[context] 便是那个页面（弹框、跳转要用），页面不在时是应用。
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {

    private var ownerRef: WeakReference<Context>? = null

    val context: Context
        get() = ownerRef?.get() ?: getApplication()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        attachOwner(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-attaching on resume makes context follow whichever observing page came to the front
        // most recently.
        attachOwner(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the reference only when the destroyed owner is the one remembered, so another
        // page's destruction does not drop a newer reference.
        if (ownerRef?.get() === ownerContext(owner)) {
            ownerRef = null
        }
    }

    private fun attachOwner(owner: LifecycleOwner) {
        ownerContext(owner)?.let { ownerRef = WeakReference(it) }
    }

    /**
     * An activity is itself a Context. A fragment yields its host's context, which is null when it
     * is detached. Any other owner yields null, and then attachOwner keeps the previous reference.
     */
    private fun ownerContext(owner: LifecycleOwner): Context? = when (owner) {
        is Context -> owner
        is androidx.fragment.app.Fragment -> owner.context
        else -> null
    }
}
