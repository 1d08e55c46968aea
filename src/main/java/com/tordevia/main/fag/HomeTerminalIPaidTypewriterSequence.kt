/*
 * Types out the view model's texts into its text views, pairing them by index, after resetting
 * each view.
 */
package com.tordevia.main.fag

import com.tordevia.base.ext.animateTextWithTypewriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun HomeTerminalIPaidFragment.runTypewriterSequence(scope: CoroutineScope) {
	val textViews = viewModel.textViewList.value ?: return
	for ((index, textView) in textViews.withIndex()) {
		// After cancellation, the remaining views are skipped rather than reset.
		if (!scope.isActive) continue
		textView.reset()
		runCatching {
			val fullText = viewModel.textList.value?.get(index).orEmpty()
			textView.animateTextWithTypewriter(fullText)
		}
	}
}
