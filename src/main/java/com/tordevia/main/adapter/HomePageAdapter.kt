package com.tordevia.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.fag.WelComeFragment

class HomePageAdapter(
    fragmentManager: FragmentManager,
    var data: List<List<HomeModuleBean.ModuleBean>>,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager,lifecycle) {
    /**
     * Cache of created pages; an entry is replaced when a page for its index is created
     * again.
     */
    private val fragmentList: MutableList<WelComeFragment> = ArrayList();
    override fun getItemCount(): Int {
        return data.size;
    }
    override fun createFragment(position: Int): Fragment {
        // Drops the earlier instance for this position, so a second create call rebuilds it from
        // data.
        val existing = fragmentList.firstOrNull { it.index==position }
        if(existing!=null){
            fragmentList.remove(existing)
        }
        // Each page receives its own sublist of modules; position must be below data.size or the
        // lookup throws.
        var fragment =  WelComeFragment.newInstance(data[position])
        fragment.index = position
        fragmentList.add(fragment)
        return fragment;
    }
}
