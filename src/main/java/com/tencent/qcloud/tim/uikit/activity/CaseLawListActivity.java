/*
 * Shows a paged list of lawyers' offers for one case source, identified by the sourceId extra, and
 * lets the user open a lawyer's detail screen or the chat history of an earlier conversation.
 * Loading goes through the presenter's getCaseLawListData(page, sourceId). Results come back
 * through onSetCaseLawListData or onSetCaseLawListDataFail, which share mCurPage with the refresh
 * listener and onResume. Each row's look depends on the offer's status, and the isSwitchLaw flag
 * stops status-3 rows from opening the detail screen. The detail screen is started for result
 * 1211, and a successful result there closes this list and passes success on to its caller.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.CaseLawBean;
import com.tordevia.imcommon.bean.CaseLawDetailBean;
import com.tordevia.imcommon.bean.CaseLawOfferResult;
import com.tordevia.imcommon.bean.CaseSourceResult;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatHistoryActivity;
import com.tencent.qcloud.tim.uikit.covenant.CaseSourceCovenant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.CaseSourcePresenter;
import com.tordevia.uilib.widget.RoundAvatarView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CaseLawListActivity extends BaseMvpActivity<CaseSourcePresenter> implements CaseSourceCovenant.MvpView {
    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;
    LinearLayout radiusRelativeLayout;
    private RecyclerCommonAdapter<CaseLawBean> mListAdapter;
    /**
     * One-based page of the latest request. A refresh or resume resets it to 1, and load-more adds
     * one. A failed load-more steps it back so the same page is asked for again: if page 3 fails,
     * mCurPage returns to 2 and the next swipe asks for page 3 again.
     */
    private int mCurPage = 1;
    private String sourceId;
    /**
     * A value of 1 puts the list in switching mode, where status-3 offers cannot open the detail
     * screen; it is read once from the launch extras and defaults to 0.
     */
    private int isSwitchLaw = 0;
    @Override
    public void beforeSetView() {
        super.beforeSetView();
        // Extras are optional. Without them sourceId stays null and isSwitchLaw stays 0; with
        // extras but no sourceId key, sourceId becomes an empty string.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            sourceId = extras.getString("sourceId", "");
            isSwitchLaw = extras.getInt("isSwitchLaw", 0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_case_law_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        radiusRelativeLayout = findViewById(R.id.layoutRemind);
        initRefresh();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Every row gets 20dp on the left and right and 5dp above and below, so two neighbouring
        // cards end up 10dp apart.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(SizeUtils.dp2px(20),
                        SizeUtils.dp2px(5),
                        SizeUtils.dp2px(20),
                        SizeUtils.dp2px(5));
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Hiding the reminder banner lasts only for this activity instance, since nothing
                // is stored.
                radiusRelativeLayout.setVisibility(View.GONE);
            }
        });
        recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<CaseLawBean>(this, R.layout.item_case_law, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, CaseLawBean item, int position) {
                Glide.with(CaseLawListActivity.this).load(item.getLawIcon()).into((RoundAvatarView) holder.getView(R.id.rivIcon));
                holder.setText(R.id.tvLawName, item.getLawName());
                // Quality and total are formatted with %d, so their getters must return integer
                // values or String.format throws; the offer amount uses %s and is shown as given.
                holder.setText(R.id.tvCaseQuality, String.format("执业年限：%d年", item.getQuality()));
                holder.setText(R.id.tvLawAddress, String.format("所在律所：%s", item.getLawyer_practicing_institution()));
                holder.setText(R.id.tvLawCaseNum, String.format("累计处理案件量：%d起", item.getTotal()));
                holder.setText(R.id.tvLawPrice, String.format("%s元", item.getOffer_amount()));
                TextView view = holder.getView(R.id.tvCaseLawIM);
                View itemRoot = holder.getView(R.id.itemRoot);
                // Status 1 shows no badge on a plain white card. Status 2 shows an orange
                // "communicated" badge and border. Any other value, including 3, shows a blue
                // "communicating" badge.
                if(item.getStatus() == 1) {
                  view.setVisibility(View.GONE);
                  itemRoot.setBackgroundResource(R.drawable.bg_shape_white_r14);
                } else if(item.getStatus() == 2){
                    view.setText("沟通过");
                    view.setVisibility(View.VISIBLE);
                    view.setBackgroundResource(R.drawable.bg_stroke_fa8c16_r14_2);
                    view.setTextColor(Color.parseColor("#FF7D00"));
                    itemRoot.setBackgroundResource(R.drawable.bg_stroke_fa8c16_r14);
                } else {
                    view.setText("沟通中");
                    view.setVisibility(View.VISIBLE);
                    view.setBackgroundResource(R.drawable.bg_stroke_1890ff_r14);
                    view.setTextColor(Color.parseColor("#006edc"));
                    itemRoot.setBackgroundResource(R.drawable.bg_stroke_006edc_r14);
                }

                // The chat history button appears only for status-2 offers, the ones marked as
                // already communicated.
                holder.setVisible(R.id.btnImHistory, item.getStatus() == 2);
                // 切换律师时，状态为 3 的律师不可进入详情
                holder.setVisible(R.id.btnLeft,!(isSwitchLaw == 1 && item.getStatus() == 3 ));
                holder.setOnClickListener(R.id.btnLeft, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Repeats the visibility rule, so a hidden button still cannot open the
                        // detail screen.
                        if(isSwitchLaw == 1 && item.getStatus() == 3){
                            return;
                        }
                        // Request code 1211 ties this launch to onActivityResult, where a success
                        // result finishes this list.
                        HiRouter
                                .routeWithBundle("/app/caseLawDetail", new BundleBuilder()
                                        .putString("lawyerId", mListAdapter.getData().get(position).getLawyer_id())
                                        .putString("sourceId", sourceId)
                                        .build()).navigation(CaseLawListActivity.this, 1211);
                    }
                });
                // 查看聊天记录
                holder.setOnClickListener(R.id.btnImHistory, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ChatInfo chatInfo = new ChatInfo();
                        // The conversation is described by the offer's group id and name with type
                        // 2, and fromType 1 is passed along to the history screen.
                        chatInfo.setType(2);
                        chatInfo.setId(item.getGroup_id());
                        chatInfo.setChatName(item.getGroup_name());
                        // For example, a group id of 123 is sent as group_123, while group_123 is
                        // sent unchanged.
                        startActivity(ChatHistoryActivity.class, new BundleBuilder().putSerializable("chatInfo", chatInfo)
                                .putInt("fromType", 1)
                                // 群会话 id 的前缀为：group_
                                .putString("search_conversation_id", item.getGroup_id().startsWith("group_") ? item.getGroup_id() : "group_" + item.getGroup_id())
                                .build());
                    }
                });
            }
        });
        // Tapping anywhere on a row acts like the left button, with the same status-3 rule, the
        // same extras and the same request code.
        mListAdapter.setOnItemClickListener((view, holder, position) -> {
            CaseLawBean bean = mListAdapter.getData().get(position);
            if(isSwitchLaw == 1 && bean.getStatus() == 3 ){
                return;
            }
            HiRouter.routeWithBundle("/app/caseLawDetail", new BundleBuilder()
                    .putString("lawyerId", mListAdapter.getData().get(position).getLawyer_id())
                    .putString("sourceId", sourceId)
                    .build()).navigation(this, 1211);
        });
        // Status 4 is set before any data arrives; onSetCaseLawListData switches it to 0 once a
        // list comes back.
        loadingLayout.setStatus(4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from the detail screen, request 1211, is
        // passed back to this screen's caller, and this screen then closes.
        if (requestCode == 1211 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void initRefresh() {
        initBaseRefresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the call, and onSetCaseLawListDataFail steps it back
                // if the request fails.
                ++mCurPage;
                mvpPresenter.getCaseLawListData(mCurPage, sourceId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurPage = 1;
                mvpPresenter.getCaseLawListData(mCurPage, sourceId);
            }
        });
    }

    @Override
    public void onLawToIm(boolean isSuccess) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 on each resume reloads the whole list, so statuses are current after
        // returning from the detail or chat history screen, and the reply replaces the rows rather
        // than appending.
        mCurPage = 1;
        mvpPresenter.getCaseLawListData(mCurPage, sourceId);
    }

    @Override
    public void onSetCaseLawListData(CaseLawOfferResult result) {
        // Both indicators are stopped because the callback cannot tell whether a refresh or a
        // load-more triggered it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (result.getLists() != null) {
            if (loadingLayout.getStatus() != 0)
                loadingLayout.setStatus(0);
            // Page 1 replaces the rows and later pages append to them; for example, page 2 with 10
            // items on top of 10 gives 20 rows.
            if (mCurPage == 1)
                mListAdapter.getDatas().clear();

            mListAdapter.getDatas().addAll(result.getLists());
            // If the list is still empty after merging, for example when page 1 returns none, the
            // empty message is shown instead of notifying the adapter.
            if (mListAdapter.getDatas().isEmpty()) {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText("暂无相关数据");
            } else {
                mListAdapter.notifyDataSetChanged();
            }
        } else {
            // A null list keeps any rows already shown and leaves mCurPage unchanged. The "no
            // lawyer offers yet" message appears only when nothing is shown.
            if (mListAdapter.getDatas().size() == 0) {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText("暂无律师报价");
            }
        }
    }

    @Override
    public void onSetCaseLawListDataFail(String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 is never decremented, so a failed refresh or resume leaves mCurPage at 1.
        if (mCurPage != 1) {
            --mCurPage;
        }
        // The error message replaces the list only when no rows are shown; otherwise the existing
        // rows stay visible.
        if (mListAdapter.getDatas().size() == 0) {
            loadingLayout.setStatus(1);
            loadingLayout.setEmptyText(message);
        }
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("律师列表");
        titleBar.setTitleBold(true);
        titleBar.G0(SizeUtils.dp2px(20));
    }

    @Override
    public CaseSourcePresenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive in the callbacks of
        // this class.
        return new CaseSourcePresenter(this);
    }

    /**
     * The case source and lawyer detail callbacks belong to the shared contract and do nothing on
     * this screen.
     */
    @Override
    public void onSetCaseSourceData(CaseSourceResult result) {
    }

    @Override
    public void onSetCaseSourceDataFail(String message) {
    }

    @Override
    public void onSetCaseLawyerDetail(CaseLawDetailBean bean) {

    }
}
