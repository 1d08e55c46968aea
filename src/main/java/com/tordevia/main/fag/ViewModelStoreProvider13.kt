/*
 * Yields the store of the lazily resolved owner, resolving that owner on the first call.
 */
package com.tordevia.main.fag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider13(private val ownerDelegate:Lazy<ViewModelStoreOwner>):()->ViewModelStore{
    override fun     invoke(): ViewModelStore= ownerDelegate.value.viewModelStore
}
