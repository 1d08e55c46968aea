/*
 * Supplies view-model creation extras: the producer's result if non-null, else the owner's default
 * extras, else empty extras.
 */
package com.tordevia.main.fag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeTerminalIPaidViewModelExtrasProducer(
	private val extrasProducer: (() -> CreationExtras)?,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val producedExtras = extrasProducer?.invoke()
		if (producedExtras != null) {
			return producedExtras
		}
		// The lazy owner is resolved only when the producer is absent or returns null.
		val resolvedOwner = ownerDelegate.value
		if (resolvedOwner is HasDefaultViewModelProviderFactory) {
			return resolvedOwner.defaultViewModelCreationExtras
		}
		return CreationExtras.Empty
	}
}
