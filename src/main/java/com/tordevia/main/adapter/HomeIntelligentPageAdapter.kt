package com.tordevia.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tordevia.main.fag.IntelligentFragment

class HomeIntelligentPageAdapter(
        fragmentManager: FragmentManager,
        var size: Int,
        lifecycle: Lifecycle
) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fragments handed out so far, keyed by their index; a position asked for again gets a new
     * instance that replaces the old entry.
     */
    private val fragmentList = ArrayList<IntelligentFragment>()

    override fun createFragment(position: Int): Fragment {
        // Linear scan by index; with one entry per position the list never holds two fragments for
        // the same position.
        val existing = fragmentList.firstOrNull { it.index == position }
        if (existing != null) {
            fragmentList.remove(existing)
        }
        val fragment = IntelligentFragment.newInstance(position)
        fragment.index = position
        fragmentList.add(fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        // Page count comes straight from size, which is mutable, so the pager only sees a change
        // once the adapter is notified.
        return size
    }
}
