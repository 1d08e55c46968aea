/*
 * Walks the view model's text views in order, resetting each and animating the text at the same
 * index.
 */
package com.tordevia.main.fag

import com.tordevia.base.ext.animateTextWithTypewriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 打字机序列动画
 */
internal class HomeTerminalFragmentStartTypewriterSequenceClosure1x1(
    private val fragment: HomeTerminalFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val typewriters = fragment.viewModel.textViewList.value ?: return
        typewriters.forEachIndexed { index, typewriter ->
            if (!scope.isActive) return@forEachIndexed
            typewriter.reset()
            runCatching {
                // A null text list yields empty text; an out-of-range index throws into
                // runCatching, leaving that view reset.
                val text = fragment.viewModel.textList.value?.get(index) ?: ""
                typewriter.animateTextWithTypewriter(text)
            }
        }
    }
}
