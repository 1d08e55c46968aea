/*
 * Shows a pull-to-refresh, paged list of call records of one type. getInstance stores the type in
 * the arguments, beforeSetView reads it back, and initView binds the views, sets up refresh and
 * the adapter, and asks the presenter for page 1. The presenter answers through faceResult, which
 * replaces or appends rows, rolls mPage back on an empty page and ends both refresh animations.
 * mPage is shared by the refresh, load-more and reload listeners and faceResult, so each request
 * and its result must agree on its value.
 */
package com.tencent.qcloud.tim.quest.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpLazyLoadFragment;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.quest.FaceLayerInfo;
import com.tencent.qcloud.tim.quest.LawyerFaceRecord;
import com.tencent.qcloud.tim.quest.covenant.LawyersFaceCovenant;
import com.tencent.qcloud.tim.quest.presenter.LawyerFacePresenter;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class LayerFaceRecordFragment extends BaseMvpLazyLoadFragment<LawyerFacePresenter> implements LawyersFaceCovenant.MvpView {

    private RecyclerCommonAdapter<LawyerFaceRecord> mListAdapter;
    /**
     * Page to request next; listeners set it before each call and faceResult reads it to tell a
     * first page from an appended one.
     */
    private int mPage = 1;
    /**
     * Left at 0 when no arguments are present.
     */
    private int mType ;
    MySmartRefreshLayout refreshLayout;

    LoadingLayout loadingLayout;

    RecyclerView recycler;

    /**
     * 是否启用上拉加载
     * */
    boolean mIsLoadMore = true;

    /**
     * Type goes through the arguments Bundle under "type" so beforeSetView can read it back.
     */
    public static LayerFaceRecordFragment getInstance(int type) {
        LayerFaceRecordFragment fragment = new LayerFaceRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        //是否启用上拉加载功能  (true：代表有更多对象)
        refreshLayout.setEnableLoadMore(mIsLoadMore);
        //是否启用越界拖动
        refreshLayout.setEnableOverScrollDrag(true);
        //加载、刷新时，是否禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        // Load-more stays off while the rows don't fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; faceResult decrements it if the page comes back
                // empty, so the next pull asks for the same page again.
                mPage++;
                mvpPresenter.getFaceRecord(mType,mPage,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which makes faceResult clear the old rows
                // once data arrives.
                mPage = 1;
                mvpPresenter.getFaceRecord(mType,mPage,false);
            }
        });
    }

    @Override
    public LawyerFacePresenter createPresenter() {
        return new LawyerFacePresenter(this);
    }

    @Override
    public void beforeSetView(Bundle savedInstanceState) {
        super.beforeSetView(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("type",0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_layer_face_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = (RecyclerView) mView.findViewById(R.id.recycler);
        loadingLayout = (LoadingLayout) mView.findViewById(R.id.loadingLayout);
        refreshLayout = (MySmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        initRefresh();
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload after an error restarts from page 1, like a pull-to-refresh.
                mPage = 1;
                mvpPresenter.getFaceRecord(mType,mPage,false);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list that faceResult then changes in place through getDatas.
        recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<LawyerFaceRecord>(mContext, R.layout.item_face_record, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, LawyerFaceRecord bean, int position) {
                GlideUtil.loadUrl(holder.itemView.getContext(), bean.getAvatarReal(), (ImageView) holder.getView(R.id.ivAvatar));
                // An empty or null name shows as an empty string.
                holder.setText(R.id.tvName, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                // Type description and start time are joined with no separator.
                holder.setText(R.id.tvFaceTypeLabel, bean.getTypeDes() + bean.getStartTime());
                holder.setText(R.id.tvTotalTime, bean.getFaceTimeDes());
            }

        });
        // The base-class flags are set here because this method already issues the first request,
        // and lazyLoad does nothing.
        isPrepared = true;
        mHasLoadedOnce = true;
        loadingLayout.setStatus(4);
        mPage = 1;
        mvpPresenter.getFaceRecord(mType,mPage,false);
    }



    /**
     * @param listData 数据
     * @param todayFaceInfo 当天通话信息
     * @param hasNextPage 是否可继续上拉加载
     * @param isRefresh 为 true 时不处理本次结果
     */
    @Override
    public void faceResult(@NonNull List<LawyerFaceRecord> listData
            , @Nullable FaceLayerInfo todayFaceInfo
            , boolean hasNextPage
            , boolean isRefresh) {
        // Stored before the discard check, so it is updated even when the rows are left alone.
        mIsLoadMore = hasNextPage;
        // A discarded result returns before finishRefresh and finishLoadMore, so their animations
        // are not ended here.
        if (isRefresh) {
            return;
        }
        if (!listData.isEmpty()) {
            if (mPage == 1) {
                // The removal is announced with the current item count before the list is cleared,
                // so the adapter still has the old size.
                mListAdapter.notifyItemRangeRemoved(0, mListAdapter.getItemCount());
                mListAdapter.getDatas().clear();
            }
            loadingLayout.setStatus(0);
            // Size is taken before addAll so the insert range starts at the old end: with 10 rows
            // and 10 new ones, this announces positions 10 to 19.
            int count = mListAdapter.getDatas().size();
            mListAdapter.getDatas().addAll(listData);
            mListAdapter.notifyItemRangeInserted(count, listData.size());
        } else {
            // Undoes the increment from onLoadMore: an empty page 3 puts mPage back to 2. An empty
            // page 1 keeps any rows already shown.
            if (mPage != 1) {
                mPage--;
            }

            if (mListAdapter.getDatas().isEmpty()) {
                // Status 1 is set only when no rows are left to show; otherwise status 0 keeps the
                // existing rows visible.
                loadingLayout.setStatus(1);
            } else {
                loadingLayout.setStatus(0);
            }
        }

        // Both are called on every result that is not discarded, since it is not tracked whether a
        // refresh or a load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSwitchOnLine(int status) {

    }

    /**
     * Empty because initView already requests page 1.
     */
    @Override
    public void lazyLoad() {

    }

}
