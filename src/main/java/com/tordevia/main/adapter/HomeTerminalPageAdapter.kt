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
     * Holds the latest page built for each index; an older entry is replaced when its page is recreated.
     */
    private val fragmentList: MutableList<WelTerminalComeFragment> = ArrayList();

    override fun createFragment(position: Int): Fragment {
        // Drops the fragment previously made for this position; the adapter expects a new instance each time.
        val existing = fragmentList.firstOrNull { it.index==position }
        if(existing!=null){
            fragmentList.remove(existing);
        }
        // The page is built from data[position] each time it is created.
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
