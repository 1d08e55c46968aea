/*
 * Animates each Typewriter in the view model's list in order, pairing each view by index with an
 * entry of the text list.
 */
package com.tordevia.main.fag

import com.tordevia.base.ext.animateTextWithTypewriter
import com.tordevia.base.widget.Typewriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.typewriterSequenceCoroutine(vm: HomeTerminalIpaidGovernmentFragment) {
    val views = vm.viewModel.textViewList.value ?: return
    for ((i, tw) in views.withIndex()) {
        // Once the scope is cancelled, the remaining views are skipped and are neither reset nor
        // animated.
        if (!isActive) continue
        tw.reset()
        try {
            // A null text list or a null entry animates an empty string.
            val text = vm.viewModel.textList.value?.get(i) ?: ""
            tw.animateTextWithTypewriter(text)
        } catch (e: Throwable) {
            // 忽略单个条目的失败，继续下一个
        }
    }
}
