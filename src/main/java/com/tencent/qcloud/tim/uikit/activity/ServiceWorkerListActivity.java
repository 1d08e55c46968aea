/*
 * Lists the work orders of one chat group, with text search and pull-to-refresh. Every trigger
 * sets mPage to 1 and calls loadData: resume, pull, reload from the loading layout, the keyboard
 * search action and the search button. loadData builds a request from the group id and search text
 * and passes it to the presenter. The presenter answers with onGetOrderListSuccess or
 * onGetOrderListFailure. Both check the refresh layout's current state to decide whether rows are
 * replaced or appended and how the running refresh or load finishes. Tapping a row opens
 * ServiceWorkerDetailsActivity for that order.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.ServiceWorkerListEntity;
import com.tordevia.imcommon.http.util.WorkOrderHttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.ServiceWorkOrderCovenant;
import com.tencent.qcloud.tim.uikit.presenter.ServiceWorkOrderPresenter;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.qcloud.tim.uikit.view.SearchBtView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class ServiceWorkerListActivity extends BaseMvpActivity<ServiceWorkOrderPresenter> implements ServiceWorkOrderCovenant.MvpView {


    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;
    SearchBtView sbv_view;
    LinearLayout ll_bg;
    LinearLayout ll_layout;
    View view_line;

    private RecyclerCommonAdapter<ServiceWorkerListEntity> mListAdapter;
    /**
     * Last successful response. The success callback reads its rows from here after assigning it.
     */
    private BaseModel<List<ServiceWorkerListEntity>> page;

    /**
     * Reset to 1 before each load. loadData uses the value 1 to reset the footer and show the
     * loading view.
     */
    private int mPage;
    private String mGroupId;
    /**
     * Null until a search happens, and passed as-is to the request builder with the group id.
     */
    private String mSearch;


    /**
     * Pull-to-refresh is on and load-more is off. Content is disabled while refreshing or loading,
     * so taps cannot land on rows while the list is being swapped.
     */
    private void initRefresh() {
        //设置刷新控件
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull always restarts from the first page.
                mPage = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    private void initRv() {
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 16dp left and right and 15dp above, with no bottom gap, converted
                // to pixels. At density 2 that is 32px sides and 30px top.
                outRect.set(SizeUtils.dp2px(16f), SizeUtils.dp2px(15f), SizeUtils.dp2px(16f), 0);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new RecyclerCommonAdapter<ServiceWorkerListEntity>(this, R.layout.item_worker_list_service, new ArrayList<ServiceWorkerListEntity>()) {
            @Override
            public void convert(RecyclerViewHolder holder, final ServiceWorkerListEntity item,
                                final int position) {
                holder.setText(R.id.tv_name, item.getByname());
                holder.setText(R.id.tv_time, item.getCreateTime());
                holder.setText(R.id.tvServiceType, item.getServerTypeName());
                holder.setText(R.id.tvUpTime, item.getOperationTime());
                holder.setVisible(R.id.rtv_unred, item.getIsRead() == 0);
                ((TextView) holder.getView(R.id.tv_content)).setText("查看详情");
            }
        };
        recycler.setAdapter(mListAdapter);
        // The clicked position indexes the adapter's data to get the order. Its id goes under
        // "id", the key the detail screen reads.
        mListAdapter.setOnItemClickListener((v, holder, position) -> startActivity(ServiceWorkerDetailsActivity.class, new BundleBuilder()
                .putString("id", mListAdapter.getData().get(position).getId())
                .build()));
    }

    private void loadData() {
        // Only a first-page load turns load-more off, clears the no-more-data flag and shows the
        // loading view.
        if (mPage == 1) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setNoMoreData(false);
            showLoading();
        }
        RequestBody requestBody = WorkOrderHttpUtils.buildChatGroupNameBody(mGroupId, mSearch);
        mvpPresenter.getOrderList(requestBody);
    }

    @Override
    public void beforeSetView() {
        if (getIntent().getExtras() != null) {
            mGroupId = getIntent().getExtras().getString("groupId", "");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_worker_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = (RecyclerView) findViewById(R.id.recycler);
        loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        refreshLayout = (MySmartRefreshLayout) findViewById(R.id.refreshLayout);
        sbv_view = (SearchBtView) findViewById(R.id.sbv_view);
        ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        ll_layout = (LinearLayout) findViewById(R.id.ll_layout);
        view_line = findViewById(R.id.view_line);

        // A keyboard search action replaces mSearch with the typed text and reloads from page 1.
        // The callback must return a value, so it returns null.
        sbv_view.setEditorAction(s -> {
            mSearch = s;
            mPage = 1;
            loadData();
            return null;
        });
        initRefresh();
        initRv();
        // Retry from the loading layout's status view reloads page 1 with the current search.
        loadingLayout.setOnReloadListener(v -> {
            mPage = 1;
            loadData();
        });
        findViewById(R.id.btnSearch).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The button reads the edit text directly. If there is no edit text, the search
                // becomes an empty string.
                mSearch = sbv_view.getEditText() != null ? sbv_view.getEditText().getText().toString() : "";
                mPage = 1;
                loadData();
            }
        });
    }

    @Override
    public void onGetOrderListFailure(BaseModel<Object> model) {
        hide();
        // Code -800 takes its own path. During a refresh, it finishes the refresh as successful,
        // clears any rows and shows status 1 with the server message as empty text. During a load,
        // it ends with no more data and turns load-more off. Otherwise it only shows status 1.
        if (-800 == model.getCode()) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                if (mListAdapter.getDatas().size() > 0) {
                    mListAdapter.getDatas().clear();
                    mListAdapter.notifyDataSetChanged();
                }
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(model.getMsg());
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableLoadMore(false);
            } else {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(model.getMsg());
            }
        } else {
            // Any other code toasts the message and finishes a running refresh or load as failed.
            // If no rows are shown, the loading layout switches to status 2 with the message as
            // error text.
            showToast(model.getMsg());
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore(false);
            }
            if (mListAdapter.getDatas().size() <= 0) {
                loadingLayout.setStatus(2);
                loadingLayout.setErrorText(model.getMsg());
            } else {
                showToast(model.getMsg());
            }
        }
    }

    @Override
    public void onGetOrderListSuccess(BaseModel<List<ServiceWorkerListEntity>> data) {
        // A response with null data is ignored entirely. No hide, status change or finish happens.
        if (data.getData() != null) {
            hide();
            page = data;
            loadingLayout.setStatus(0);
            // While refreshing, the rows are replaced. While loading, the page is appended, and an
            // empty page ends with no more data. In any other state, such as a resume or search
            // without a pull, the refresh is finished and the rows are replaced.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(page.getData());
                mListAdapter.notifyDataSetChanged();
            } else if (refreshLayout.getState() == RefreshState.Loading) {  //上拉加载
                mListAdapter.getDatas().addAll(page.getData());
                mListAdapter.notifyDataSetChanged();
                if (page.getData().size() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                refreshLayout.finishRefresh(true);
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(page.getData());
                mListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched from page 1 every time the screen returns to the foreground,
        // including the first start.
        mPage = 1;
        loadData();
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("综合工单列表");
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitleSize(18f);
    }

    /**
     * Part of the view contract; this screen does not react to order status.
     */
    @Override
    public void setStatus(int orderStatus) {

    }

    @Override
    public ServiceWorkOrderPresenter createPresenter() {
        return new ServiceWorkOrderPresenter(this);
    }
}
