/*
 * Hands back the fragment it was built with on every call, as a producer of that fragment.
 */
package com.tordevia.main.fag

import androidx.fragment.app.Fragment

class HomeTerminalGovernmentFragmentSpecialInlinedViewModelsDefaultClosure11(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke()
        : Fragment = fragment
}
