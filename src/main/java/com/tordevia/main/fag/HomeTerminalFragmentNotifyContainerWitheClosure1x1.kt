/*
 * This suspend function object lets HomeTerminalFragment resize leftMenuTarget. Outside landscape
 * it returns at once and leaves the layout unchanged.
 */
package com.tordevia.main.fag

import kotlinx.coroutines.CoroutineScope

/**
 * Follows the history drawer as it slides (ratio 0 closed, 1 open): in landscape the strip that
 * stands for the side menu widens by the part of the drawer that has slid out, as on the paid
 * terminal home.
 */
internal class HomeTerminalFragmentNotifyContainerWitheClosure1x1(
    private val fragment: HomeTerminalFragment,
    private val ratio: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!fragment.isLand()) return
        val binding = fragment.mBinding
        // reserved is the extra width llDrawStart has over leftMenu. For example, widths of 400
        // and 100 give 300, and ratio 0.5 yields 100 + 150 = 250. Both widths must be fixed pixel
        // values.
        val reserved = binding.llDrawStart.layoutParams.width - binding.leftMenu.layoutParams.width
        binding.leftMenuTarget.layoutParams = binding.leftMenuTarget.layoutParams.apply {
            width = binding.leftMenu.layoutParams.width + (ratio * reserved).toInt()
        }
    }
}
