/*
 * Shows a lawyer's profile page: photo and name from the lawyer info passed in the intent,
 * introduction rows, three rating percentages and a list of evaluations, all loaded through the
 * presenter. beforeSetView reads the intent extras before initView runs. initView then builds
 * three list adapters, sends the evaluation request and, when group detail was passed, the
 * introduction request. The presenter's success and failure callbacks fill those adapters and set
 * the loading and refresh widgets. Pull-to-refresh resends the same evaluation request. The
 * comment and complaint buttons check the logged-in auth info first, and with fromType 1 the page
 * opens one of those screens by itself after a short delay.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.LawyerInfoBean;
import com.tordevia.imcommon.bean.lawyer.GetEvalutionBean;
import com.tordevia.imcommon.bean.lawyer.ImBaseModel;
import com.tordevia.imcommon.bean.lawyer.LawyerIntroduceBean;
import com.tordevia.imcommon.bean.lawyer.MineMenuEntity;
import com.tordevia.imcommon.bean.lawyer.NumDegreeBean;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.MorePhotoActivity;
import com.tencent.qcloud.tim.uikit.covenant.LawyerMessageCovenant;
import com.tencent.qcloud.tim.uikit.presenter.LawyerMessagePresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class LawyerMessageActivity extends BaseMvpActivity<LawyerMessagePresenter> implements LawyerMessageCovenant.MvpView, View.OnClickListener {

    MySmartRefreshLayout refreshLayout;
    NonScrollRecyclerView nsrv_degree;
    RecyclerView nsrv_list;
    LoadingLayout loadingLayout;
    NonScrollRecyclerView nsrv_message;
    RoundedImageView riv_img;
    TextView tv_name;
    TextView tv_progress;
    TextView rtv_tag;
    TextView tv_party;

    /**
     * Staging list for the three rating rows, rebuilt on each successful evaluation response and
     * then copied into the degree adapter.
     */
    private List<NumDegreeBean> mCommentNum = new ArrayList<>();
    /**
     * Last successful evaluation response; its rows and total decide what the evaluation list
     * shows.
     */
    private ImBaseModel<GetEvalutionBean> page;
    private RecyclerCommonAdapter<GetEvalutionBean> mListAdapter;
    private RecyclerCommonAdapter<NumDegreeBean> mDegreeListAdapter;
    private RecyclerCommonAdapter<MineMenuEntity> mMessageAdapter;
    private GroupDetailEntity mDetailData;
    private LawyerInfoBean mLawyerInfo;
    private String mGroupId;
    /**
     * Only the value 1 matters here: it makes initView forward to the comment or complaint screen
     * after a delay.
     */
    private int mFromType = 0;
    private int mTargetType = 0;
    private String mGroupLeader;

    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos;

    @Override
    public void beforeSetView() {
        // Extras are read only when present. fromType defaults to 0 and targetType to 1, so a
        // missing targetType picks the comment screen in the delayed forward.
        if (getIntent().getExtras() != null) {
            mDetailData = (GroupDetailEntity) getIntent().getExtras().getSerializable("detail");
            mLawyerInfo = (LawyerInfoBean) getIntent().getExtras().getSerializable("lawyerInfo");
            mGroupId = getIntent().getExtras().getString("groupId");
            mFromType = getIntent().getExtras().getInt("fromType",0);
            mTargetType = getIntent().getExtras().getInt("targetType",1);// 1 评价，其他为投诉
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_lawyer_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        nsrv_list = findViewById(R.id.nsrv_list);
        nsrv_degree = findViewById(R.id.nsrv_degree);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        tv_name = findViewById(R.id.tv_name);
        riv_img = findViewById(R.id.riv_img);
        tv_progress = findViewById(R.id.tv_progress);
        nsrv_message = findViewById(R.id.nsrv_message);
        rtv_tag = findViewById(R.id.rtv_tag);
        tv_party = findViewById(R.id.tv_party);

        nsrv_message.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty and is filled only by onGetLawIntroduceSuccess, so it stays empty when no
        // group detail was passed.
        nsrv_message.setAdapter(mMessageAdapter = new RecyclerCommonAdapter<MineMenuEntity>(this, R.layout.layout_law_message, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, MineMenuEntity entity, int position) {
                holder.setText(R.id.tv_title, entity.getTitle());
                holder.setImageResource(R.id.tv_img,entity.getResImg());
            }
        });
        findViewById(R.id.tv_comment).setOnClickListener(this);
        // 刷新加载
        initRefresh();
        // Adds a 4dp gap above every rating row.
        nsrv_degree.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, SizeUtils.dp2px(4.0F), 0, 0);
            }
        });
        nsrv_degree.setLayoutManager(new LinearLayoutManager(this));
        // Each rating row shows its number twice: as text with a percent sign, and as the progress
        // value of the bar.
        nsrv_degree.setAdapter(mDegreeListAdapter = new RecyclerCommonAdapter<NumDegreeBean>(this, R.layout.item_degree_list, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, NumDegreeBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getTitle());
                holder.setText(R.id.tv_progress, bean.getNum() + "%");
                ProgressBar progressBar = (ProgressBar) holder.getView(R.id.rtv_progress);
                progressBar.setProgress(bean.getNum());
            }
        });
        nsrv_list.setLayoutManager(new LinearLayoutManager(this));
        nsrv_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Evaluation rows get no extra spacing; the offset is explicitly zero.
                outRect.set(0, SizeUtils.dp2px(0.0F),
                        0, 0);
            }
        });
        // tv_name shows the evaluation text and tv_content shows the "from <name>" line, so the
        // view ids do not match what they display.
        nsrv_list.setAdapter(mListAdapter = new RecyclerCommonAdapter<GetEvalutionBean>(this, R.layout.item_comment_lawyer, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, GetEvalutionBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getContent());
                holder.setText(R.id.tv_content, "来自" + bean.getName() + "的评价");
                holder.setText(R.id.tv_time, bean.getCreatetime());
            }
        });
        // The header reads mLawyerInfo directly, so the "lawyerInfo" extra must be present by the
        // time initView runs.
        GlideUtil.loadCenterCropWithPlaceholder(this, mLawyerInfo.getImg(), riv_img, R.mipmap.defalut_user, R.mipmap.defalut_user);
        tv_name.setText(mLawyerInfo.getName());

        // 4: 加载中
        loadingLayout.setStatus(4);
        // The result comes back through onGetEvaluationSuccess or onGetEvaluationFailure. Those
        // callbacks see the refresh layout in neither the Refreshing nor the Loading state on this
        // first call, so they take their last branch.
        Map<String, RequestBody> evaluation = IMHttpUtils.getEvaluation(String.valueOf(1), mLawyerInfo.getId(), mLawyerInfo.getName());
        mvpPresenter.getEvaluation(evaluation);

        // The introduction request needs the group's owner and bound-user ids, so without group
        // detail it is not sent at all.
        if (mDetailData != null) {
            Map<String, RequestBody> map = HttpUtils.buildGroupLeaderParts(mLawyerInfo.getId(), mDetailData.getOwner_id(), mDetailData.getBind_user_id());
            mvpPresenter.getLawIntroduce(map);
        }
        // 大图查看
        riv_img.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (!TextUtils.isEmpty(mLawyerInfo.getImg())) {
                    List<String> urls = new ArrayList<>();
                    urls.add(mLawyerInfo.getImg());
                    startActivity(MorePhotoActivity.class, new BundleBuilder()
                            .putList("listData", urls)
                            .putInt("position", 0)
                            .build());
                }
            }
        });
        // 评论或投诉
        if (mFromType == 1){
            // After 500 ms, targetType 1 opens the comment screen and any other value opens the
            // complaint screen. Both receive the lawyer info and the group id.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTargetType == 1){
                        startActivity(CommentLawyerActivity.class, new BundleBuilder().putSerializable("lawyerInfo",mLawyerInfo).putString("groupId",mGroupId).build());
                    }else {
                        startActivity(ChatLawyerComplaintActivity.class, new BundleBuilder().putSerializable("lawyerInfo", mLawyerInfo).putString("groupId", mGroupId).build());
                    }
                }
            },500);
        }
    }

    /**
     * Only pull-down refresh is enabled. The content is disabled while a refresh or load runs, so
     * it cannot be tapped in the middle of a reload.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rebuilds the same parameters as the first request. Because the layout is now
                // Refreshing, the success callback replaces the list instead of appending to it.
                Map<String, RequestBody> evaluation = IMHttpUtils.getEvaluation(String.valueOf(1), mLawyerInfo.getId(), mLawyerInfo.getName());
                mvpPresenter.getEvaluation(evaluation);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void setTitleBar() {
        // Besides the title, sets up the right-hand text button that leads to the complaint
        // screen.
        titleBar.setTitle(getString(R.string.law_message));
        titleBar.setTitleSize(18.0F);
        titleBar.setTitleBold(true);
        titleBar.setRightTextSize(16.0F);
        titleBar.setRightTextColor(ContextCompat.getColor(this, com.tordevia.utils.R.color.color_1A1A1A));
        titleBar.setRightText(getString(R.string.complain));
        titleBar.setRightClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                /* 投诉 */
                FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
                if (authInfo == null) {
                    LoginServiceProvider.INSTANCE.logout();
                    return;
                }
                if (authInfo.getRole() == 3){
                    showToast("您无法评价法务");
                    return;
                }
                startActivity(ChatLawyerComplaintActivity.class, new BundleBuilder().putSerializable("lawyerInfo",mLawyerInfo).putString("groupId",mGroupId).build());
            }
        });
    }

    @Override
    public LawyerMessagePresenter createPresenter() {
        return new LawyerMessagePresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Runs the same auth and role guard as the title-bar complaint button, but on success
        // opens the comment screen.
        if (v.getId() == R.id.tv_comment){
            FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
            if (authInfo == null) {
                LoginServiceProvider.INSTANCE.logout();
                return;
            }
            if (authInfo.getRole() == 3){
                showToast("您无法评价法务");
                return;
            }
            startActivity(CommentLawyerActivity.class, new BundleBuilder().putSerializable("lawyerInfo",mLawyerInfo).putString("groupId",mGroupId).build());
        }
    }

    @Override
    public void onGetLawIntroduceSuccess(BaseModel<LawyerIntroduceBean> baseModel) {
        // The rows are cleared first so a repeated callback cannot duplicate them. Each of the
        // four rows is added only when its field is non-empty, or for the star count when it is
        // above zero. For example, an empty industry, a filled school and a star count of 2 give
        // two rows: the school row and "awarded 2 times".
        mMessageAdapter.getDatas().clear();
        if (!TextUtils.isEmpty(baseModel.getData().getIndustry_name())){
            mMessageAdapter.getDatas().add(new MineMenuEntity(R.mipmap.law_industry,"擅长行业："+baseModel.getData().getIndustry_name()));
        }
        if (!TextUtils.isEmpty(baseModel.getData().getGraduation())){
            mMessageAdapter.getDatas().add(new MineMenuEntity(R.mipmap.law_school,"毕业院校："+baseModel.getData().getGraduation()));
        }
        if (baseModel.getData().getService_star()>0){
            mMessageAdapter.getDatas().add(new MineMenuEntity(R.mipmap.law_service,"服务之星：荣获"+baseModel.getData().getService_star()+"次服务之星"));
        }
        if (!TextUtils.isEmpty(baseModel.getData().getPersonality_autograph())){
            mMessageAdapter.getDatas().add(new MineMenuEntity(R.mipmap.law_sign,"个性签名："+baseModel.getData().getPersonality_autograph()));
        }
        mMessageAdapter.notifyDataSetChanged();
        // The label text is fixed. Visibility changes only when party_status is 1; otherwise the
        // view keeps whatever visibility it already had.
        tv_party.setText("共产党员");
        if (baseModel.getData().getParty_status()==1){
            tv_party.setVisibility(baseModel.getData().getParty_status()==1 ? View.VISIBLE : View.INVISIBLE);
        }
        // The tag is made visible and filled only when a service quantity is present; nothing here
        // hides it again.
        if (!TextUtils.isEmpty(baseModel.getData().getService_quantity())){
            rtv_tag.setVisibility(View.VISIBLE);
            rtv_tag.setText(baseModel.getData().getService_quantity());
        }
    }

    @Override
    public void onGetEvaluationSuccess(ImBaseModel<GetEvalutionBean> baseModel) {
        // A null response is ignored, which leaves the loading layout and refresh state as they
        // were.
        if (baseModel != null) {
            // The overall score is shown as a percent. The three rating rows always come in the
            // same order: service attitude, response speed, professionalism.
            tv_progress.setText(baseModel.getEvalution().getSynthesis() + "%");
            mCommentNum.clear();
            mCommentNum.add(new NumDegreeBean(baseModel.getEvalution().getServernum(), "服务态度："));
            mCommentNum.add(new NumDegreeBean(baseModel.getEvalution().getResponsenum(), "响应速度："));
            mCommentNum.add(new NumDegreeBean(baseModel.getEvalution().getMajornum(), "专业程度："));
            mDegreeListAdapter.getDatas().clear();
            mDegreeListAdapter.getDatas().addAll(mCommentNum);
            mDegreeListAdapter.notifyDataSetChanged();

            page = baseModel;
            // 4: 加载中，0: 加载成功
            if (loadingLayout.getStatus() != 0) {
                loadingLayout.setStatus(0);
            }
            // The refresh state decides how rows are merged. Refreshing ends the refresh and
            // replaces the list. Loading appends rows and compares the total with the new size:
            // with a total of 25, a size of 20 just ends the load, while a size of 25 marks no
            // more data. Any other state, such as the first load, also replaces the list and calls
            // finishRefresh.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(page.getRows());
                mListAdapter.notifyDataSetChanged();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                mListAdapter.getDatas().addAll(page.getRows());
                mListAdapter.notifyDataSetChanged();
                if (page.getTotal() <= mListAdapter.getDatas().size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                refreshLayout.finishRefresh(true);
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(page.getRows());
                mListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetEvaluationFailure(BaseModel<Object> baseModel) {
        // -800: 暂无数据
        if (-800 == baseModel.getCode()) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                if (mListAdapter.getDatas().size() > 0) {
                    mListAdapter.getDatas().clear();
                    mListAdapter.notifyDataSetChanged();
                }
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(baseModel.getMsg());
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(baseModel.getMsg());
            }
        } else {
            // For other codes the message is toasted and any running refresh or load is finished
            // as failed. An empty list then switches the loading layout to status 2 with the
            // message as error text, while a non-empty list keeps its rows and toasts the message
            // a second time.
            showToast(baseModel.getMsg());
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore(false);
            }
            if (mListAdapter.getDatas().size() <= 0) {
                loadingLayout.setStatus(2);
                loadingLayout.setErrorText(baseModel.getMsg());
            }else {
                showToast(baseModel.getMsg());
            }
        }
    }

}
