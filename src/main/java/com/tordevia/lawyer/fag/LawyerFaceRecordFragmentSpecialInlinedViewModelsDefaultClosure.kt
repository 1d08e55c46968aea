/*
 * Supplier that hands back the fragment given at construction on every call.
 */
package com.tordevia.lawyer.fag

import androidx.fragment.app.Fragment

class LawyerFaceRecordFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
