/*
 * Producer that hands back the same captured fragment on every call.
 */
package com.tordevia.main.fag

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
