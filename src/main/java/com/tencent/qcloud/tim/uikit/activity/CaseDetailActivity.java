/*
 * Shows one case's details as a vertical list of up to four card rows, loaded by the id passed in
 * the launching intent. beforeSetView reads that id; onResume and pull-to-refresh ask the
 * presenter for data, and the presenter answers through onSetCaseDetailData or
 * onSetCaseDetailDataFail. A successful load stores the bean and rebuilds the list of row markers;
 * the adapter's convert then binds each row from that shared bean. The main-body row holds a pager
 * of party pages whose heights arrive as RefPagerHeightEvent messages over EventBus and are stored
 * in itemHeightMap, then applied by resetMeasure. Screens opened with request code 1211 that
 * return OK make this screen finish with OK as well.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.app.Activity;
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

import com.aries.ui.view.radius.RadiusTextView;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.common.widget.FragmentViewPagerAdapter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.CaseDetailBean;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.tordevia.utils.ResUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.covenant.CaseDetailCovenant;
import com.tencent.qcloud.tim.uikit.covenant.CaseDetailPresenter;
import com.tencent.qcloud.tim.uikit.event.RefPagerHeightEvent;
import com.tencent.qcloud.tim.uikit.fragment.MainBodyFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.view.CaseWrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class CaseDetailActivity extends BaseMvpActivity<CaseDetailPresenter>
        implements CaseDetailCovenant.MvpView {

    private static final String TAG = "CaseDetailActivity";
    RecyclerView recycler;
    LoadingLayout loadingLayout;
    RadiusTextView rivCaseProgress;
    MySmartRefreshLayout refreshLayout;
    /**
     * Its data list holds Integer row markers 1 to 4, not beans; getItemViewType maps each marker
     * to one of the view type constants below.
     */
    private RecyclerCommonAdapter<Object> mListAdapter;
    /**
     * Marker 1 maps to INTRO, 2 to DIGEST and 3 to MAIN_BODY; any other marker, in practice 4,
     * falls through to ATTACH.
     */
    private int VIEW_TYPE_INTRO = 0;
    private int VIEW_TYPE_DIGEST = 1;
    private int VIEW_TYPE_MAIN_BODY = 2;
    private int VIEW_TYPE_ATTACH = 3;
    /**
     * Stays null if the intent has no extras; otherwise it is the sourceId extra, or an empty
     * string when that key is absent.
     */
    private String main_id;
    /**
     * Null until the first successful load; convert, the click handlers and showAttach read it,
     * and rows are only added once it is non-null.
     */
    private CaseDetailBean mCaseDetailBean;
    /**
     * Both are set when the main-body row is bound; until then refreshItemHeight and resetMeasure
     * do nothing.
     */
    private ViewGroup.LayoutParams mItemLayoutParams;
    private View mItemView;
    /**
     * Maps a pager page index to the last content height reported for that page.
     */
    private Map<Integer, Integer> itemHeightMap = new HashMap<>();
    /**
     * Extra pixels added on top of a page's height when the main-body row is resized.
     */
    private int otherHeight ;
    @Override
    public void beforeSetView() {
        super.beforeSetView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            main_id = getIntent().getExtras().getString("sourceId", "");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_case_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 90dp converted to pixels once; for example, at a density of 3.0 this is about 270 px.
        otherHeight=ResUtils.dp2px(90.0F);
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        rivCaseProgress = findViewById(R.id.rivCaseProgress);
        // Ignored until data has loaded; it opens the progress screen with request code 1211, so
        // an OK result from there also closes this screen through onActivityResult.
        rivCaseProgress.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mCaseDetailBean == null) {
                    return;
                }
                HiRouter.routeWithBundle("/app/caseProgressDetail",
                                new BundleBuilder()
                                        .putSerializable("progressInfo", mCaseDetailBean.getProgress_info())
                                        .putString("groupId", mCaseDetailBean.getGroup_id())
                                        .putString("groupName", mCaseDetailBean.getGroup_name())
                                        .putString("title", mCaseDetailBean.getCase_name())
                                        .build())
                        .navigation(CaseDetailActivity.this, 1211);
            }
        });
        // Without a group id, this opens the case law list and closes this screen at once; with
        // one, it opens the group chat.
        findViewById(R.id.rivIm).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mCaseDetailBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(mCaseDetailBean.getGroup_id())) {
                    HiRouter.routeWithBundle("/app/caseLawList", new BundleBuilder().putString("sourceId", mCaseDetailBean.getMain_id()).build()).navigation(CaseDetailActivity.this, 1211);
                    // Set before finish so the caller receives OK even though this screen closes
                    // right after starting the next one.
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;
                }
                startChatActivity(mCaseDetailBean.getGroup_id(), mCaseDetailBean.getGroup_name());
            }
        });
        initRefresh();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 20dp of space on the left and right and 5dp above and below.
                outRect.set(SizeUtils.dp2px(20), SizeUtils.dp2px(5), SizeUtils.dp2px(20), SizeUtils.dp2px(5));
            }
        });
        recycler.setAdapter(mListAdapter = new RecyclerCommonAdapter<Object>(this, R.layout.item_case_detail_info, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, Object object, int position) {
                // Each branch reads mCaseDetailBean directly; this is safe because markers only
                // exist after non-null data has been stored.
                int viewType = getItemViewType(position);
                if (viewType == VIEW_TYPE_INTRO) {
                    holder.setText(R.id.labelIm,
                            mCaseDetailBean.getCase_name());
                    // String.format with "%s" renders a null amount as the text "null" instead of
                    // throwing.
                    holder.setText(R.id.tvTargetFree, String.format("%s",
                            mCaseDetailBean.getClaim_base_money()));
                    holder.setText(R.id.tvFreeTime, mCaseDetailBean.getOffer_date());
                    holder.setText(R.id.tvCity, mCaseDetailBean.getCase_local_area());
                } else if (viewType == VIEW_TYPE_DIGEST) {
                    holder.setText(R.id.tvDigest, mCaseDetailBean.getFactual_reason());
                } else if (viewType == VIEW_TYPE_MAIN_BODY) {
                    SlidingTabLayout tabLayout = holder.getView(R.id.stl_tab);
                    CaseWrapContentHeightViewPager pager = holder.getView(R.id.vp_pager);
                    // The row view and its layout params are kept so that later height events can
                    // resize this row after it has been bound.
                    mItemView = holder.itemView;
                    mItemLayoutParams = holder.itemView.getLayoutParams();
                    showMainBody(tabLayout, pager);
                } else if (viewType == VIEW_TYPE_ATTACH) {
                    NonScrollRecyclerView mRecycler = holder.getView(R.id.rlvAttach);
                    showAttach(mRecycler);
                }
            }

            @Override
            public int getItemViewType(int pos) {
                // Each list item is an Integer marker, so a non-Integer item would fail this cast.
                int value = (Integer) mListAdapter.getData().get(pos);
                if (value == 1) {
                    return VIEW_TYPE_INTRO;
                } else if (value == 2) {
                    return VIEW_TYPE_DIGEST;
                } else if (value == 3) {
                    return VIEW_TYPE_MAIN_BODY;
                } else {
                    return VIEW_TYPE_ATTACH;
                }
            }

            @Override
            public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The intro row uses the default layout given to the constructor; every other type
                // inflates its own layout.
                if (viewType == VIEW_TYPE_INTRO) {
                    return super.onCreateViewHolder(parent, viewType);
                } else if (viewType == VIEW_TYPE_MAIN_BODY) {
                    return setLayoutId(parent, viewType, R.layout.item_case_detail_body);
                } else if (viewType == VIEW_TYPE_DIGEST) {
                    return setLayoutId(parent, viewType, R.layout.item_case_detail_digest);
                } else {
                    return setLayoutId(parent, viewType, R.layout.item_case_detail_attach);
                }
            }
        });
        loadingLayout.setStatus(4);
    }

    private void initRefresh() {
        initBaseRefresh(refreshLayout);
        // Both gestures reload the whole case, because the data comes back as one object and not
        // in pages.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                mvpPresenter.getCaseDetailData(main_id);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                mvpPresenter.getCaseDetailData(main_id);

            }
        });
    }

    /**
     * Applies a stored page height to the main-body row after a tab change, or when the shown page
     * reports a new height through refreshItemHeight. It does nothing until that page has reported
     * its height.
     */
    private void resetMeasure(int pos) {
        if (mItemLayoutParams != null&&itemHeightMap.containsKey(pos)) {
          // The Handler is bound to the current thread's looper, so the resize runs after the
          // current callback returns instead of inside it.
          new Handler().post(new Runnable() {
              @Override
              public void run() {
                  // Looked up when the runnable runs, so the newest stored height is used. For
                  // example, a page height of 600 plus an otherHeight of 270 gives a row of 870
                  // px.
                  mItemLayoutParams.height = itemHeightMap.get(pos) +otherHeight;
                  mItemView.setLayoutParams(mItemLayoutParams);
              }
          });
        }
    }

    private void showAttach(NonScrollRecyclerView mRecycler) {
        // Turns off the inner list's own scrolling so that scrolling is handled by the outer list.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new RecyclerCommonAdapter<CaseDetailBean.HandleFile>(this,
                R.layout.item_case_detail_attach_child, mCaseDetailBean.getHandle_files()) {
            @Override
            public void convert(RecyclerViewHolder holder, CaseDetailBean.HandleFile item, int position) {
                TextView tvAttachName = holder.getView(R.id.tvAttachName);
                tvAttachName.setText(item.getFileName());
                holder.setOnClickListener(R.id.rtvOpen, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        String url = item.getUrl();
                        // When FileTypeUtil reports type 4, a non-empty preference stored under
                        // the URL as its key leads to the office preview; otherwise the download
                        // screen opens.
                        if (FileTypeUtil.getFileType(url) == 4) {
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getString(url))) {
                                HiRouter.navigateWithBundle("/app/office", new BundleBuilder().putString("url", url).putString("title", "文件预览").putString("fileName", item.getFileName()).build());
                            } else {
                                HiRouter.navigateWithBundle("/app/workOrderDown", new BundleBuilder().putString("fileName", item.getFileName()).putString("url", url).build());
                            }
                        } else if (url.contains("png") || url.contains("jpg")) {
                            startActivity(ShowPhotoViewActivity.class, new BundleBuilder().putString("url", url).build());
                        } else {
                            // 任何类型文件都走文件类下载
                            Intent intent = new Intent(CaseDetailActivity.this, WorkOrderDownActivity.class);
                            Bundle b = new Bundle();
                            b.putString("orderId", "");
                            b.putString("fileName", item.getFileName());
                            b.putString("url", url);
                            intent.putExtras(b);
                            startActivity(intent);
                        }
                    }
                });

            }
        });
    }

    private void showMainBody(SlidingTabLayout tabLayout, CaseWrapContentHeightViewPager pager) {
        // Plaintiffs come first and defendants after, so page index i, which is also passed to
        // each fragment, counts through plaintiffs before defendants.
        List<CaseDetailBean.PlaintiffInfo> plaintiffInfos = new ArrayList<>();
        plaintiffInfos.addAll(mCaseDetailBean.getPlaintiff_info());
        plaintiffInfos.addAll(mCaseDetailBean.getDefendant_info());
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[plaintiffInfos.size()];
        // Titles and fragments are filled in the same order, so tab i labels page i.
        for (int i = 0, count = plaintiffInfos.size(); i < count; i++) {
            titles[i] = plaintiffInfos.get(i).getTitle();
            MainBodyFragment fragment = MainBodyFragment.getInstance(plaintiffInfos.get(i), i);
            fragmentList.add(fragment);
        }
        pager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        // Only page selection matters here: switching tabs applies the stored height of the newly
        // shown page.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
              resetMeasure(i);
            }
        });
        tabLayout.setViewPager(pager);
        // Keeping every page alive keeps each fragment created, so each can report its height even
        // while it is off screen.
        pager.setOffscreenPageLimit(plaintiffInfos.size());
        // Starts on the first tab without animating the change.
        tabLayout.setCurrentTab(0, false);
    }

    private void startChatActivity(String id, String name) {
        // Type 2 marks a group chat.
        ChatInfo chatInfo = new ChatInfo();
        // 聊天类型， 1单聊，2群聊
        chatInfo.setType(2);
        chatInfo.setId(id);
        chatInfo.setChatName(name);

        Intent intent = new Intent(this, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("backToMain", false);
        bundle.putInt("fromType", 1);

        // The ChatInfo object is handed over through LargeParamsUtil instead of the intent extras.
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        intent.putExtra("chatInfoUnread", 0);
        // Makes sure the id has the "group_" prefix: "123" becomes "group_123", while "group_123"
        // stays unchanged.
        intent.putExtra("search_conversation_id", id.startsWith("group_") ? id : "group_" + id);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1211);
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("案件详情");
        titleBar.setTitleBold(true);
        titleBar.G0(SizeUtils.dp2px(20));
    }

    @Override
    public CaseDetailPresenter createPresenter() {
        return new CaseDetailPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from any screen opened with 1211 closes this screen and passes OK on to its
        // own caller.
        if (requestCode == 1211 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which covers both the first display and every return from
        // another screen.
        mvpPresenter.getCaseDetailData(main_id);
    }

    @Override
    public void onSetCaseDetailData(CaseDetailBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more is turned off after every response, since there is never a further page to
        // fetch.
        refreshLayout.setEnableLoadMore(false);
        mCaseDetailBean = data;
        // Null data leaves the current rows and the loading state as they were.
        if (mCaseDetailBean != null) {
            // The progress button is shown only when the case id is positive.
            rivCaseProgress.setVisibility(mCaseDetailBean.getCase_id() > 0 ? View.VISIBLE : View.GONE);
            // Rows are rebuilt from scratch: intro and digest always appear, the main body only
            // when the plaintiff list is non-empty, and attachments only when there are files. For
            // example, plaintiffs with no files give [1, 2, 3].
            mListAdapter.getDatas().clear();
            mListAdapter.getDatas().add(1);
            mListAdapter.getDatas().add(2);
            if (!mCaseDetailBean.getPlaintiff_info().isEmpty()) {
                mListAdapter.getDatas().add(3);
            }
            if (!mCaseDetailBean.getHandle_files().isEmpty()) {
                mListAdapter.getDatas().add(4);
            }
            // Status 4 is set in initView before the first load. Any state other than 0, including
            // 1 after a failed load, is switched to 0 once data arrives.
            if (loadingLayout.getStatus() != 0) {
                loadingLayout.setStatus(0);
            }
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSetCaseDetailDataFail(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        // The error page appears only when no rows are shown yet; a failed refresh keeps the
        // earlier content visible.
        if (mListAdapter.getDatas().size() == 0) {
            loadingLayout.setStatus(1);
            loadingLayout.setErrorText(msg);
        }
    }
    @Subscribe
    public void refreshItemHeight(RefPagerHeightEvent event){
        if (mItemLayoutParams != null) {
            // put returns the previous height for that page, or null for the first report.
            Integer oldHeight = itemHeightMap.put(event.getPos(),event.getHeight());
            CaseWrapContentHeightViewPager pager = mItemView.findViewById(R.id.vp_pager);
            if (pager != null && pager.getCurrentItem() == event.getPos()
                    && (oldHeight == null || oldHeight != event.getHeight())) {
                resetMeasure(event.getPos());
            }
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Registration is what lets refreshItemHeight receive RefPagerHeightEvent messages.
        return true;
    }
}
