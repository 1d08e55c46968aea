/*
 * Shows a paged list of group join applications that can be narrowed by a keyword and by a status
 * filter, and lets the user approve or reject the pending ones. initView binds the views, builds
 * the row adapter, sets up the filter popup, search box and refresh layout, then requests page 1.
 * Every query goes through buildSearchRequestParams, which combines mCurPage, mCurContent and
 * mCurGroupApply, and the presenter answers through setGroupApplyJoins. A decision goes from a row
 * button through a confirm dialog or a reason popup into buildAutoParams, which parks the
 * application in mDeciding. onMemberHandle takes it back out, patches and redraws it, and for an
 * approval sends a second request that adds the member to the group.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.GroupApplyMember;
import com.tordevia.imcommon.entity.ViolationUnreadNumEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.utils.ResUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.bean.GroupApply;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.covenant.ApplyListGroupCovenant;
import com.tencent.qcloud.tim.uikit.dialog.ExitConfirmDialog;
import com.tencent.qcloud.tim.uikit.dialog.JoinerGroupStatusPopup;
import com.tencent.qcloud.tim.uikit.dialog.RefuseMemberInputPopup;
import com.tencent.qcloud.tim.uikit.presenter.ApplyListGroupPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 申请列表
 */
public class ApplyListGroupActivity extends BaseMvpActivity<ApplyListGroupPresenter>
        implements ApplyListGroupCovenant.MvpView {

    /**
     * Bound in initView; the refresh callbacks and setGroupApplyJoins use them, so they must not
     * be touched before initView runs.
     */
    RecyclerView mRlvApply;
    MySmartRefreshLayout refreshLayout;
    LoadingLayout loadingLayout;

    /**
     * One-based page number. Search, the status filter and pull-to-refresh reset it to 1, and
     * load-more increments it before requesting.
     */
    private int mCurPage = 1;
    /**
     * Assigned in initView before the first query, which matters because buildSearchRequestParams
     * reads its data size.
     */
    private RecyclerCommonAdapter<GroupApplyMember> mListAdapter;
    private RadiusEditText mInputContent;
    /**
     * Keyword from the last search action, null until the user first searches; it is passed to the
     * query as it stands.
     */
    private String mCurContent;
    private TextView mCurStatus;
    /**
     * Selected status filter. When it is null or its status is -1, the query's status parameter is
     * an empty string.
     */
    private GroupApply mCurGroupApply;
    private JoinerGroupStatusPopup mGroupStatusPopup;
    /** The applications whose decision is on its way, by application id. */
    private final SparseArray<GroupApplyMember> mDeciding = new SparseArray<>();

    @Override
    public int getLayout() {
        return R.layout.activity_apply_list_group;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mInputContent = (RadiusEditText) findViewById(R.id.rl_search);
        mCurStatus = (TextView) findViewById(R.id.tvCurName);

        mRlvApply = (RecyclerView) findViewById(R.id.rlv_group_apply);
        refreshLayout = (MySmartRefreshLayout) findViewById(R.id.refreshLayout);
        loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        // With no item animator, rows that change or are inserted are redrawn in place without
        // animation.
        mRlvApply.setItemAnimator(null);
        if (mRlvApply.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRlvApply.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        mRlvApply.setLayoutManager(customLinearLayoutManager);
        mRlvApply.setLayoutManager(new LinearLayoutManager(this));
        // Forces zero offsets on every side, so rows sit flush with no spacing added by
        // decoration.
        mRlvApply.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, 0);
            }
        });
        // The header's filter area opens the status popup; the no-double-click listener keeps
        // rapid taps from stacking calls.
        findViewById(R.id.rflJoiner).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showPopup();
            }
        });
        mRlvApply.setAdapter(mListAdapter = new RecyclerCommonAdapter<GroupApplyMember>(this, R.layout.item_group_apply, new ArrayList<>()) {

            @Override
            public void convert(RecyclerViewHolder holder, GroupApplyMember item, int position) {
                // Every text field falls back to an empty string when the nested user or group is
                // null or its text is empty, so a recycled row never keeps the previous row's
                // text.
                holder.setText(R.id.tv_apply_user, item.getToUser() == null || TextUtils.isEmpty(item.getToUser().getName()) ? "" : item.getToUser().getName());
                holder.setText(R.id.tv_apply_phone, item.getToUser() == null || TextUtils.isEmpty(item.getToUser().getPhone()) ? "" : item.getToUser().getPhone());
                holder.setText(R.id.tv_apply_group, item.getGroups() == null || TextUtils.isEmpty(item.getGroups().getChatGroupName()) ? "" : item.getGroups().getChatGroupName());
                holder.setText(R.id.tv_apply_inviter, item.getFromUser() == null || TextUtils.isEmpty(item.getFromUser().getName()) ? "" : item.getFromUser().getName());
                holder.setText(R.id.tv_apply_role, TextUtils.isEmpty(item.getRole()) ? "" : item.getRole());
                holder.setText(R.id.tv_apply_reason, TextUtils.isEmpty(item.getGroup_entry_reason()) ? "" : item.getGroup_entry_reason());
                holder.setText(R.id.tv_apply_inviter_time, TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
                holder.setText(R.id.tv_refuse_reason, !TextUtils.isEmpty(item.getReason()) ? item.getReason() : "");

                // The refusal-reason block is shown only for status 2; the reason text itself is
                // set on every row above.
                holder.setVisible(R.id.layoutRefuse, item.getStatus() == 2);

                // Status 0 shows the reject button, and every other status hides it. The agree
                // button has three states: 1 shows the agreed label, 2 shows the refused label,
                // and anything else, such as 0 or 3, keeps it active. Each branch resets the
                // enabled state and text because rows are recycled.
                int status = item.getStatus();
                holder.getView(R.id.rtv_refuse).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
                if (status == 1) {
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).getDelegate().m(getResources().getColor(R.color.transparent));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).getDelegate().M0(getResources().getColor(com.tordevia.utils.R.color.color_666666));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).setText(getString(R.string.im_group_apply_agreed));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).setEnabled(false);
                } else if (status == 2) {
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).getDelegate().m(getResources().getColor(R.color.transparent));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).getDelegate().M0(getResources().getColor(com.tordevia.utils.R.color.color_E62819));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).setText(getString(R.string.im_group_apply_refused));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).setEnabled(false);
                } else {
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).getDelegate().m(getResources().getColor(R.color.c_006EDC));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).getDelegate().M0(getResources().getColor(R.color.white));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).setText(getString(R.string.im_group_apply_agree));
                    ((RadiusTextView) holder.getView(R.id.rtv_agree)).setEnabled(true);
                }
                // Listeners are set on every bind so that they capture this row's item; a listener
                // set only once would act on a stale application after scrolling.
                holder.getView(R.id.rtv_refuse).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        // The row's application goes with the decision, so its reply patches
                        // that application. Like the display lines above, this checks
                        // getGroups() for null.
                        inviteMemberInputPopup(item, item.getId() + "", getString(R.string.im_group_refuse_info, item.getToUser() == null || TextUtils.isEmpty(item.getToUser().getName()) ? "" : item.getToUser().getName(), item.getGroups() == null || TextUtils.isEmpty(item.getGroups().getChatGroupName()) ? "" : item.getGroups().getChatGroupName()), 2);
                    }
                });
                // Approval asks for confirmation first and sends status 1 with an empty reason.
                holder.getView(R.id.rtv_agree).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        showConfirmDialog(item, item.getId() + "", getString(R.string.im_group_agree_info, item.getToUser() == null || TextUtils.isEmpty(item.getToUser().getName()) ? "" : item.getToUser().getName(), item.getGroups() == null || TextUtils.isEmpty(item.getGroups().getChatGroupName()) ? "" : item.getGroups().getChatGroupName()), 1, "");
                    }
                });

            }
        });

        // The filter popup, search listener and refresh listener are wired before the first page
        // request, so the first reply can already interact with them.
        initSpinnerUser();
        initInputListener();
        initRefresh();
        buildSearchRequestParams(mCurPage);
    }

    private void initInputListener() {
        mInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, restarting at page 1 with the
                // typed text. Returning true consumes it; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mCurContent = mInputContent.getText().toString();
                    mCurPage = 1;
                    buildSearchRequestParams(mCurPage);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the soft keyboard for the window of the given view; the reason popup calls it before
     * it is dismissed.
     */
    private void showInput(View view) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initRefresh() {
        // 下拉刷新、上拉加载
        refreshLayout.setEnableRefresh(true);
        // Load-more starts enabled, and each reply then sets it from hasNextPage in
        // setGroupApplyJoins.
        refreshLayout.setEnableLoadMore(true);
        // 开启越界拖动
        refreshLayout.setEnableOverScrollDrag(true);
        // 刷新、加载时禁止操作内容视图
        refreshLayout.setDisableContentWhenLoading(true);
        // Together with the line above, this keeps rows from being tapped while a refresh or load
        // is running.
        refreshLayout.setDisableContentWhenRefresh(true);
        // 内容不满一页时禁止上拉加载
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the reply appends the next page to
                // the rows already shown.
                mCurPage += 1;
                buildSearchRequestParams(mCurPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 while keeping the current keyword and
                // status filter.
                mCurPage = 1;
                loadingLayout.setStatus(4);
                buildSearchRequestParams(mCurPage);
            }
        });
    }

    /**
     * The full loading view appears only for a first page over an empty list; a refresh of a
     * filled list keeps its rows visible under the refresh header.
     */
    private void buildSearchRequestParams(int page) {
        if (page == 1 && mListAdapter.getDatas().size() == 0) {
            showLoading();
        }

        // Status parameter example: "全部" has status -1 and sends "", while "已拒绝" has status 2 and
        // sends "2".
        Map<String, RequestBody> map = IMHttpUtils.getQueryGroupApplyJoinsAdd(LoginServiceProvider.getUserId(), LoginServiceProvider.getUserIdentifier(),
                String.valueOf(page), mCurContent, mCurGroupApply != null && mCurGroupApply.getStatus() != -1 ? mCurGroupApply.getStatus() + "" : "");
        if (mvpPresenter != null) {
            // The second argument flags a first-page request, and the presenter hands that flag
            // back to setGroupApplyJoins.
            mvpPresenter.queryGroupApplyJoins(map, page == 1);
        }
    }

    @Override
    public ApplyListGroupPresenter createPresenter() {
        return new ApplyListGroupPresenter(this);
    }


    @Override
    public void setGroupApplyJoins(List<GroupApplyMember> data, boolean isFirstPage, boolean hasNextPage) {
        // Both indicators are finished whichever gesture started the request, so neither keeps
        // spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Load-more stays available only while the server reports another page.
        refreshLayout.setEnableLoadMore(hasNextPage);
        // A first page replaces the list, and the loading layout switches between content and the
        // empty message depending on whether any rows came back.
        if (isFirstPage) {
            mListAdapter.getDatas().clear();
            mListAdapter.notifyDataSetChanged();

            if (data.size() > 0) {
                loadingLayout.setStatus(0);
            } else {
                loadingLayout.setEmptyText("暂无数据");
                loadingLayout.setStatus(1);
            }

        }

        // The inserted range starts at the size read before appending. For example, with 20 rows
        // shown and 10 arriving, rows 20 to 29 are announced; after a first-page clear it starts
        // at 0.
        int curSize = mListAdapter.getData().size();
        mListAdapter.getDatas().addAll(data);
        mListAdapter.notifyItemRangeInserted(curSize, data.size());
    }

    @Override
    public void setTitleBar() {
        titleBar.G0(SizeUtils.dp2px(20f));
        titleBar.setTitleMainText(getString(R.string.im_group_apply));
        titleBar.setTitleMainTextSize(18f);
    }

    @Override
    public void getUnreadNumSuc(ViolationUnreadNumEntity unreadNumEntity) {

    }

    /**
     * Sends an approve or reject decision for one application. The handler id is the user id, or
     * the user identifier when the id is empty. The application id travels with the request so the
     * reply in onMemberHandle updates that application, wherever the list has moved it.
     */
    private void buildAutoParams(GroupApplyMember apply, String applyId, int status, String reason) {
        Map<String, RequestBody> params = IMHttpUtils.getOnGroupMemberHandle(status, applyId, TextUtils.isEmpty(LoginServiceProvider.getUserId()) ? LoginServiceProvider.getUserIdentifier() : LoginServiceProvider.getUserId(), reason);
        if (mvpPresenter != null) {
            // The application is stored under its id just before the request, so the reply can
            // find the same object; a second decision on the same id replaces the stored entry.
            mDeciding.put(apply.getId(), apply);
            mvpPresenter.onGroupCheck(params, apply.getId(), status, reason);
        }
    }

    /**
     * Called after a decision succeeds. The decided application is patched in place, and its row,
     * if the list still shows it, redrawn rather than reloaded.
     */
    @Override
    public void onMemberHandle(int applyId, int status, String reason) {
        // The stored application is removed as soon as it is read, so each entry serves a single
        // reply.
        GroupApplyMember apply = mDeciding.get(applyId);
        mDeciding.remove(applyId);
        apply.setStatus(status);
        apply.setReason(reason);
        // The row index is looked up when the reply arrives rather than when the decision was
        // made, because paging or a refresh may have moved or dropped the row in between.
        if (mListAdapter.getDatas().contains(apply)) {
            mListAdapter.notifyItemChanged(mListAdapter.getDatas().indexOf(apply));
        }
        // Only an approval (status 1) goes on to add the member; a rejection stops after the row
        // update.
        if (status == 1) {
            buildGroupJoinParams(apply);
        }
    }

    private void buildGroupJoinParams(GroupApplyMember groupApply) {
        // The join request is sent only while logged in; otherwise a toast is shown and nothing is
        // sent.
        if (LoginServiceProvider.INSTANCE.isLoggedIn()) {
            // The member is identified by the application's user id and chat group id, with its
            // user type sent as a string.
            Map<String, RequestBody> params = IMHttpUtils.getOnGroupManJoinMember(groupApply.getUserId(), groupApply.getChatGroupId(), String.valueOf(groupApply.getUserType()));
            if (mvpPresenter != null) {
                mvpPresenter.onGroupManJoinMember(params);
            }
        } else {
            ToastUtil.toastShortMessage(getString(R.string.im_group_invite_login_error));
        }
    }

    /**
     * A fresh dialog is built on each tap. It cannot be cancelled by back or an outside touch, so
     * only its buttons close it.
     */
    public void showConfirmDialog(GroupApplyMember apply, String applyId, String msg, int status, String reason) {
        ExitConfirmDialog exitDialog = new ExitConfirmDialog();
        exitDialog.setCancelable(false);
        exitDialog.setMessage(msg);
        if (exitDialog.isAdded()) {
            exitDialog.dismiss();
            return;
        }
        // The decision is sent before the dialog closes; the negative button closes it and sends
        // nothing.
        exitDialog.setPositiveClickListener(() -> {
            buildAutoParams(apply, applyId, status, reason);
            exitDialog.dismiss();
        });
        exitDialog.setNegativeClickListener(exitDialog::dismiss);
        exitDialog.show(getSupportFragmentManager(), "ExitConfirmDialog");
    }

    /**
     * The popup ignores outside touches, so only its confirm action closes it, and the typed text
     * becomes the rejection reason.
     */
    private void inviteMemberInputPopup(GroupApplyMember apply, String applyId, String msg, int status) {
        RefuseMemberInputPopup inputPopup = new RefuseMemberInputPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputPopup.setOutSideTouchable(false);
        inputPopup.setOutSideDismiss(false);
        inputPopup.setPopupGravity(Gravity.CENTER);
        inputPopup.setListener((content) -> {
            showInput(inputPopup.getContentView());
            buildAutoParams(apply, applyId, status, content);
            inputPopup.dismiss();
        });
        inputPopup.showPopupWindow();
    }

    /**
     * 申请状态
     */
    private void initSpinnerUser() {
        // Filter options; the -1 entry means no status filter, and 0, 1 and 2 match the row
        // statuses drawn by the adapter.
        List<GroupApply> userBeans = new ArrayList<>();
        userBeans.add(new GroupApply(-1, "全部"));
        userBeans.add(new GroupApply(0, "申请中"));
        userBeans.add(new GroupApply(1, "已同意"));
        userBeans.add(new GroupApply(2, "已拒绝"));

        mGroupStatusPopup = new JoinerGroupStatusPopup(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mGroupStatusPopup.setBackgroundColor(getResources().getColor(R.color.transparent));
        mGroupStatusPopup.setOutSideTouchable(true);
        mGroupStatusPopup.setOutSideDismiss(true);
        mGroupStatusPopup.setJoinerItemCLick(new JoinerGroupStatusPopup.JoinerItemCLick() {
            @Override
            public void itemClick(GroupApply bean, int position) {
                // Choosing a status keeps the current keyword, restarts at page 1 and closes the
                // popup.
                mCurGroupApply = bean;
                mCurStatus.setText(bean.getDesc());
                mCurPage = 1;
                buildSearchRequestParams(mCurPage);
                mGroupStatusPopup.dismiss();
            }

            @Override
            public void dismiss() {

            }
        });
        mGroupStatusPopup.setData(userBeans, true);
    }

    /**
     * Height of the status popup, computed on first show and reused afterwards; 0 means not yet
     * computed.
     */
    private int popupHeight = 0;

    public void showPopup() {
        if (mGroupStatusPopup != null) {
            // Computed at show time because the views have been laid out by then; measured during
            // initView, the heights would still be 0.
            popupHeight = popupHeight == 0 ? getPopHeight() : popupHeight;
            mGroupStatusPopup.setHeight(popupHeight);
            // The popup is anchored to the top bar.
            View parent = findViewById(R.id.layoutTop);
            mGroupStatusPopup.showPopupWindow(parent);
        }
    }

    /**
     * The height is the root height minus the top bar's vertical position in the window minus
     * 45dp. For example, a root of 1800px with the bar at 300px and 45dp equal to 135px gives
     * 1365px.
     */
    private int getPopHeight() {
        int height = findViewById(R.id.applyRoot).getHeight();
        int[] point = new int[2];
        findViewById(R.id.layoutTop).getLocationInWindow(point);
        return height - point[1] - ResUtils.dp2px(45f);
    }
}
