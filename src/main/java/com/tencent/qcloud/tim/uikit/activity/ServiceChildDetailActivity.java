/*
 * Shows the detail of one child service work order, fetched by the id passed in the launching
 * intent. The detail is requested through the presenter on every resume and on pull-to-refresh,
 * and the result arrives in onWorkerDetailResultChild or onSetCaseDetailDataFail. A successful
 * result fills a RecyclerView with an intro row and, unless the type is 6, a body row. The body
 * row holds a tab strip and a pager of ServiceBodyFragment pages. Pages report their content
 * height through RefPagerHeightEvent; heights are kept per page and applied to the body row's
 * layout params, plus a fixed extra height, for whichever page is showing.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.common.widget.FragmentViewPagerAdapter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.ServiceWorkChildDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkFlowEntity;
import com.tordevia.imcommon.http.util.WorkOrderHttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ResUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.covenant.ServiceWorkerDetailsCovenant;
import com.tencent.qcloud.tim.uikit.event.RefPagerHeightEvent;
import com.tencent.qcloud.tim.uikit.fragment.ServiceBodyFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.ServiceWorkerDetailsPresenter;
import com.tencent.qcloud.tim.uikit.utils.ServiceChildCacheUtil;
import com.tencent.qcloud.tim.uikit.view.CaseWrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the MvpView callbacks that the presenter created in createPresenter calls with the
 * fetched detail or an error message.
 */
public class ServiceChildDetailActivity extends BaseMvpActivity<ServiceWorkerDetailsPresenter> implements ServiceWorkerDetailsCovenant.MvpView {
    private static final String TAG = "SChildDetailActivity";
    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;
    /**
     * Read from the "sourceId" extra, defaulting to an empty string; it is the id sent in every
     * detail request.
     */
    private String main_id;
    /**
     * Read from the "typeId" extra, defaulting to 2; it picks the title and decides whether the
     * body row is added. Type 6 gets no body row.
     */
    private int mTypeId;
    private RecyclerCommonAdapter<Object> mListAdapter;
    /**
     * The list items are Integer markers, not data: marker 1 maps to this view type and every
     * other marker maps to VIEW_TYPE_MAIN_BODY.
     */
    private int VIEW_TYPE_INTRO = 0;
    private int VIEW_TYPE_MAIN_BODY = 2;

    /**
     * Captured when the body row binds and null until then. refreshItemHeight and resetMeasure
     * both return early while these are null.
     */
    private ViewGroup.LayoutParams mItemLayoutParams;
    private ServiceWorkChildDetailsEntity mServiceChildDetailBean;
    private View mItemView;
    /**
     * Fixed extra height added to a page's reported content height when sizing the body row.
     */
    private int otherHeight;
    /**
     * Latest reported content height for each pager page index; an entry for a page is replaced
     * when that page reports again.
     */
    private Map<Integer, Integer> itemHeightMap = new HashMap<>();

    @Override
    public ServiceWorkerDetailsPresenter createPresenter() {
        return new ServiceWorkerDetailsPresenter(this);
    }

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        // When there are no extras, main_id stays null and mTypeId stays 0, so the generic title
        // is used and the body row is still added, because 0 is not 6.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle data = getIntent().getExtras();
            main_id = data.getString("sourceId", "");
            mTypeId = data.getInt("typeId", 2);
        }
    }

    @Override
    public void setTitleBar() {
        // Any type other than 2, 3, 4 or 6, including 0, gets the generic title.
        if (mTypeId == 2) {
            titleBar.setTitleMainText("咨询工单详情");
        } else if (mTypeId == 3) {
            titleBar.setTitleMainText("文本（范本）工单详情");
        } else if (mTypeId == 4) {
            titleBar.setTitleMainText("专项工单详情");
        } else if (mTypeId == 6) {
            titleBar.setTitleMainText("律师函返函工单详情");
        } else {
            titleBar.setTitleMainText("工单详情");
        }
        titleBar.setTitleBold(true);
        titleBar.G0(ResUtils.dp2px(20.0F));
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Computed once here and used by resetMeasure for every resize.
        otherHeight = ResUtils.dp2px(90.0F);
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        initRefresh();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds 5dp above and below each row, so adjacent rows end up 10dp apart.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(ResUtils.dp2px(0.0F), ResUtils.dp2px(5.0F), ResUtils.dp2px(0.0F), ResUtils.dp2px(5.0F));
            }
        });
        // Binding reads mServiceChildDetailBean rather than the list item, so the entity must be
        // set before the list is filled. onWorkerDetailResultChild sets it before
        // notifyDataSetChanged.
        mListAdapter = new RecyclerCommonAdapter<Object>(this, R.layout.item_service_base_intro, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, Object o, int pos) {
                int type = getItemViewType(pos);
                if (type == VIEW_TYPE_INTRO) {
                    holder.setText(R.id.tvProgressDes, mServiceChildDetailBean.getCode());
                    holder.setText(R.id.tvWorkerTypeLabel, mServiceChildDetailBean.getWorkTypeLabel());
                    holder.setText(R.id.tvWorkerName, mServiceChildDetailBean.getByname());
                    holder.setText(R.id.tvWorkerCTime, mServiceChildDetailBean.getCreateTime());
                    holder.setText(R.id.tvWorkerDType, mServiceChildDetailBean.getTypeIdDesc());
                    holder.setText(R.id.tvWorkerType, mServiceChildDetailBean.getDemandTypeName());
                    holder.setText(R.id.tv_over_time, mServiceChildDetailBean.getEndTime());
                    // The attachment block is hidden when the file list is empty. isEmpty is
                    // called on getFile(), so that getter must not return null.
                    holder.setVisible(R.id.layoutAttach, !mServiceChildDetailBean.getFile().isEmpty());
                    if (!mServiceChildDetailBean.getFile().isEmpty()) {
                        NonScrollRecyclerView recyclerAttach = holder.getView(R.id.rlvBaseAttach);
                        showAttach(recyclerAttach, mServiceChildDetailBean.getFile());
                    }
                } else if (type == VIEW_TYPE_MAIN_BODY) {
                    SlidingTabLayout pagerTAB = holder.getView(R.id.stl_tab);
                    CaseWrapContentHeightViewPager viewPager = holder.getView(R.id.vp_pager);
                    // Stores the body row's view and params so that later height events can resize
                    // this row. Each rebind replaces the stored references.
                    mItemView = holder.itemView;
                    mItemLayoutParams = holder.itemView.getLayoutParams();
                    showMainBody(pagerTAB, viewPager);
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Casts the boxed Integer marker added in onWorkerDetailResultChild; 1 becomes the
                // intro type and 2 the body type.
                int type = (int) mListAdapter.getData().get(position);
                if (type == 1) {
                    return VIEW_TYPE_INTRO;
                }

                return VIEW_TYPE_MAIN_BODY;
            }

            @Override
            public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The intro row uses the layout given to the adapter's constructor, and the body
                // row inflates its own layout.
                if (viewType == VIEW_TYPE_INTRO) {
                    return super.onCreateViewHolder(parent, viewType);
                } else {
                    return setLayoutId(parent, viewType, R.layout.item_service_child_detail_body);
                }
            }
        };
        recycler.setAdapter(mListAdapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Pull-to-refresh stays on only while the first row is fully visible (0) or no row
                // is fully visible (-1). Once the intro row scrolls partly out of view, first
                // becomes 1 and refresh, over-scroll drag and content disabling are switched off.
                int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                refreshLayout.setEnableRefresh(first <= 0);
                refreshLayout.setEnableOverScrollDrag(first <= 0);
                refreshLayout.setDisableContentWhenRefresh(first <= 0);
            }
        });
        // The status is set to 0 when data arrives. It is set to 1, with the message, on failure,
        // but only while the list is empty.
        loadingLayout.setStatus(4);
    }

    private void initRefresh() {
        initBaseRefresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the same request as onResume. Both result callbacks call finishRefresh,
                // which ends this gesture.
                RequestBody requestBody = WorkOrderHttpUtils.buildDemandBody(main_id);
                mvpPresenter.getOneWorkOrderChildById(requestBody);
            }

            // Left empty; load-more is switched off after every result anyway.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Opens a group chat for the given id. The ChatInfo goes through LargeParamsUtil instead of
     * the intent. The conversation id gets a "group_" prefix only when missing: "123" becomes
     * "group_123", and "group_123" stays as it is. Request code 1211 is the one onActivityResult
     * checks.
     */
    private void startChatActivity(String id, String name) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        chatInfo.setId(id);
        chatInfo.setChatName(name);

        Intent intent = new Intent(AppUtils.getApp(), ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("backToMain", false);
        bundle.putInt("fromType", 1);
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        intent.putExtra("chatInfoUnread", 0);
        String conversationID = id;
        if (!conversationID.startsWith("group_")) {
            conversationID = "group_" + conversationID;
        }
        intent.putExtra("search_conversation_id", conversationID);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1211);
    }

    private void showAttach(NonScrollRecyclerView recyclerAttach, List<ServiceWorkChildDetailsEntity.FileEntity> fileEntityList) {
        // Nested scrolling is off so that the outer list handles all scrolling.
        recyclerAttach.setNestedScrollingEnabled(false);
        recyclerAttach.setLayoutManager(new LinearLayoutManager(this));
        recyclerAttach.setAdapter(new RecyclerCommonAdapter<ServiceWorkChildDetailsEntity.FileEntity>(this, R.layout.item_service_detail_attach_child, fileEntityList) {
            @Override
            public void convert(RecyclerViewHolder holder, ServiceWorkChildDetailsEntity.FileEntity fileEntity, int pos) {
                // The divider is hidden only under the last item; with three files, positions 0
                // and 1 show it and position 2 hides it.
                holder.setVisible(R.id.vLine, pos != fileEntityList.size() - 1);
                TextView tvName = holder.getView(R.id.tvAttachName);
                tvName.setText(fileEntity.getName());
                holder.setOnClickListener(R.id.rtvOpen, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        String url = fileEntity.getUrl();
                        // For type code 4, the locally stored path is looked up in SPUtils using
                        // the url as the key, and a non-empty value picks the preview route.
                        int fileType = FileTypeUtil.getFileType(url);
                        if (fileType == 4) {
                            //打开本地文件或下载
                            String filePath = SPUtils.getInstance().getString(url);
                            // 已下载则直接预览
                            if (!TextUtils.isEmpty(filePath)) {
                                Bundle bundle = new BundleBuilder()
                                        .putString("url", url)
                                        .putString("title", "文件预览")
                                        .putString("fileName", fileEntity.getName())
                                        .build();
                                HiRouter.navigateWithBundle("/app/office", bundle);
                            } else {
                                // 跳转至下载页面
                                Bundle downBundle = new BundleBuilder()
                                        .putString("fileName", fileEntity.getName())
                                        .putString("url", url)
                                        .build();
                                HiRouter.navigateWithBundle("/app/workOrderDown", downBundle);
                            }
                        } else if (url.contains("png") || url.contains("jpg")) {
                            Bundle bundle = new BundleBuilder().putString("url", url).build();
                            startActivity(ShowPhotoViewActivity.class, bundle);
                        } else {
                            // All remaining files open WorkOrderDownActivity directly, with an
                            // empty orderId.
                            Intent intent = new Intent(AppUtils.getApp(), WorkOrderDownActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", "");
                            bundle.putString("fileName", fileEntity.getName());
                            bundle.putString("url", url);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }

        });
    }

    /**
     * Tabs are built from the entity's typeId, not from mTypeId. For type 2 with three consult
     * content items, the tabs are "需求内容1", "需求内容2" and "需求内容3". A null consult block or one with
     * zero or one item gives a single tab. Type 4 gives two tabs and every other type gives one.
     */
    private void showMainBody(SlidingTabLayout pagerTAB, CaseWrapContentHeightViewPager viewPager) {
        int typeId = mServiceChildDetailBean.getTypeId();
        String[] title;
        if (typeId == 2) {
            if (mServiceChildDetailBean.getConsultData() != null && mServiceChildDetailBean.getConsultData().getContent().size() > 1) {
                int size = mServiceChildDetailBean.getConsultData().getContent().size();
                title = new String[size];
                for (int i = 0; i < size; i++) {
                    title[i] = "需求内容" + (i + 1);
                }
            } else {
                title = new String[]{"需求内容"};
            }
        } else if (typeId == 3) {
            title = new String[]{"需求内容"};
        } else if (typeId == 4) {
            title = new String[]{"需求内容", "服务内容"};
        } else {
            title = new String[]{"需求内容"};
        }
        ArrayList<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            // Fragment i sits at pager position i, which is the position onPageSelected passes to
            // resetMeasure.
            mFragments.add(ServiceBodyFragment.getInstance(i, typeId, mServiceChildDetailBean.getId()));
        }
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), mFragments, title));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Applies the stored height of the newly selected page so the row fits it. Nothing
                // happens if that page has not reported a height yet.
                resetMeasure(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerTAB.setViewPager(viewPager);
        // The limit equals the tab count, so every page is created and kept alive even while it is
        // not shown.
        viewPager.setOffscreenPageLimit(title.length);
        // Selects the first tab without animation.
        pagerTAB.setCurrentTab(0, false);
    }

    @Subscribe
    public void refreshItemHeight(RefPagerHeightEvent event) {
        if (mItemLayoutParams != null) {
            Integer oldHeight = itemHeightMap.put(event.getPos(), event.getHeight());
            int contentPosition = event.getPos();
            int contentHeight = event.getHeight();
            // Only a changed height resizes the row; the resize lays the page out again, which
            // reports its height once more.
            CaseWrapContentHeightViewPager viewPager = mItemView.findViewById(R.id.vp_pager);
            if (viewPager != null && viewPager.getCurrentItem() == contentPosition
                    && (oldHeight == null || oldHeight != contentHeight)) {
                resetMeasure(contentPosition);
            }
        }
    }

    private void resetMeasure(int contentPosition) {
        // Returns early until the body row has bound and the page has reported a height at least
        // once.
        if (mItemLayoutParams == null || itemHeightMap.containsKey(contentPosition) == false) {
            return;
        }
        // Posted to a Handler on the current thread's looper, so the resize runs after the current
        // callback returns. The map is read when the task runs, so it uses the latest stored
        // height.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // For example, a reported height of 600 px gives a row height of 600 px plus the
                // pixel value of 90dp.
                mItemLayoutParams.height = itemHeightMap.get(contentPosition) + otherHeight;
                mItemView.setLayoutParams(mItemLayoutParams);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1211, the chat started by startChatActivity, is
        // passed on, and this screen then closes.
        if (requestCode == 1211 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_child_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, so the detail is fetched
        // again after returning from chat, preview or download screens.
        RequestBody requestBody = WorkOrderHttpUtils.buildDemandBody(main_id);
        mvpPresenter.getOneWorkOrderChildById(requestBody);
    }


    @Override
    public void onSetCaseDetailDataFail(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        // The error state is shown only when the list has nothing in it; rows that are already
        // shown stay in place after a failed refresh.
        if (mListAdapter.getDatas().size() == 0) {
            loadingLayout.setStatus(1);
            loadingLayout.setErrorText(msg);
        }
    }

    @Override
    public void onWorkerDetailResult(ServiceWorkDetailsEntity mServiceDetailBean) {

    }

    @Override
    public void onWorkerDetailResultChild(ServiceWorkChildDetailsEntity mServiceChildDetailBean1) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        // The entity is stored and passed to ServiceChildCacheUtil before the null check, so a
        // null result also reaches the cache. A null result leaves the list as it was.
        this.mServiceChildDetailBean = mServiceChildDetailBean1;
        ServiceChildCacheUtil.getInstance().setDetailsEntity(mServiceChildDetailBean);
        if (this.mServiceChildDetailBean != null) {
            mListAdapter.getDatas().clear();
            // Marker 1 is the intro row and marker 2 is the body row. mTypeId 6 lists only the
            // intro.
            mListAdapter.getDatas().add(1);
            if (mTypeId != 6) {
                mListAdapter.getDatas().add(2);
            }

            // Status 4 is the initial state set in initView. Any state other than 0, including 1
            // after a failed load, is switched to 0 once data arrives.
            if (loadingLayout.getStatus() != 0)
                loadingLayout.setStatus(0);
            // Rebinds every row, so showMainBody runs again and gives the pager a fresh adapter.
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setWorkFlowData(List<ServiceWorkFlowEntity> datas) {

    }

}
