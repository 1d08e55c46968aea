/*
 * Animates the fragment's typewriter views in turn, each with the text at its own index, while the
 * coroutine scope stays active.
 */
package com.tordevia.main.fag

import com.tordevia.base.ext.animateTextWithTypewriter
import com.tordevia.base.widget.Typewriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class HomeTerminalGovernmentFragmentStartTypewriterSequenceClosure1x1(
    private val fragment: HomeTerminalGovernmentFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val views: List<Typewriter> = fragment.viewModel.textViewList.value ?: return

        views.forEachIndexed { index, typewriter ->
            if (!scope.isActive) return@forEachIndexed
            typewriter.reset()
            // Any failure while reading the text or animating is swallowed, so later views still
            // get their turn.
            runCatching {
                val text = fragment.viewModel.textList.value?.get(index).orEmpty()
                typewriter.animateTextWithTypewriter(text)
            }
        }
    }
}
