/*
 * Returns the fragment captured at construction, unchanged, each time it is invoked.
 */
package com.tordevia.lawyer.fag

import androidx.fragment.app.Fragment

class LawyerFaceFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
