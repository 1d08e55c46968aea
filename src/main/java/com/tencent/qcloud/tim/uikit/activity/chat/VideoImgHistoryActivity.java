/*
 * Shows a chat's image history as month-grouped grids and opens a full-screen viewer on tap.
 * initView works out a date window from one year ago to tomorrow and asks the presenter for the
 * first page, using the C2C, "LAW" group or ordinary group request depending on the ChatInfo. The
 * pull-to-refresh and load-more listener sends the same requests again with a reset or advanced
 * page. Results come back through the success callbacks into showHistoryResult, which splits rows
 * into per-month entries for the outer list. The fields page, mPage and lastTime are shared
 * between these steps, so a later page can join the month where the previous one stopped.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.ImgHistoryBean;
import com.tordevia.imcommon.bean.MessageHistoryBean;
import com.tordevia.imcommon.entity.MessageHistoryEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.TimeChangeUtils;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.VideoImgHistoryCovenant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.VideoImgHistoryPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * MVP view that the presenter calls back with history pages or failures.
 */
public class VideoImgHistoryActivity extends BaseMvpActivity<VideoImgHistoryPresenter> implements VideoImgHistoryCovenant.MvpView {



    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;

    /**
     * Both uids default to empty strings, so the C2C request builder never gets null when the
     * intent lacks them.
     */
    private String fromUid = "";
    private String toUid = "";

    // 群组聊天传递过来的对象
    private ChatInfo mChatInfo;

    /**
     * Page number for C2C and ordinary group requests; the "LAW" group path never reads or changes
     * it.
     */
    private int mPage;
    private RecyclerCommonAdapter<MessageHistoryEntity> mListAdapter;//一级adapter
    /**
     * Last response whose rows were non-null; load-more compares its total with what is shown.
     */
    private BaseModel<MessageHistoryBean> page;
    /**
     * Month key of the last row placed, kept between loads so the first row of the next page can
     * join the existing last month entry.
     */
    private String lastTime = "";
    /**
     * End of the request window: tomorrow as year-month-day, built by hand without zero padding.
     */
    private String mTime;
    /**
     * Start of the request window: one year ago plus one day, zero-padded as yyyy-MM-dd.
     */
    private String mLastYearTime;
    @Override
    public void beforeSetView() {
        // Nothing is read without extras, which leaves mChatInfo null; initView then dereferences
        // it, so callers must pass a ChatInfo under "chatInfo".
        if (null != getIntent().getExtras()) {
            mChatInfo = (ChatInfo) this.getIntent().getExtras().getSerializable("chatInfo");
            fromUid = this.getIntent().getExtras().getString("fromUid", "");
            toUid = this.getIntent().getExtras().getString("toUid", "");

            getIntent().getExtras().getString("userId");

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_img_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        //明天的日期
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar months start at zero, hence the +1; single-digit months and days stay one digit
        // here, unlike mLastYearTime.
        mTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

        // The calendar is reset to now because the previous step moved it a day ahead.
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -1);
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        Date date = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 将时间转换为字符串
        mLastYearTime = dateFormat.format(date);
        // Sets up the refresh listener before any request goes out.
        initRefresh();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        //设置一级adapter
        mListAdapter = new RecyclerCommonAdapter<MessageHistoryEntity>(this, R.layout.item_title_time, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, MessageHistoryEntity data, int position) {
                //通过一级item中的一个viewId来获取 二级adapter的 RecyclerView
                RecyclerView recyclerView = holder.getView(R.id.rv_list_content);
                holder.setText(R.id.tv_time, data.getTime());
                //给二级adapter的recyclerView设置数据
                setDataContent(recyclerView, data.getListMonth());
            }
        };
        recycler.setAdapter(mListAdapter);
        // Status 4 is set before the first request; showHistoryResult switches the layout to 0
        // only while it still reads 4, so this happens once on the first non-null result.
        loadingLayout.setStatus(4);


        // Type 1 takes the C2C request with both uids; other chats are groups, and ids containing
        // "LAW" use the typed request without page numbers.
        if (mChatInfo.getType() == 1) {
            mPage = 1;
            // The first load passes page 1 and true, so the success path clears whatever the
            // adapter held.
            Map<String, RequestBody> map = IMHttpUtils.setC2CHistoryRequestBody(1, toUid, fromUid, mLastYearTime, mTime);
            mvpPresenter.getC2CHistoryMsg(map, true);
        } else {
            if (mChatInfo.getId().contains("LAW")) {
                List<Integer> types = new ArrayList<>();
                types.add(3);
                // A single-element type list is sent; the page is not tracked for this path.
                mvpPresenter.getLawGroupHistoryMsg(mChatInfo.getId(), true, types);
            } else {
                mPage = 1;
                Map<String, RequestBody> map = IMHttpUtils.setGroupHistoryRequestBody(1, mChatInfo.getId(), mLastYearTime, mTime);
                mvpPresenter.getGroupHistoryMsg(map, true);
            }
        }


    }


    /**
     * Refresh and load-more repeat the same three-way choice of request as initView, differing
     * only in page number and refresh flag.
     */
    private void initRefresh() {
        initBaseRefresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Loads more only after a successful response and while its total is above the
                // number of month entries in the outer adapter; otherwise the footer is set to no
                // more data without a request.
                if (page != null && page.getTotal() > mListAdapter.getDatas().size()) {
                    if (mChatInfo.getType() == 1) {
                        // The page advances before the request; a failed load-more does not roll
                        // it back.
                        mPage++;
                        Map<String, RequestBody> map = IMHttpUtils.setC2CHistoryRequestBody(mPage, toUid, fromUid, mLastYearTime, mTime);
                        mvpPresenter.getC2CHistoryMsg(map, false);
                    } else {
                        if (mChatInfo.getId().contains("LAW")) {
                            List<Integer> types = new ArrayList<>();
                            types.add(3);
                            // The flag is false but no page is given, so the presenter decides
                            // what a further page means.
                            mvpPresenter.getLawGroupHistoryMsg(mChatInfo.getId(), false, types);
                        } else {
                            mPage++;
                            Map<String, RequestBody> map = IMHttpUtils.setGroupHistoryRequestBody(mPage, mChatInfo.getId(), mLastYearTime, mTime);
                            mvpPresenter.getGroupHistoryMsg(map, false);
                        }
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mChatInfo.getType() == 1) {
                    // Refresh restarts at page 1; showHistoryResult sees the Refreshing state and
                    // rebuilds the list from that page.
                    mPage = 1;
                    Map<String, RequestBody> map = IMHttpUtils.setC2CHistoryRequestBody(mPage, toUid, fromUid, mLastYearTime, mTime);
                    mvpPresenter.getC2CHistoryMsg(map, true);
                } else {
                    if (mChatInfo.getId().contains("LAW")) {
                        List<Integer> types = new ArrayList<>();
                        types.add(3);
                        mvpPresenter.getLawGroupHistoryMsg(mChatInfo.getId(), true, types);
                    } else {
                        mPage = 1;
                        Map<String, RequestBody> map = IMHttpUtils.setGroupHistoryRequestBody(mPage, mChatInfo.getId(), mLastYearTime, mTime);
                        mvpPresenter.getGroupHistoryMsg(map, true);
                    }
                }
            }
        });
    }

    /**
     * Collects the first image URL of every message with content, across all months in display
     * order, and opens MorePhotoActivity at the tapped URL's index.
     */
    private void buildImageMessage(String imgUrl) {

        List<MessageHistoryEntity> listFirst = mListAdapter.getDatas();
        List<String> listImg = new ArrayList<>();
        if (null != listFirst && listFirst.size() > 0) {

            for (MessageHistoryEntity entity : listFirst) {
                if (null != entity.getListMonth() && entity.getListMonth().size() > 0) {
                    for (MessageHistoryBean bean : entity.getListMonth()) {
                        if (bean.getContent() != null && bean.getContent().length() > 0) {
                            // Every message with non-empty content is parsed as image JSON and its
                            // first image taken, matching the order the grids show.
                            ImgHistoryBean imgBean = GsonUtils.fromJson(bean.getContent(), ImgHistoryBean.class);
                            listImg.add(imgBean.getImageInfoArray().get(0).getURL());
                        }
                    }

                }
            }
        }
        // The first matching URL wins, so with duplicates the viewer opens at the earliest copy.
        // For example, with URLs u1, u2, u3 and a tap on u3, the loop stops at i = 2.
        int i = 0;
        for (i = 0; i < listImg.size(); i++) {
            if (listImg.get(i).equals(imgUrl)) {
                break;
            }
        }
        // 未找到时从第一张开始
        if (i >= listImg.size()) {
            i = 0;
        }
        // The viewer gets the whole URL list so it can page through every loaded image, with
        // forward set to false.
        startActivity(MorePhotoActivity.class, new BundleBuilder().putList("listData", listImg).putInt("position", i).putBoolean("forward", false).build());

    }

    /**
     * Binds one month's messages into the inner RecyclerView as a four-column grid.
     */
    private void setDataContent(RecyclerView recyclerView, List<MessageHistoryBean> listDatas) {
        // Outer rows are recycled, so the same inner RecyclerView is bound many times; without
        // this check each bind would add another decoration and the gaps would grow.
        if (recyclerView.getItemDecorationCount() == 0) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // One dp top and right gap around each cell.
                outRect.set(0, SizeUtils.dp2px(1), SizeUtils.dp2px(1), 0);
            }
        });
        }
        // A new layout manager and adapter are made on every bind, so a recycled row drops the
        // grid of the month it showed before.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The inner adapter gets the entity's own list, the same one later load-more pages may
        // append to.
        RecyclerCommonAdapter contentAdapter = new RecyclerCommonAdapter<MessageHistoryBean>(this, R.layout.item_video_img_history, listDatas) {
            @Override
            public void convert(RecyclerViewHolder holder, MessageHistoryBean item, int position) {
                // Cells without content get no image load and no click listener.
                if (item.getContent() != null && item.getContent().length() > 0) {
                    ImgHistoryBean imgHistoryBean = GsonUtils.fromJson(item.getContent(), ImgHistoryBean.class);
                    GlideUtil.loadImage(VideoImgHistoryActivity.this, imgHistoryBean.getImageInfoArray().get(0).getURL(), holder.getView(R.id.iv_img), R.drawable.shape_square, R.drawable.shape_square);
                    holder.setOnClickListener(R.id.iv_img, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // The URL passed is the same first-image URL that buildImageMessage
                            // collects, so the index lookup can find it.
                            VideoImgHistoryActivity.this.buildImageMessage(imgHistoryBean.getImageInfoArray().get(0).getURL());
                        }
                    });

                }
            }
        };
        recyclerView.setAdapter(contentAdapter);
    }

    /**
     * Null rows end the method at once, so the refresh or load-more indicator is left running.
     */
    private void showHistoryResult(BaseModel<MessageHistoryBean> model, boolean isFresh) {
        if (null != model.getRows()) {
            page = model;
            if (loadingLayout.getStatus() == 4) {
                loadingLayout.setStatus(0);
            }
            // The refresh layout state picks the merge mode: Refreshing rebuilds from scratch,
            // Loading appends, and any other state (the first load from initView) builds from the
            // current lastTime.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                // An empty page while refreshing only stops the indicators; the entries already
                // shown are kept.
                if (null != page.getRows() && page.getRows().size() == 0) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    return;
                }

                MessageHistoryEntity entity = null;
                List<MessageHistoryBean> listProperty2 = null;
                List<String> listTime = new ArrayList<>();

                List<MessageHistoryEntity> listFirst = new ArrayList<>();
                if (null != page.getRows() && page.getRows().size() > 0) {
                    // Resetting the key makes the first row always open a new month entry.
                    lastTime = "";

                    // Rows are grouped by runs of equal month key in arrival order. For example,
                    // keys A, A, B give two entries: A with two messages and B with one. A month
                    // that comes back after a different one gets a second entry.
                    for (MessageHistoryBean bean : page.getRows()) {
                        if (!lastTime.equals(subTime(bean.getTime_line()))) {
                            listTime.add(subTime(bean.getTime_line()));
                            entity = new MessageHistoryEntity();
                            listProperty2 = new ArrayList<>();
                            listProperty2.add(bean);
                            entity.setTime(subTime(bean.getTime_line()));
                            entity.setListMonth(listProperty2);
                            listFirst.add(entity);
                        } else {
                            listProperty2.add(bean);
                            entity.setTime(subTime(bean.getTime_line()));
                            entity.setListMonth(listProperty2);
                        }
                        lastTime = subTime(bean.getTime_line());

                    }
                    if (listTime.size() == 0 && null != entity) {
                        entity.setTime(lastTime);
                        entity.setListMonth(listProperty2);
                        listFirst.add(entity);
                    }
                    // isFresh clears old entries after the new ones are built, so the list is
                    // replaced in one step.
                    if (isFresh) {
                        mListAdapter.getDatas().clear();
                    }
                    mListAdapter.getDatas().addAll(listFirst);
                    mListAdapter.notifyDataSetChanged();

                }

                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                if (page.getRows().size() > 0) {
                    for (MessageHistoryBean bean : page.getRows()) {
                        // If a page starts in the same month as the last entry shown, its rows go
                        // into that entry, so a month split across pages shows as one grid.
                        if (!lastTime.equals(subTime(bean.getTime_line()))) {

                            List<MessageHistoryBean> listProperty2 = new ArrayList<>();
                            listProperty2.add(bean);
                            MessageHistoryEntity entity2 = new MessageHistoryEntity();
                            entity2.setTime(subTime(bean.getTime_line()));
                            entity2.setListMonth(listProperty2);

                            mListAdapter.getDatas().add(entity2);

                        } else {
                            mListAdapter.getDatas().get(mListAdapter.getDatas().size() - 1).getListMonth().add(bean);
                        }
                        lastTime = subTime(bean.getTime_line());
                    }


                }
                mListAdapter.notifyDataSetChanged();
                // Counts messages, not month entries, across everything loaded and compares that
                // with the server total to decide whether more pages remain.
                int num = 0;
                for (MessageHistoryEntity secondEntity : mListAdapter.getDatas()) {
                    num += secondEntity.getListMonth().size();
                }
                if (page.getTotal() <= num) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            } else {

                // First-load path; unlike the refresh path it does not reset lastTime, so grouping
                // starts from the field's current value.
                MessageHistoryEntity entity = null;
                List<MessageHistoryBean> listProperty2 = null;
                List<String> listTime = new ArrayList<>();

                List<MessageHistoryEntity> listFirst = new ArrayList<>();
                if (null != page.getRows() && page.getRows().size() > 0) {

                    // Same run-by-month grouping as the refresh path.
                    for (MessageHistoryBean bean : page.getRows()) {
                        if (!lastTime.equals(subTime(bean.getTime_line()))) {
                            entity = new MessageHistoryEntity();
                            listProperty2 = new ArrayList<>();
                            listProperty2.add(bean);
                            entity.setTime(subTime(bean.getTime_line()));
                            entity.setListMonth(listProperty2);
                            listFirst.add(entity);
                        } else {
                            listProperty2.add(bean);
                            entity.setTime(subTime(bean.getTime_line()));
                            entity.setListMonth(listProperty2);
                        }
                        lastTime = subTime(bean.getTime_line());

                    }
                    if (listTime.size() == 0) {
                        entity.setTime(lastTime);
                        entity.setListMonth(listProperty2);
                    }
                    if (isFresh) {
                        mListAdapter.getDatas().clear();
                    }
                    mListAdapter.getDatas().addAll(listFirst);
                    mListAdapter.notifyDataSetChanged();

                }

                // The no-argument finish calls stop any running indicators.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Turns a row timestamp into its month key. A dashed value is cut at its last dash, so
     * "YYYY-MM-DD" gives "YYYY-MM"; other values go to TimeChangeUtils.
     */
    private String subTime(String time) {
        try {
            if (time.contains("-")) {
                return time.substring(0, time.lastIndexOf("-"));
            } else {

                return TimeChangeUtils.formatTimestampToYearMonth(time);

            }
        } catch (Exception e) {
            // Any exception, including a null time, returns the input as the key, so such rows are
            // grouped by their raw value.
            return time;
        }
    }

    @Override
    public void onGetGroupHistoryMsgFailure(BaseModel<Object> model) {
        // Code -800 is handled as an empty result rather than an error: the empty text is set to
        // the server message and load-more stops.
        if (-800 == model.getCode()) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // A failed refresh with this code also clears the entries already shown, so the
                // empty view is not hidden behind old rows.
                if (mListAdapter.getDatas().size() > 0) {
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
            // Other codes show the message and finish whichever indicator is running with failure.
            showToast(model.getMsg());
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore(false);
            }
            // The error view replaces the list only when nothing is loaded; otherwise the loaded
            // entries stay visible.
            if (mListAdapter.getDatas().size() <= 0) {
                loadingLayout.setStatus(2);
                loadingLayout.setErrorText(model.getMsg());
            } else {
                showToast(model.getMsg());

            }

        }
    }

    @Override
    public void onGetC2CHistoryMsgSuccess(BaseModel<MessageHistoryBean> model, boolean isRefresh) {
        // C2C and group pages share one renderer; the refresh flag from the presenter decides
        // whether old entries are dropped.
        showHistoryResult(model, isRefresh);
    }

    @Override
    public void onGetGroupHistoryMsgSuccess(BaseModel<MessageHistoryBean> model, boolean isRefresh) {
        showHistoryResult(model, isRefresh);
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("图片");
        titleBar.setTitleSize(18);
        titleBar.setBackVisible(true);
    }

    @Override
    public VideoImgHistoryPresenter createPresenter() {
        return new VideoImgHistoryPresenter(this);
    }
}
