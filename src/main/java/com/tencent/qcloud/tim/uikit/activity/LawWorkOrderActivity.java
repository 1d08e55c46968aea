/*
 * Shows a paged, filterable list of law service work orders for one chat, and opens a detail
 * screen when a row is tapped. Intent extras read in beforeSetView fix the chat and the status and
 * state filters. The search box, search button, status drop-down, reload and pull-to-refresh each
 * reset mPage to 1 and call loadData, which builds a request body and hands it to the presenter.
 * Results come back through onGetOrderListSuccess or onGetOrderListFailure, which use the refresh
 * layout's current state (refreshing, loading more, or neither) to decide whether to replace rows,
 * append rows or roll back the page.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tordevia.imcommon.http.util.WorkOrderHttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.LawWorkOrderCovenant;
import com.tencent.qcloud.tim.uikit.em.WorkOrderType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.LawWorkOrderPresenter;
import com.tencent.qcloud.tim.uikit.utils.LawKnowDataUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.qcloud.tim.uikit.view.AllSelectDropDownView;
import com.tencent.qcloud.tim.uikit.view.SearchBtView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 法律服务工单 - 工单列表页
 */
public class LawWorkOrderActivity extends BaseMvpActivity<LawWorkOrderPresenter> implements LawWorkOrderCovenant.MvpView {
    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;
    AllSelectDropDownView asddv_all;

    SearchBtView sbv_view;
    LinearLayout ll_bg, ll_layout;
    View view_line;

    /**
     * mPage is the 1-based page sent with each request: loading more increments it, and a failed
     * load-more decrements it. mStatus is sent as the status filter and changes only in
     * beforeSetView and setStatus. mState 1 makes loading depend on an owner server group id being
     * present.
     */
    private int mPage, mState, mStatus;
    private String mSearch;

    private ChatInfo mChatInfo;
    private GroupDetailEntity mDetailData;

    /**
     * Passed through unchanged into every list request body.
     */
    private List<String> mGroupIdAll;
    /**
     * The last successful response. It is only assigned when its data is non-null, so onLoadMore
     * can call getData() on it directly.
     */
    private BaseModel<List<LawWorkOrderListEntity>> page;

    private RecyclerCommonAdapter<LawWorkOrderListEntity> mListAdapter;

    @Override
    public void beforeSetView() {
        // Without extras, mChatInfo stays null and loadData returns at once, so no request is ever
        // made.
        if (getIntent().getExtras() != null) {
            mChatInfo = (ChatInfo) getIntent().getExtras().getSerializable("chatInfo");
            mDetailData = (GroupDetailEntity) getIntent().getExtras().getSerializable("detailData");
            mStatus = getIntent().getExtras().getInt("status");
            mState = getIntent().getExtras().getInt("state");
            mGroupIdAll = (List<String>) getIntent().getExtras().getSerializable("groupIdAll");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_law_work_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);

        asddv_all = findViewById(R.id.asddv_all);
        sbv_view = findViewById(R.id.sbv_view);
        ll_bg = findViewById(R.id.ll_bg);
        ll_layout = findViewById(R.id.ll_layout);
        view_line = findViewById(R.id.view_line);

        // Submitting the search text replaces the query and restarts from the first page.
        sbv_view.setEditorAction(s -> {
            mSearch = s;
            mPage = 1;
            loadData();
            return null;
        });

        // The presenter gets the chosen status before the reload. loadData reads mStatus, so the
        // new filter is only sent if it has been stored through setStatus by then.
        asddv_all.setTextListener(status -> {
            mvpPresenter.getStatus(status);
            mPage = 1;
            loadData();
            return null;
        }, mStatus);

        initRefresh();
        initRv();

        loadingLayout.setOnReloadListener(v -> {
            mPage = 1;
            loadData();
        });

        findViewById(R.id.btnSearch).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The button reads the edit text itself, so it also works without an editor
                // action. A missing edit text searches with an empty string.
                mSearch = sbv_view.getEditText() != null ? sbv_view.getEditText().getText().toString() : "";
                mPage = 1;
                loadData();
            }
        });

        // Initial load. With state 1 and no owner server group id, only a toast is shown and no
        // request is made.
        mPage = 1;
        if (mChatInfo != null) {
            // 群状态异常
            if (mState == 1 && (LawKnowDataUtils.getOwnerServer() == null || TextUtils.isEmpty(LawKnowDataUtils.getOwnerServer().getGroupId()))) {
                showToast(getString(R.string.group_no_exits));
                return;
            }
            loadData();
        }
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle(getString(R.string.law_order_select));
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitleSize(18);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (mChatInfo == null) {
            return;
        }
        // Only the first page re-enables load-more and clears the no-more-data flag, because an
        // earlier end of list or a -800 response may have turned them off. Later pages keep the
        // list visible instead of showing the loading view.
        if (mPage == 1) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            showLoading();
        }
        // True when no group detail was passed, or when the group's bound user id equals the
        // current login signature. The flag is sent with the request.
        boolean isBindUser = mDetailData == null || mDetailData.getBind_user_id().equals(LoginServiceProvider.getUserSignature());
        RequestBody body = WorkOrderHttpUtils.buildWorkOrderListBodyWithFlag(mChatInfo.getId(), mStatus, mPage, mSearch, mState, mGroupIdAll, isBindUser);
        mvpPresenter.getOrderList(body);
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        // A list shorter than the screen cannot trigger load-more; only pull-to-refresh works
        // then.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No next page is requested before the first success or after a page that came
                // back empty. Example: page 3 returned 0 rows, so pulling up again does nothing.
                if (page != null && !page.getData().isEmpty() && mChatInfo != null) {
                    mPage++;
                    loadData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Same group check as the initial load. finishRefresh(false) ends the spinner so
                // it does not hang when no request is sent.
                if (mState == 1 && (LawKnowDataUtils.getOwnerServer() == null || TextUtils.isEmpty(LawKnowDataUtils.getOwnerServer().getGroupId()))) {
                    showToast(getString(R.string.group_no_exits));
                    refreshLayout.finishRefresh(false);
                    return;
                }
                if (mChatInfo != null) {
                    loadData();
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void initRv() {
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item, the first included, gets 16dp left and right and a 15dp gap above,
                // with nothing below.
                outRect.set(SizeUtils.dp2px(16), SizeUtils.dp2px(15), SizeUtils.dp2px(16), 0);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new RecyclerCommonAdapter<LawWorkOrderListEntity>(this, R.layout.item_work_order_open_list, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, LawWorkOrderListEntity model, int position) {
                holder.setText(R.id.tv_name, model.getByname());
                // 时间
                holder.setText(R.id.tv_time, model.getCreatetime());
                // 类型
                holder.setTextColor(R.id.tv_type, model.getStatus() == 6 ? ContextCompat.getColor(LawWorkOrderActivity.this, com.tordevia.utils.R.color.color_666666) : ContextCompat.getColor(LawWorkOrderActivity.this, com.tordevia.utils.R.color.color_3392FF));
                holder.setText(R.id.tv_type, WorkOrderType.getValue(model.getIs_del(), model.getStatus()));
                // The unread dot shows only for status 6 entries that are not deleted (is_del 0)
                // and not read (isread 0).
                holder.setVisible(R.id.rtv_unred, model.getStatus() == 6 && model.getIs_del() == 0 && model.getIsread() == 0);
                holder.setText(R.id.tv_group, model.getChat_name());
                ((TextView)holder.getView(R.id.tv_content)).setText("详情");
            }
        };
        recycler.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener((view, viewHolder, position) -> {

            // Tapping an unread status 6 row clears its dot locally by setting isread to 1 and
            // redrawing only that row. No request is sent here.
            if (mListAdapter.getDatas().get(position).getStatus() == 6 && mListAdapter.getDatas().get(position).getIs_del() == 0 && mListAdapter.getDatas().get(position).getIsread() == 0) {
                mListAdapter.getDatas().get(position).setIsread(1);
                mListAdapter.notifyItemChanged(position);
            }

            if (mChatInfo != null) {
                // The detail screen gets the entry, its id as a string, the chat id and the
                // ChatInfo.
                BundleBuilder bundle = new BundleBuilder().putSerializable("lawWorkOrder", mListAdapter.getDatas().get(position) == null ? new LawWorkOrderListEntity() : mListAdapter.getDatas().get(position));
                int orderId = mListAdapter.getDatas().get(position).getId();
                startActivity(LawWorkOrderDetailsActivity.class, bundle.putString("id", orderId + "").putString("chatId", mChatInfo.getId()).putSerializable("chatInfo", mChatInfo).build());
            }
        });
    }

    @Override
    public LawWorkOrderPresenter createPresenter() {
        return new LawWorkOrderPresenter(this);
    }

    @Override
    public void onGetOrderListFailure(BaseModel<Object> errorModel) {
        hide();
        // A -800 code is handled apart from other errors. During a refresh the list is cleared and
        // the empty view (status 1) shows the server message. During load-more the list is marked
        // as having no more data and load-more is switched off until the next first-page load.
        // Otherwise it shows the empty view.
        if (-800 == errorModel.getCode()) {
            if (refreshLayout.getState() == RefreshState.Refreshing) { //刷新失败
                refreshLayout.finishRefresh(true);
                if (mListAdapter.getDatas().size() > 0) {
                    mListAdapter.getDatas().clear();
                    mListAdapter.notifyDataSetChanged();
                }
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(errorModel.getMsg());
            } else if (refreshLayout.getState() == RefreshState.Loading) { //加载失败
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableLoadMore(false);
            } else {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(errorModel.getMsg());
            }
        } else {
            // For other errors, any running refresh or load-more is ended as failed. A failed
            // load-more lowers mPage again so the next pull asks for the same page.
            showToast(errorModel.getMsg());
            if (refreshLayout.getState() == RefreshState.Refreshing) { //刷新失败
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.getState() == RefreshState.Loading) { //加载失败
                mPage--;
                refreshLayout.finishLoadMore(false);
            }
            // An empty list switches the loading layout to its error view (status 2) with the
            // message. A non-empty list keeps its rows.
            if (mListAdapter.getDatas().size() <= 0) { //展示为空
                loadingLayout.setStatus(2);
                loadingLayout.setErrorText(errorModel.getMsg());
            } else {
                showToast(errorModel.getMsg());
            }

        }
    }

    @Override
    public void onGetOrderListSuccess(BaseModel<List<LawWorkOrderListEntity>> response) {
        // A response with null data is ignored, so page and the rows keep their previous values.
        if (response.getData() != null) {
            hide();

            this.page = response;
            loadingLayout.setStatus(0);
            // A refresh replaces all rows with this page.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(page.getData());
                mListAdapter.notifyDataSetChanged();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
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
    public void setStatus(int status) {
        this.mStatus = status;
    }
}
