/*
 * Returns the fragment it was built with, on every call.
 */
package com.tordevia.main.fag

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider1(private val fragment:Fragment):()->Fragment{
    override fun   invoke(): Fragment = fragment
}
