/*
 * Shows two order lists as pages of a ViewPager tied to a sliding tab strip, and keeps each tab's
 * title in step with the count the lists report. beforeSetView reads a serializable group detail
 * and a boolean flag from the intent extras. initView passes those fields into both
 * CommonOrderFragment pages, so it depends on them already being set. The activity also takes
 * CommonOrderCountEvent objects from the event bus and rewrites the matching tab title with or
 * without a number.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.tordevia.common.widget.FragmentViewPagerAdapter;
import com.tordevia.imcommon.base.BaseActivity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.CommonOrderCountEvent;
import com.tencent.qcloud.tim.uikit.fragment.CommonOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class SingleServiceActivity extends BaseActivity {

    SlidingTabLayout stl_tab;
    ViewPager vp_pager;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private String[] titles;
    private GroupDetailEntity mDetailData;
    private boolean mIsFw;


    @Override
    public void beforeSetView() {
        super.beforeSetView();
        if (getIntent().getExtras() != null) {
            // When the intent has no extras, mDetailData stays null and mIsFw stays false, and
            // both fragments are built with those values.
            mDetailData = (GroupDetailEntity) getIntent().getExtras().getSerializable("groupDetail");
            mIsFw = getIntent().getExtras().getBoolean("isFw");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_single_service;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titles = new String[]{getString(R.string.common_order), getString(R.string.ding_talk_order)};
        stl_tab = findViewById(R.id.stl_tab);
        vp_pager = findViewById(R.id.vp_pager);
        // The second argument, 0 or 1, matches the tab index in titles and the state value that
        // setTitleCount uses to pick a tab.
        fragmentList.add(CommonOrderFragment.getInstance(mDetailData, 0, mIsFw));
        fragmentList.add(CommonOrderFragment.getInstance(mDetailData, 1, mIsFw));

        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        vp_pager.setAdapter(fragmentViewPagerAdapter);
        stl_tab.setViewPager(vp_pager);

        // The limit equals the page count (2), so neither fragment is torn down when the user
        // swipes away. The tab that is not showing can still have its title updated.
        vp_pager.setOffscreenPageLimit(titles.length);
        stl_tab.setCurrentTab(0, false);

    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText(getString(R.string.single_service));
    }

    @Subscribe
    public void setTitleCount(CommonOrderCountEvent event){
        if(null!=stl_tab){
            // The event's state is used directly as the tab index. For example, state 0 with count
            // 3 formats common_order_num with 3, and state 0 with count 0 shows plain
            // common_order. Any state other than 0 takes the ding_talk strings.
            stl_tab.getTitleView(event.getState()).setText(event.getState()==0?(event.getCount()==0?getString(R.string.common_order):String.format(getString(R.string.common_order_num),event.getCount())):(event.getCount()==0?getString(R.string.ding_talk_order):String.format(getString(R.string.ding_talk_order_num),event.getCount())));
        }
     }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

}
