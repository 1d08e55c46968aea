/*
 * Shows the filing documents of one work order as a list and opens each file in a viewer chosen
 * from its status and file type. beforeSetView reads the order id and status from the intent
 * extras. It must run before initView, because initView builds the first list request from
 * orderId. initView builds the adapter and sends that request through the presenter, and
 * pull-to-refresh sends the same request again. The presenter answers through setWorkFilingFile,
 * which ends any refresh animation and then either replaces the adapter's rows or shows the empty
 * text.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.WorkOrderFilesBean;
import com.tordevia.imcommon.constants.Constants;
import com.tordevia.imcommon.http.util.WorkOrderHttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.FilingProducerCovenant;
import com.tencent.qcloud.tim.uikit.presenter.FilingProducerPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Implements the presenter's view contract, so the list result arrives through setWorkFilingFile
 * and the upload-url result through onGetUploadUrl.
 */
public class FilingProcedureActivity extends BaseMvpActivity<FilingProducerPresenter> implements FilingProducerCovenant.MvpView {

    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;

    private String orderId;
    /**
     * Holds the "orderStatus" extra and stays 0 when the extras are missing. The click handler
     * compares it with 6 to choose a route.
     */
    private int workerStatus;
    private RecyclerCommonAdapter<WorkOrderFilesBean> mListAdapter;

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        // Both the intent and its extras are checked, so a bare launch leaves orderId null and
        // workerStatus 0 instead of throwing.
        if(getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if(bundle != null) {
                orderId = bundle.getString("orderId");
                workerStatus = bundle.getInt("orderStatus");
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_filing_producer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Set before any data exists, so the layout keeps this status until setWorkFilingFile
        // switches it to 0 or 1.
        loadingLayout.setStatus(4);
        initRefresh();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new RecyclerCommonAdapter<WorkOrderFilesBean>(this, R.layout.item_filing_file, new ArrayList<WorkOrderFilesBean>()) {
            @Override
            public void convert(RecyclerViewHolder holder, WorkOrderFilesBean item, int position) {
                holder.setText(R.id.tv_name, item.getFileName());
                // Hides the divider only on the last row. With three files, positions 0 and 1 show
                // it and position 2 hides it.
                holder.setVisible(R.id.view_line, mListAdapter.getData().size() - 1 == position ? false : true);
                holder.setOnClickListener(R.id.rtv_open, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // This request is sent in addition to the navigation below, not instead of
                        // it, so a file at status 6 both triggers getUploadUrl and opens a page.
                        if(workerStatus == 6) {
                            mvpPresenter.getUploadUrl("", "", String.valueOf(item.getId()), "0");
                        }
                        // The checks run in order: the FileTypeUtil type 4 test comes first, then
                        // a plain substring test for "png" or "jpg" anywhere in the url, and
                        // anything else goes to WorkOrderDownActivity. A ".jpg" url that
                        // FileTypeUtil reports as type 4 therefore takes the first branch.
                        if(FileTypeUtil.getFileType(item.getUrl()) == 4) {
                            if(workerStatus == 6) { // 工单状态为 6 时进入工单文件下载页
                                HiRouter.navigateWithBundle("/app/workOrderDown", new BundleBuilder().putString("orderId", orderId).putString("fileName", item.getFileName()).putString("url", Constants.getCrmFilesBaseUrl() + item.getUrl()).build());
                            } else { // 通过 office 页面在线预览文件
                                HiRouter.navigateWithBundle("/app/office", new BundleBuilder().putString("url", Constants.getCrmFilesBaseUrl() + item.getUrl()).putString("title", "文件预览").putString("fileName", item.getFileName()).build());
                            }
                        } else if(item.getUrl().contains("png") || item.getUrl().contains("jpg")) { // 图片类直接预览
                            startActivity(ShowPhotoViewActivity.class, new BundleBuilder().putString("url", Constants.getCrmFilesBaseUrl() + item.getUrl()).build());
                        } else {
                            Context mContext = AppUtils.getApp();
                            Intent intent = new Intent(mContext, WorkOrderDownActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole bean is put in the bundle as a Serializable, so the
                            // download screen gets every field of the file, not just its url.
                            bundle.putSerializable("workBean", item);
                            bundle.putString("fileName", item.getFileName());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        recycler.setAdapter(mListAdapter);

        // 获取立案文件列表
        RequestBody body = WorkOrderHttpUtils.buildFilingBody(orderId);
        mvpPresenter.getOrderFilingList(body);
    }

    private void initRefresh() {
        initBaRefresh(refreshLayout, true, false);
        // Refresh rebuilds the request body from the same orderId. Load-more has an empty body, so
        // the whole list comes from one request.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                RequestBody body = WorkOrderHttpUtils.buildFilingBody(orderId);
                mvpPresenter.getOrderFilingList(body);
            }
        });
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("立案手续");
    }

    @Override
    public FilingProducerPresenter createPresenter() {
        return new FilingProducerPresenter(this);
    }

    @Override
    public void setWorkFilingFile(boolean isSuccess, List<WorkOrderFilesBean> list) {
        // Both animations are stopped before the result is checked, so a failed or empty response
        // still ends the pull-to-refresh spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(isSuccess) {
            if (list != null && list.size() > 0) {
                loadingLayout.setStatus(0);
                // Clearing before addAll replaces the rows, so a refresh that returns the same
                // files does not list them twice.
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(list);
                mListAdapter.notifyDataSetChanged();
            } else {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText("暂无数据");
            }
        } else {
            // A failed request shows the same empty text as an empty list, and the adapter's
            // earlier rows are left as they were.
            loadingLayout.setStatus(1);
            loadingLayout.setEmptyText("暂无数据");
        }
    }

    @Override
    public void onGetUploadUrl(String url) {

    }
}
