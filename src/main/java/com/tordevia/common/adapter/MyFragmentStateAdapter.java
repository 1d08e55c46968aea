/*
 * Holds fragments in insertion order and returns the same instance for each position, so
 * ViewPager2 shows pages in the order addFragment was called.
 */
package com.tordevia.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager2 adapter over the fragments added to it, in their order.
 */
public class MyFragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public MyFragmentStateAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment) {
        // No change is signalled here, so adding a fragment after the pager has read getItemCount
        // needs a separate notify call.
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
