/*
 * Shows one party of a case as a list of key and value rows and reports the list's laid-out height
 * on EventBus. getInstance puts the party and its page index in the arguments, and beforeSetView
 * reads them back. initView binds the rows and adds a global layout listener that posts a
 * RefPagerHeightEvent with the page index and the current height. This lets the holder of the
 * pager size that page to its content.
 */
package com.tencent.qcloud.tim.uikit.fragment;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseFragment;
import com.tordevia.imcommon.bean.CaseDetailBean;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.RefPagerHeightEvent;
import com.tencent.qcloud.tim.uikit.view.AutoHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of the case detail's 主体 pager: one party (a plaintiff or a defendant) as its key/value
 * rows, and its laid-out height reported for page pos so the pager row can resize to it.
 */
public class MainBodyFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments, and initView then shows no rows.
     */
    private CaseDetailBean.PlaintiffInfo mInfo;
    /**
     * Defaults to 0 when missing, so a fragment without arguments reports its height as page 0.
     */
    private int mPos;

    public static MainBodyFragment getInstance(CaseDetailBean.PlaintiffInfo info, int pos) {
        MainBodyFragment f = new MainBodyFragment();
        f.setArguments(new BundleBuilder()
                .putSerializable("info", info)
                .putInt("pos", pos)
                .build());
        return f;
    }

    @Override
    public void beforeSetView(Bundle savedInstanceState) {
        if (null != getArguments()) {
            mInfo = (CaseDetailBean.PlaintiffInfo) getArguments().getSerializable("info");
            mPos = getArguments().getInt("pos", 0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fg_service_child_main_body;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AutoHeightRecyclerView recyclerView = mView.findViewById(R.id.rlv_content);
        // Turned off so the list does not take scrolling from the container that holds the pager.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // keys_list may be null: the page is then empty
        List<CaseDetailBean.PeopleInfo> rows = mInfo == null || mInfo.getKeys_list() == null
                ? new ArrayList<>() : mInfo.getKeys_list();
        recyclerView.setAdapter(new RecyclerCommonAdapter<CaseDetailBean.PeopleInfo>(mContext, R.layout.item_service_child_people, rows) {
            @Override
            public void convert(RecyclerViewHolder holder, CaseDetailBean.PeopleInfo item, int position) {
                holder.setText(R.id.labelName, item.getKey());
                holder.setText(R.id.tvName, item.getValue());
                // The attachment area of the shared row layout is always hidden for these rows.
                holder.setVisible(R.id.rlvBaseAttach, false);
            }
        });
        // Fires after every layout pass and is not removed here, so the height is posted again
        // whenever the list lays out again.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                EventBus.getDefault().post(new RefPagerHeightEvent(mPos, recyclerView.getHeight()));
            }
        });
    }
}
