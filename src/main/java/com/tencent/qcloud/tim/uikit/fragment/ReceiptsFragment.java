/*
 * Shows a paged list of the group members tied to one message's read receipts, with
 * pull-to-refresh and load-more. getInstance packs the type, group id and message into the
 * arguments, beforeSetView unpacks them, and initView builds the list and asks the presenter for
 * the first page. The presenter answers through setReadMemberList, which replaces or extends the
 * adapter data and stores the cursor for the next page. mNextReq and mIsRefresh are shared between
 * the refresh callbacks and that result handler, so each request sets them before it is sent.
 */
package com.tencent.qcloud.tim.uikit.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpLazyLoadFragment;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMessageReadMemberList;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.ReceiptsCovenant;
import com.tencent.qcloud.tim.uikit.presenter.ReceiptsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReceiptsFragment extends BaseMvpLazyLoadFragment<ReceiptsPresenter> implements ReceiptsCovenant.MvpView {
    /**
     * Defaults to 1, but beforeSetView overwrites it with the "type" argument whenever arguments
     * exist, giving 0 if that key is missing; it is only forwarded to the presenter.
     */
    int mType = 1;
    private String mGroupId = "";
    /**
     * Paging cursor: 0 asks for the first page, a refresh resets it to 0, and each successful
     * result replaces it with the next sequence returned.
     */
    private long mNextReq = 0;
    private RecyclerCommonAdapter<V2TIMGroupMemberInfo> mListAdapter;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    private V2TIMMessage v2TIMMessage;
    /**
     * True when the next successful result must replace the list instead of appending to it; it
     * starts true so the first page goes through the replace path, and any success sets it back to
     * false.
     */
    private boolean mIsRefresh = true;

    /**
     * The keys written here must match the ones read in beforeSetView.
     */
    public static ReceiptsFragment getInstance(int type, String groupId,V2TIMMessage v2TIMMessage) {
        ReceiptsFragment fragment = new ReceiptsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("groupId", groupId);
        bundle.putSerializable("message", v2TIMMessage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void beforeSetView(Bundle savedInstanceState) {
        super.beforeSetView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mType = arguments.getInt("type");
            mGroupId = arguments.getString("groupId");
            // Without arguments the message stays null, and then neither the first load nor any
            // refresh or load-more sends a request.
            v2TIMMessage = (V2TIMMessage) arguments.getSerializable("message");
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
        initRefresh();
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<V2TIMGroupMemberInfo>(mContext, R.layout.item_receipts, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, V2TIMGroupMemberInfo item, int position) {
                String faceUrl = item.getFaceUrl();
                // A face URL without an "http" prefix is treated as a relative path and gets the
                // upload base prepended. A null face URL is passed to Glide as is.
                if (faceUrl != null && !faceUrl.startsWith("http")) {
                    faceUrl = "https://files.example/uploads/" + faceUrl;
                }
                Glide.with(mContext)
                    .load(faceUrl)
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into((ImageView) holder.getView(R.id.riv_img));
                // Prefer the group name card, then the nickname, then the friend remark
                String name;
                // With an empty name card and a non-empty nickname the nickname is used; if all
                // three are empty, the fallback text on the next line is shown.
                if (TextUtils.isEmpty(item.getNameCard())) {
                    if (TextUtils.isEmpty(item.getNickName())) {
                        name = item.getFriendRemark();
                    } else {
                        name = item.getNickName();
                    }
                } else {
                    name = item.getNameCard();
                }
                holder.setText(R.id.tvName, TextUtils.isEmpty(name) ? "示例用户" : name);
                holder.setOnClickListener(R.id.riv_img, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        List<String> al = new ArrayList<>();
                        al.add(item.getUserID());
                    }
                });
            }
        });
        // Only the first page is requested here; later pages come from the refresh layout
        // callbacks.
        if (mvpPresenter != null) {
            if (v2TIMMessage != null) {
                mvpPresenter.getGroupMessageReadMemberList(mType, v2TIMMessage, mNextReq);
            }
        }
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Load-more starts off and is switched on by setReadMemberList only after a result reports
        // that more pages remain.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // The list content is disabled while a load or refresh runs, so it is not scrolled or
        // tapped while the adapter data is being replaced.
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //加载更多
                if (mvpPresenter != null) {
                    if (v2TIMMessage != null) {
                        // Append mode: the result is added after the current rows, using the
                        // cursor saved from the last page.
                        mIsRefresh = false;
                        mvpPresenter.getGroupMessageReadMemberList(mType, v2TIMMessage, mNextReq);
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (mvpPresenter != null) {
                    //刷新
                    if (v2TIMMessage != null) {
                        mIsRefresh = true;
                        // Start again from the first page
                        mNextReq = 0;
                        mvpPresenter.getGroupMessageReadMemberList(mType, v2TIMMessage, mNextReq);
                    }
                }
            }
        });
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void setReadMemberList(V2TIMGroupMessageReadMemberList o, boolean success) {
        // Both spinners are stopped on success and on failure alike; a failure leaves the list,
        // cursor and mode unchanged, so a later refresh or load-more retries from the same state.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (success) {
            if (mIsRefresh) {
                // Clearing and notifying before the insert keeps the range notification below
                // consistent. After a refresh the size is 0, so 20 new members are reported as
                // inserted at positions 0 to 19; a load-more onto 20 rows reports positions 20 to
                // 39.
                mListAdapter.getData().clear();
                mListAdapter.notifyDataSetChanged();
            }
            mIsRefresh = false;
            int size = mListAdapter.getData().size();
            if (o.getMemberInfoList() != null) {
                mListAdapter.getData().addAll(o.getMemberInfoList());
                mListAdapter.notifyItemRangeInserted(size, o.getMemberInfoList().size());
            }
            mNextReq = o.getNextSeq();
            // The isFinished flag from the result decides whether another page can be pulled.
            refreshLayout.setEnableLoadMore(!o.isFinished());
            // Status 1 is set when the list ends up empty and 0 otherwise, after any rows have
            // been added.
            loadingLayout.setStatus(mListAdapter.getData().size() == 0 ? 1 : 0);
        }
    }

    @Override
    public void onGetImUserInfoSuccess(BaseModel<ImUserInfo> o) {
    }

    @Override
    public ReceiptsPresenter createPresenter() {
        return new ReceiptsPresenter(this);
    }

    /**
     * Left empty because the first request is already sent from initView.
     */
    @Override
    public void lazyLoad() {
    }
}
