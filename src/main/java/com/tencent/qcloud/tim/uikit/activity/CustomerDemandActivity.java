/*
 * Shows a paged list of customer demands for one group, loaded through the presenter. The list is
 * refreshed by pull-down, load-more or the loading layout's reload action. mPage is the shared
 * state: refresh and reload reset it to 1, load-more increments it, and loadData sends it with the
 * group id. setCustomerDemandList uses the same value to decide whether the returned list replaces
 * or extends the adapter data. Tapping a row or its detail button marks the item read and opens
 * the demand detail page in the app's web screen through the router.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.CustomerDemand;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.CustomerDemandCovenant;
import com.tencent.qcloud.tim.uikit.presenter.CustomerDemandPresenter;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 客户需求列表
 */
public class CustomerDemandActivity extends BaseMvpActivity<CustomerDemandPresenter> implements CustomerDemandCovenant.MvpView {

    RecyclerView recycler;
    MySmartRefreshLayout refreshLayout;
    LoadingLayout loadingLayout;

    //群id
    String groupId;
    //page
    private int mPage;
    private RecyclerCommonAdapter<CustomerDemand> mListAdapter;

    @Override
    public void beforeSetView() {
        // groupId falls back to "" when the key is absent, but stays null when the intent carries
        // no extras at all.
        if(getIntent() != null && getIntent().getExtras() != null){
            groupId = getIntent().getExtras().getString("groupId", "");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_customer_demand;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);

        initRefresh();
        initRv();

        // Reload starts over from the first page, which also brings back the full loading state in
        // loadData.
        loadingLayout.setOnReloadListener(v -> {
            mPage = 1;
            loadData();
        });

        mPage = 1;
        loadData();
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("客户需求列表");
        titleBar.setTitleColor(ContextCompat.getColor(this, com.tordevia.utils.R.color.color_333333));
        titleBar.setTitleSize(18);
    }

    @Override
    public CustomerDemandPresenter createPresenter() {
        return new CustomerDemandPresenter(this);
    }

    /**
     * 设置客户需求列表
     */
    @Override
    public void setCustomerDemandList(List<CustomerDemand> list) {
        // Both finish calls run whatever triggered the load, so neither the header nor the footer
        // indicator keeps spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Page 1 replaces the whole list, so a pull-to-refresh drops everything loaded by earlier
        // load-more calls.
        if(mPage == 1){
            mListAdapter.getData().clear();
            mListAdapter.getData().addAll(list);
            mListAdapter.notifyDataSetChanged();
        }
        else {
            // E.g. with 10 rows shown and 10 returned, start is 10 and stop 20, so only rows 10 to
            // 19 are announced as inserted and the existing rows are not rebound.
            int start = mListAdapter.getData().size();
            mListAdapter.getData().addAll(list);
            int stop = mListAdapter.getData().size();
            mListAdapter.notifyItemRangeInserted(start, stop - start);
        }

        // 1: empty, 0: content
        loadingLayout.setStatus(mListAdapter.getData().size() == 0 ? 1 : 0);
    }

    /**
     * init refresh
     */
    private void initRefresh(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // While loading or refreshing, the content ignores touches; load-more is not offered while
        // the rows don't fill the screen, so a short first page does not pull page 2 by itself.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // mPage is advanced before the request, so loadData asks for the next page and
                // setCustomerDemandList appends the result instead of replacing the list.
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
    }

    /**
     * init rv
     */
    private void initRv(){
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 16dp on the left, top and right but none at the bottom; the last row's vSpace
                // view supplies the gap below the list.
                outRect.set(SizeUtils.dp2px(16), SizeUtils.dp2px(16), SizeUtils.dp2px(16), 0);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<CustomerDemand>(this, R.layout.item_customer_demand, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, CustomerDemand item, int position) {
                holder.setText(R.id.tvReqTitle, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                // The unread marker shows only while read is 0; either click handler below sets it
                // to 1.
                holder.setVisible(R.id.tvUnread, item.getRead() == 0);
                holder.setText(R.id.tvStatus, !TextUtils.isEmpty(item.getStatusDes()) ? item.getStatusDes() : "");
                holder.setText(R.id.tvReqType, !TextUtils.isEmpty(item.getCate_name()) ? "需求类型：" + item.getCate_name() : "需求类型：");
                holder.setText(R.id.tvReqTime, !TextUtils.isEmpty(item.getCreateTime()) ? "创建时间：" + item.getCreateTime() : "创建时间：");
                holder.setText(R.id.tvReqStep, !TextUtils.isEmpty(item.getDemandNodeName()) ? "当前流程：" + item.getDemandNodeName() : "当前流程：");
                holder.setText(R.id.tvReqRole, !TextUtils.isEmpty(item.getDemandHandleRule()) ? "流程处理角色：" + item.getDemandHandleRule() : "流程处理角色：");

                // vSpace appears only on the final row, giving bottom padding that the item
                // decoration leaves out.
                holder.setVisible(R.id.vSpace, position == getData().size() - 1);

                holder.setOnClickListener(R.id.rllRoot, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The click changes the bound item in place and rebinds just that row, so
                        // the unread marker is gone before the detail page opens.
                        getData().get(position).setRead(1);
                        mListAdapter.notifyItemChanged(position);
                        jumpDemandDetail(item);
                    }
                });

                holder.setOnClickListener(R.id.tvDetail, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        getData().get(position).setRead(1);
                        mListAdapter.notifyItemChanged(position);
                        jumpDemandDetail(item);
                    }
                });
            }
        });
        mListAdapter.setOnItemClickListener((view1, holder, position) -> {

        });
    }

    /**
     * jump to demand detail
     */
    private void jumpDemandDetail(CustomerDemand item){
        // Returns early only when both the identifier and the signature are empty; either one
        // being present is enough to build and open the URL.
        if(TextUtils.isEmpty(LoginServiceProvider.getUserIdentifier()) && TextUtils.isEmpty(LoginServiceProvider.getUserSignature())){
            return;
        }
        // The demand id, node id, user identifier and signature go into the query part after the #
        // fragment, next to fixed flag parameters.
        String url = "https://third.demo-portal.example/demand/#/CustomerEmand/Detail?demandId=" + item.getId() + "&demandNodeId=" + item.getDemandNodeId() + "&userId=" +  LoginServiceProvider.getUserIdentifier() + "&" + "userType=4&backType=false&listPage=1&imId=" + LoginServiceProvider.getUserSignature();
        // The web screen gets the URL and a fixed title; the share fields are passed as empty
        // strings.
        HiRouter.navigateWithBundle("/app/web", new BundleBuilder()
                .putString("url", url)
                .putString("title", "需求详情")
                .putString("shareTitle", "")
                .putString("shareImage", "")
                .putString("shareContent", "")
                .putString("htmlData", "")
                .putBoolean("isNoVisibility", false)
                .putBoolean("isVisibilityClose", false)
                .putInt("rightTitleState", 0).build());
    }

    /**
     * loadData
     */
    private void loadData(){
        // Only the first page shows the full loading state; later pages rely on the refresh
        // layout's footer.
        if(mPage == 1){
            showLoading();
        }
        // The page number is sent as a string, e.g. "2" for the second page, together with the
        // group id.
        Map<String, RequestBody> params = HttpUtils.buildChatGroupPageParts("" +mPage, groupId);
        mvpPresenter.getCustomerDemand(params);
    }
}
