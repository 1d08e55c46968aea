/*
 * Shows a paged list of work orders that the user can pick from, and hands the chosen order's
 * files back to the screen that opened it. The list loads page 1 on start, on pull-to-refresh and
 * on reload from the loading layout, and loads further pages on scroll. mPage tracks which page to
 * request. The presenter calls back onGetOrderListSuccess or onGetOrderListFailure, which choose
 * whether to replace or append rows from the refresh layout's current state. Tapping an item's
 * button asks for that order's details; onGetOneWorkOrderByIdSuccess then posts an event for a
 * single file or opens SelectWorkFileActivity for several.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.LastfilesBean;
import com.tordevia.imcommon.bean.SelectWorkOrderBean;
import com.tordevia.imcommon.constants.Constants;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tordevia.imcommon.entity.NewLawWorkOrderDetailsEntity;
import com.tordevia.imcommon.entity.SelectNewSignEntity;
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
import com.tencent.qcloud.tim.uikit.covenant.LawWorkOrderListCovenant;
import com.tencent.qcloud.tim.uikit.em.WorkOrderType;
import com.tencent.qcloud.tim.uikit.event.CompanyAddFileEvent;
import com.tencent.qcloud.tim.uikit.event.NewSignDataEvent;
import com.tencent.qcloud.tim.uikit.presenter.LawWorkOrderListPresenter;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 工单-律师接单列表
 */
public class LawWorkOrderListActivity extends BaseMvpActivity<LawWorkOrderListPresenter> implements LawWorkOrderListCovenant.MvpView {

    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;

    /**
     * One-based page number sent with each list request; it is reset to 1 before any full reload
     * and stepped back when a load-more fails, so a retry asks for the same page.
     */
    private int mPage;
    /**
     * Read from the "state" extra and used to pick the result path: 0 posts NewSignDataEvent, 1
     * posts CompanyAddFileEvent, and any other value posts nothing but still closes the screen
     * when there is a single file.
     */
    private int mState;

    /**
     * Holds only the most recent response, not the accumulated list; onLoadMore uses its size to
     * decide whether another page is worth requesting.
     */
    private BaseModel<List<LawWorkOrderListEntity>> page;
    private RecyclerCommonAdapter<LawWorkOrderListEntity> mListAdapter;
    private String mSearch;
    private int mStatus;
    /**
     * Files of the last opened work order: its new files if it has any, otherwise its old files.
     */
    private List<LastfilesBean> mNewWorkOrderList;


    @Override
    public void beforeSetView() {
        super.beforeSetView();

        // Without extras mState stays 0, so the screen behaves as the first caller type.
        if(getIntent()!=null&&getIntent().getExtras()!=null){
            mState = getIntent().getExtras().getInt("state");
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_law_work_order_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);

        initRefresh();
        initRv();
        loadingLayout.setOnReloadListener(view -> {
            loadingLayout.setStatus(4);
            mPage = 1;
            loadData();
        });
        loadingLayout.setStatus(4);
        mPage = 1;
        loadData();
    }

    private void initRefresh() {
        initBaseRefresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // An empty last page means the server has run out of rows, so further requests
                // stop and the footer switches to its no-more-data state.
                if (page != null && page.getData().size() > 0) {
                    mPage++;
                    loadData();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
    }

    private void initRv() {
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Insets every row 20dp on the left and right, with no vertical gap.
                outRect.set(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<LawWorkOrderListEntity>(this, R.layout.item_work_order_list, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, LawWorkOrderListEntity item, int position) {
                // Hides the divider on the last row only; for a 5-item list, position 4 gets
                // INVISIBLE, keeping its space but not drawing the line.
                holder.getView(R.id.view_line).setVisibility(mListAdapter.getDatas().size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_name, item.getByname());
                holder.setText(R.id.tv_time, item.getCreatetime());
                TextView view = holder.getView(R.id.tv_content);
                view.setText("选择");
                holder.setText(R.id.tv_type, WorkOrderType.getValue(item.getIs_del(), item.getStatus()));
                // The unread marker shows only when both conditions hold: status 6 and isread 0.
                holder.setVisible(R.id.rtv_unred, item.getStatus() == 6 && item.getIsread() == 0);
                // The double-click guard keeps one tap from sending two detail requests, which
                // could open the picker or post the event twice.
                view.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        RequestBody body = WorkOrderHttpUtils.buildWorkOrderDetailsBody(String.valueOf(item.getId()));
                        mvpPresenter.getOneWorkOrderById(body);
                    }
                });
            }
        });
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleText(getString(R.string.law_order_list));
        titleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitleTextSize(18);
    }

    @Override
    public LawWorkOrderListPresenter createPresenter() {
        return new LawWorkOrderListPresenter(this);
    }


    /**
     * 工单列表
     */
    private void loadData() {
        // The full-screen loading indicator is shown only for the first page; later pages use the
        // refresh footer, and the callbacks call hide() under the same mPage == 1 check.
        if (mPage == 1) {
            showLoading();
        }
        RequestBody body = WorkOrderHttpUtils.buildWorkOrderListBody("", 4, mPage, mSearch, 0,null);
        mvpPresenter.getOrderList(body);
    }

    @Override
    public void setStatus(int status) {
        mStatus = status;
    }


    @Override
    public void onGetOrderListSuccess(BaseModel<List<LawWorkOrderListEntity>> model) {
        if (mPage == 1) {
            hide();
        }
        // A response with null data changes nothing, and the refresh header or footer is not
        // finished here.
        if (model.getData() != null) {
            page = model;
            loadingLayout.setStatus(0);
            // Pull-to-refresh replaces all rows with the new page.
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
    public void onGetOrderListFailure(BaseModel<Object> model) {
        if (mPage == 1) {
            hide();
        }
        // Code -800 is handled as an empty result rather than an error: the empty view shows the
        // server message, and a load-more simply ends with no more data.
        if (-800 == model.getCode()) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                // Clears stale rows only if there are any, so a refresh that returns nothing
                // empties the list before the empty view is shown.
                if (!mListAdapter.getDatas().isEmpty()) {
                    mListAdapter.getDatas().clear();
                    mListAdapter.notifyDataSetChanged();
                }
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(model.getMsg());
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(model.getMsg());
            }
        } else {
            showToast(model.getMsg());
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                // Undoes the increment made in onLoadMore so the next scroll retries the page that
                // failed; for example, a failure on page 3 leaves mPage at 2.
                mPage--;
                refreshLayout.finishLoadMore(false);
            }
            // The error view covers the screen only when no rows are shown; otherwise existing
            // rows stay visible.
            if (mListAdapter.getDatas().size() <= 0) {
                loadingLayout.setStatus(2);
                loadingLayout.setErrorText(model.getMsg());
            } else {
                showToast(model.getMsg());
            }
        }
    }

    @Override
    public void onGetOneWorkOrderByIdSuccess(BaseModel<NewLawWorkOrderDetailsEntity> model) {
        // An order with no details closes the whole screen, not just the request.
        if (model.getData() == null || model.getData().getWorkOrder().isEmpty()) {
            showToast("暂无工单详情");
            finish();
            return;
        }

        // 新旧工单均无文件时提示
        if (model.getData().getNewfiles().isEmpty()&&model.getData().getOldfiles().isEmpty()){
            showToast("未找到文件");
            return;
        }

        // New files take priority; old files are used only when the new list is absent or empty.
        if (model.getData().getNewfiles() == null || model.getData().getNewfiles().isEmpty()) {
            mNewWorkOrderList = model.getData().getOldfiles();
        } else {
            mNewWorkOrderList = model.getData().getNewfiles();
        }
        List<SelectWorkOrderBean> list = new ArrayList<>();
        for (LastfilesBean lastfilesBean : mNewWorkOrderList) {
            // The bean's first argument is the full address, made by joining the files base URL
            // with the stored relative url, while setWorkOrder_path keeps the relative url on its
            // own.
            SelectWorkOrderBean bean = new SelectWorkOrderBean(Constants.getCrmFilesBaseUrl() + lastfilesBean.getUrl(), lastfilesBean.getFileName(), String.valueOf(lastfilesBean.getId()));
            bean.setWorkOrder_path(lastfilesBean.getUrl());
            bean.setId(String.valueOf(lastfilesBean.getId()));
            bean.setFileSize(lastfilesBean.getFilesize());
            list.add(bean);
        }
        // With exactly one file there is nothing to choose, so the file goes straight back through
        // EventBus and the screen closes; with several, the user picks in SelectWorkFileActivity,
        // which gets the same state value.
        if (list.size() == 1) {
            if (mState == 0) {
                EventBus.getDefault().post(new NewSignDataEvent(list.get(0)));
            } else if (mState == 1) {
                EventBus.getDefault().post(new CompanyAddFileEvent(new SelectNewSignEntity(list.get(0).getWorkOrder_name(), list.get(0).getWorkOrder_path(), list.get(0).getFileSize(), list.get(0).getId())));
            }
            finish();
        } else {
            startActivity(SelectWorkFileActivity.class, new BundleBuilder()
                    .putList("selectList", list)
                    .putInt("state", mState).build());
        }
    }
}
