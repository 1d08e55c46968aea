package com.tordevia.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.fag.WelTerminalComeFragment

class HomeTerminalPageAdapter(
    fragmentManager: FragmentManager,
    var data: List<List<HomeModuleBean.ModuleBean>>,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager,lifecycle) {
    /**
     * Holds every page built so far; entries are matched by index, never removed here.
     */
    private val fragmentList: MutableList<WelTerminalComeFragment> = ArrayList();

    override fun createFragment(position: Int): Fragment {
        // Reuses the fragment already made for this position rather than creating a second copy.
        val existing = fragmentList.firstOrNull { it.index==position }
        if(existing!=null){
            return  existing;
        }
        // The page is built from data[position], so replacing data later does not change a page
        // that is already cached.
        var fragment =  WelTerminalComeFragment.newInstance(data[position])
        fragment.index = position
        fragmentList.add(fragment)
        return fragment;
    }

    override fun getItemCount(): Int {
        // One page per inner module list; an empty outer list yields no pages.
        return data.size;
    }
}
