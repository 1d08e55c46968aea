package com.tordevia.main.fag

import androidx.fragment.app.Fragment

/**
 * Simply returns the backing [Fragment].
 *
 * @param fragment The backing [Fragment] of the [ViewModelStoreOwner] [ViewModelLazy] requests
 */
class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Each call returns the same fragment instance given at construction, so every lookup resolves
     * to one owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
