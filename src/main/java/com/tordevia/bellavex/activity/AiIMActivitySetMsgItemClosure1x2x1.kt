/*
 * Click listener for highlighted message text that always opens the lawyer-matching route,
 * whatever text was tapped.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.nav.HiRouter
import com.tordevia.utils.TextHighlighter

class AiIMActivitySetMsgItemClosure1x2x1 : TextHighlighter.OnHighlightClickListener {
    override fun onClick(highlightedText: String) {
        HiRouter.navigateToUrl("/app/matchLawyerActivity")
    }
}
