/*
 * Shows one tab of orders and loads them page by page through CommonOrderPresenter. load picks the
 * request by mState and records the page it asked for in mAsked. When the page arrives, showPage
 * copies mAsked into mPage, clears the list on page 1 and appends the new rows. It then enables
 * load-more only while pages remain. The refresh control always restarts at page 1, and load-more
 * asks for mPage + 1. The first page's total, or 0 when that page fails, is posted so the tab
 * title can show it.
 */
package com.tencent.qcloud.tim.uikit.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpLazyLoadFragment;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.entity.DingSingleServiceEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.SingleServiceListEntity;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.CommonOrderCovenant;
import com.tencent.qcloud.tim.uikit.event.CommonOrderCountEvent;
import com.tencent.qcloud.tim.uikit.presenter.CommonOrderPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One order list of the single-service screen (SingleServiceActivity's tabs), a page at a time:
 * state 0 the chat group's single-service orders from the IM server, state 1 the DingTalk orders
 * of the group's owner. Each first page posts the list's total as a CommonOrderCountEvent for
 * the tab title.
 */
public class CommonOrderFragment extends BaseMvpLazyLoadFragment<CommonOrderPresenter> implements CommonOrderCovenant.MvpView {

    /**
     * Never null after beforeSetView: an empty entity replaces a missing argument, so the IDs read
     * from it may be null.
     */
    private GroupDetailEntity mDetailData;
    /**
     * load treats 0 as the single-service list and any other value as the DingTalk orders.
     */
    private int mState;
    /**
     * The last page actually shown. A failed request leaves it unchanged, so the next load-more
     * asks for the same page again.
     */
    private int mPage = 1;
    /** The page asked for last; it becomes mPage when it arrives. */
    private int mAsked = 1;
    private RecyclerCommonAdapter<Object> mListAdapter;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;
    RecyclerView recycler;

    /** isFw is taken as the screen passes it; no rule of these lists is known to read it. */
    public static CommonOrderFragment getInstance(GroupDetailEntity detail, int state, boolean isFw) {
        CommonOrderFragment fragment = new CommonOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupDetail", detail);
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void beforeSetView(Bundle savedInstanceState) {
        super.beforeSetView(savedInstanceState);
        if (getArguments() != null) {
            mDetailData = (GroupDetailEntity) getArguments().getSerializable("groupDetail");
            mState = getArguments().getInt("state");
        }
        if (mDetailData == null) {
            mDetailData = new GroupDetailEntity();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_sub_ing_video;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = mView.findViewById(R.id.recycler);
        loadingLayout = mView.findViewById(R.id.loadingLayout);
        refreshLayout = mView.findViewById(R.id.refreshLayout);
        // Off until showPage sees that more pages remain, so an empty or single-page list cannot
        // request page 2.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // For example, with page 2 shown this asks for page 3, and mPage stays at 2 until
                // that page arrives.
                load(mPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                load(1);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The element type is Object because the two states fill the same list with different
        // entity types.
        recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<Object>(mContext, R.layout.item_common_order, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, Object item, int position) {
                // Any item that is not a DingTalk order is cast to SingleServiceListEntity, so the
                // list must only ever hold these two types.
                if (item instanceof DingSingleServiceEntity) {
                    DingSingleServiceEntity order = (DingSingleServiceEntity) item;
                    holder.setText(R.id.tv_title, order.getUserName());
                    holder.setText(R.id.tv_type, order.getTotalamount() + "元");
                    holder.setText(R.id.tv_time, order.getOrderEndTime());
                } else {
                    SingleServiceListEntity order = (SingleServiceListEntity) item;
                    holder.setText(R.id.tv_title, order.getTitle());
                    holder.setText(R.id.tv_type, order.getContent());
                    holder.setText(R.id.tv_time, order.getService_time());
                }
            }
        });
        // The first page loads here when the view is built, which is why lazyLoad does nothing.
        load(1);
    }

    private void load(int page) {
        // Remembered so that showPage can tell whether the arriving data is page 1 or a later
        // page.
        mAsked = page;
        if (mState == 0) {
            // This request takes the page number as a string, while the DingTalk request takes it
            // as an int.
            mvpPresenter.getSingleServiceList(HttpUtils.buildChatGroupPageParts(String.valueOf(page),
                    mDetailData.getChat_group_id()));
        } else {
            mvpPresenter.getDingOrder(page, mDetailData.getOwner_id(), mDetailData.getOwner_phone());
        }
    }

    /** A first page replaces the list and posts its total; a later one is added below. */
    @SuppressLint("NotifyDataSetChanged")
    private void showPage(BasePage<?> page) {
        // Both indicators are stopped because either a pull-to-refresh or a load-more may have
        // started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, after load(3) succeeds, mPage becomes 3, and the next load-more asks for
        // page 4.
        mPage = mAsked;
        if (mPage == 1) {
            // Clearing only on page 1 makes a refresh replace the rows, while later pages are
            // added below them.
            mListAdapter.getData().clear();
            EventBus.getDefault().post(new CommonOrderCountEvent(mState, page.getTotal()));
        }
        // The page's data must be a list of one of the two entity types the adapter binds.
        mListAdapter.getData().addAll((List<?>) page.getData());
        mListAdapter.notifyDataSetChanged();
        // For example, with last_page 3, load-more stays on after pages 1 and 2 and turns off
        // after page 3.
        refreshLayout.setEnableLoadMore(mPage < page.getLast_page());
        loadingLayout.setStatus(LoadingLayout.SUCCESS);
    }

    @Override
    public void onGetSingleServiceListSuccess(BaseModel<BasePage<SingleServiceListEntity>> baseModel) {
        showPage(baseModel.getData());
    }

    @Override
    public void onGetDingListSuccess(BasePage<DingSingleServiceEntity> list) {
        showPage(list);
    }

    /**
     * A refused or empty first page (-800, "暂无数据") shows the empty page with the message and
     * a count of 0; a later page's refusal keeps the rows shown.
     */
    @Override
    public void onGetSingleServiceListFailure(BaseModel<Object> baseModel) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty adapter means no page has been shown yet, so the failure belongs to the first
        // page.
        if (mListAdapter.getData().isEmpty()) {
            loadingLayout.setEmptyText(baseModel.getMsg());
            loadingLayout.setStatus(LoadingLayout.EMPTY);
            EventBus.getDefault().post(new CommonOrderCountEvent(mState, 0));
        } else {
            // Load-more is turned off so the refused page is not requested again by scrolling; a
            // refresh turns it back on through showPage.
            refreshLayout.setEnableLoadMore(false);
        }
    }

    // The single-service page URL and its QR card: no job of these lists asks for them.
    @Override
    public void onGetSingleServiceUrlSuc(String url) {
    }

    @Override
    public void onCreateQRCodeSuc(String url) {
    }

    /**
     * Ignored here, because the tab count comes from the first page's total instead.
     */
    @Override
    public void onStatisOrderSuc(int count) {
    }

    @Override
    public CommonOrderPresenter createPresenter() {
        return new CommonOrderPresenter(this);
    }

    /**
     * Left empty since initView has already started the first load.
     */
    @Override
    public void lazyLoad() {
    }
}
