/*
 * Plays the typewriter animation over the view model's text views, pairing each view with the text
 * at the same index; once the scope is cancelled, the remaining views are left untouched.
 */
package com.tordevia.main.fag

import com.tordevia.base.ext.animateTextWithTypewriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class HomeFragmentStartTypewriterSequenceClosure1x1(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val typewriterViews = fragment.viewModel.textViewList.value ?: return
        typewriterViews.forEachIndexed { index, view ->
            if (scope.isActive) {
                view.reset()  // 重置文字
                // A failed lookup or animation only skips this view
                runCatching {
                    // A null text list gives empty text; a shorter list throws, which the
                    // surrounding runCatching absorbs.
                    val text = fragment.viewModel.textList.value?.get(index).orEmpty()
                    view.animateTextWithTypewriter(text)
                }
            }
        }
    }
}
