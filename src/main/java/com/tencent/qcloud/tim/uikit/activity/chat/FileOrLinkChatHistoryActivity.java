/*
 * Shows a conversation's file messages from roughly the past year as a list of month groups, each
 * holding a nested list of file rows. On start it reads the chat and two user ids from the intent
 * and works out a date window ending tomorrow. It then asks the presenter for the first page
 * through a one-to-one, law-group or ordinary group request. Pull-to-refresh repeats that request
 * and load-more asks for the next page; results reach showHistoryResult, which groups rows by the
 * year-month of their time line. The fields mPage, lastTime and page carry paging state between
 * these calls, and tapping a file routes it by file type.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.HistoryFilesBean;
import com.tordevia.imcommon.bean.MessageHistoryBean;
import com.tordevia.imcommon.entity.MessageHistoryEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.utils.RegexUtil;
import com.tordevia.imcommon.utils.TimeChangeUtils;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.imcommon.widget.LoadingLayout;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.OfficeRedActivity;
import com.tencent.qcloud.tim.uikit.covenant.VideoImgHistoryCovenant;
import com.tencent.qcloud.tim.uikit.event.MsgJumpEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.VideoImgHistoryPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 *<p>  描述： 文件或链接类型的聊天记录 </p>
 *
 */
public class FileOrLinkChatHistoryActivity extends BaseMvpActivity<VideoImgHistoryPresenter> implements VideoImgHistoryCovenant.MvpView {
    /**
     * View references are only looked up in initView, so they stay null until then and nothing may
     * touch them earlier.
     */
    RecyclerView recycler;
    LoadingLayout loadingLayout;
    MySmartRefreshLayout refreshLayout;

    /**
     * Outer adapter whose items are month groups; each group's messages are drawn by a nested
     * adapter built in setContentData. Its data list is changed in place and then refreshed with
     * notifyDataSetChanged.
     */
    private RecyclerCommonAdapter<MessageHistoryEntity> mListAdapter;
    private ChatInfo mChatInfo;
    /**
     * Year-month key of the last row grouped. The load-more branch compares new rows with it to
     * decide whether they continue the last group, and the refresh branch resets it to null before
     * regrouping.
     */
    private String lastTime = "";
    /**
     * Page number sent with the one-to-one and ordinary group requests. It is set to 1 on refresh
     * and pre-incremented in onLoadMore, then decremented again when a load-more request fails so
     * the same page is asked for next time.
     */
    private int mPage;
    // 截止时间
    private String mTime;
    // 一年前的日期，作为查询起始时间
    private String mLastYearTime;
    /* c2c 的发送人或接收人 */
    private String fromUid = "", toUid = "";
    /**
     * Message type filter passed into both request bodies.
     */
    private String mType = "TIMFileElem";
    /**
     * Latest response that had a non-null row list; onLoadMore reads its total, and while it is
     * still null load-more just reports no more data.
     */
    private BaseModel<MessageHistoryBean> page;

    @Override
    public VideoImgHistoryPresenter createPresenter() {
        return new VideoImgHistoryPresenter(this);
    }

    @Override
    public void beforeSetView() {
        if (getIntent().getExtras() != null) {
            // initView and the refresh listener use mChatInfo without a null check, so the intent
            // must carry a "chatInfo" extra; without extras it stays null and setup throws.
            mChatInfo = (ChatInfo) getIntent().getExtras().getSerializable("chatInfo");
            // Missing ids fall back to empty strings, not null.
            fromUid = getIntent().getExtras().getString("fromUid", "");
            toUid = getIntent().getExtras().getString("toUid", "");
            getIntent().getExtras().getString("userId");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_file_chat_history;
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("文件");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        loadingLayout = findViewById(R.id.loadingLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        initRefresh();
        // The end of the query window is tomorrow, so messages from today fall inside it. Month
        // and day are joined without zero padding, unlike mLastYearTime, which is formatted as
        // yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        mTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                + "-" + calendar.get(Calendar.DATE);
        // The calendar goes back to now before the year shift; without this reset the start date
        // would also carry the day added above.
        calendar.setTime(new Date());
        //设置为前一年,这里可以是往前或者往后，-1代表前一年
        calendar.add(Calendar.YEAR, -1);
        // One year back plus one day, so the window spans a year that ends tomorrow.
        calendar.add(Calendar.DATE, 1);
        Date year = calendar.getTime();
        mLastYearTime = new SimpleDateFormat("yyyy-MM-dd").format(year);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        List<MessageHistoryEntity> list = new ArrayList<>();
        // Each outer row shows its month label and hands that month's messages to its own nested
        // RecyclerView.
        mListAdapter = new RecyclerCommonAdapter<MessageHistoryEntity>(this, R.layout.item_chat_file, list) {
            @Override
            public void convert(RecyclerViewHolder holder, MessageHistoryEntity messageHistoryEntity, int i) {
                holder.setText(R.id.tvTimeLine, messageHistoryEntity.getTime());
                RecyclerView rvContent = (RecyclerView) holder.getView(R.id.rv_list_content);
                setContentData(rvContent, messageHistoryEntity.getListMonth());
            }
        };
        recycler.setAdapter(mListAdapter);
        // Status 4 is set before the first request; showHistoryResult switches it to 0 once rows
        // arrive, and the failure handler sets 1 or 2.
        loadingLayout.setStatus(4);
        // Chat type 1 takes the one-to-one route built from both user ids. An id containing "LAW"
        // asks the law-group call for the listed type without a page number. Any other id uses the
        // group body, with the page passed as a string. The true flag reaches showHistoryResult as
        // paging and makes it replace the old list.
        if (mChatInfo.getType() == 1) {
            mPage = 1;
            // The one-to-one body receives toUid before fromUid, in that argument order.
            Map<String, RequestBody> requestBodyMap = IMHttpUtils.fileOrLinkC2CRequestBody(mPage, toUid, fromUid, mType, mLastYearTime, mTime);
            mvpPresenter.getC2CHistoryMsg(requestBodyMap, true);
        } else {
            if (mChatInfo.getId().contains("LAW")) {
                List<Integer> types = new ArrayList<>();
                types.add(6);  //文件类型
                mvpPresenter.getLawGroupHistoryMsg(mChatInfo.getId(), true, types);
            } else {
                String imID = mChatInfo.getId();
                mPage = 1;
                Map<String, RequestBody> requestBodyMap = IMHttpUtils.fileOrLinkGroupRequestBody(imID, String.valueOf(mPage), mType, mLastYearTime, mTime);
                mvpPresenter.getGroupHistoryMsg(requestBodyMap, true);
            }
        }
    }

    /**
     * Sets up pull-to-refresh and load-more. Content is blocked while either runs, and load-more
     * does not start when the list does not fill the screen.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Repeats initView's first-page request; the paged routes set mPage back to 1
                // first.
                if (mChatInfo.getType() == 1) {
                    mPage = 1;
                    Map<String, RequestBody> requestBodyMap = IMHttpUtils.fileOrLinkC2CRequestBody(mPage, toUid, fromUid, mType, mLastYearTime, mTime);
                    mvpPresenter.getC2CHistoryMsg(requestBodyMap, true);
                } else {
                    if (mChatInfo.getId().contains("LAW")) {
                        List<Integer> types = new ArrayList<>();
                        types.add(6);  //文件类型
                        mvpPresenter.getLawGroupHistoryMsg(mChatInfo.getId(), true, types);
                    } else {
                        String imID = mChatInfo.getId();
                        mPage = 1;
                        Map<String, RequestBody> requestBodyMap = IMHttpUtils.fileOrLinkGroupRequestBody(imID, String.valueOf(mPage), mType, mLastYearTime, mTime);
                        mvpPresenter.getGroupHistoryMsg(requestBodyMap, true);
                    }
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while the last response reports a total above the
                // adapter's item count, which is a count of month groups. Otherwise the footer is
                // closed with no more data.
                if (page != null && page.getTotal() > mListAdapter.getDatas().size()) {
                    if (mChatInfo.getType() == 1) {

                        // ++mPage advances the page before the body is built, so this asks for the
                        // next page; a failed request undoes the increment.
                        Map<String, RequestBody> requestBodyMap = IMHttpUtils.fileOrLinkC2CRequestBody(++mPage, toUid, fromUid, mType, mLastYearTime, mTime);
                        mvpPresenter.getC2CHistoryMsg(requestBodyMap, false);
                    } else {
                        if (mChatInfo.getId().contains("LAW")) {
                            List<Integer> types = new ArrayList<>();
                            types.add(6);  //文件类型
                            // The law-group route gets the false flag and the same type list,
                            // again with no page number.
                            mvpPresenter.getLawGroupHistoryMsg(mChatInfo.getId(), false, types);
                        } else {
                            String imID = mChatInfo.getId();
                            Map<String, RequestBody> requestBodyMap = IMHttpUtils.fileOrLinkGroupRequestBody(imID, String.valueOf(++mPage), mType, mLastYearTime, mTime);
                            mvpPresenter.getGroupHistoryMsg(requestBodyMap, false);
                        }
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * On every bind of an outer row, a new layout manager and a new adapter are built over that
     * month's list, which is bound directly without a copy.
     */
    private void setContentData(RecyclerView recyclerView, List<MessageHistoryBean> listMonth) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerCommonAdapter<MessageHistoryBean> listContentAdapter = new RecyclerCommonAdapter<MessageHistoryBean>(this, R.layout.item_chat_file_content, listMonth) {
            @Override
            public void convert(RecyclerViewHolder holder, MessageHistoryBean item, int position) {
                // The divider shows only between rows and is hidden above the first row of a
                // month.
                holder.setVisible(R.id.view_line, position > 0);
                holder.setText(R.id.tv_name, item.getFrom_name());
                // The time passes through subTime2, so a value like "12-20 20:19" is shown as
                // "12-20".
                holder.setText(R.id.tv_time, subTime2(item.getTime_line()));
                // An avatar that is not a full URL is treated as a relative path and prefixed with
                // a fixed base address.
                String imageUrl = RegexUtil.isUrl(item.getFrom_avatar()) ? item.getFrom_avatar() :
                        "https://cdn.example/uploads/" + item.getFrom_avatar();
                GlideUtil.loadImage(FileOrLinkChatHistoryActivity.this, imageUrl, (ImageView) holder.getView(R.id.riv_img), R.mipmap.ic_logo, R.mipmap.ic_logo);
                // The message content is JSON describing the file. Name, size and url are read
                // from the parsed bean, which the click listener below also captures.
                HistoryFilesBean fileBean = GsonUtils.fromJson(item.getContent(), HistoryFilesBean.class);
                holder.setText(R.id.tv_num, fileBean.getFileName());
                // Bytes are turned into kilobytes with two decimals, rounding half-up: 1536 gives
                // 1.50, shown as "1.50KB". Dividing by 1024 always gives a terminating decimal, so
                // the divide without a scale does not throw.
                BigDecimal bigDecimal = new BigDecimal(fileBean.getFileSize());
                BigDecimal kb = bigDecimal.divide(new BigDecimal(1024)).setScale(2, RoundingMode.HALF_UP);
                holder.setText(R.id.tv_size, kb.toString() + "KB");
                holder.setOnClickListener(R.id.cl_layout, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        String url = fileBean.getUrl();
                        String fileName = fileBean.getFileName();
                        // The type worked out from the file name picks the action. Types 1 to 3
                        // post a MsgJumpEvent with the url and a code on the default EventBus,
                        // where type 2 sends 3 and type 3 sends 2. Type 4 opens a preview screen,
                        // type 5 shows a toast, and any other value does nothing.
                        switch (FileTypeUtil.getFileType(fileName)) {
                            case 1:
                                EventBus.getDefault().post(new MsgJumpEvent(url, 1, null));
                                break;
                            case 2:
                                EventBus.getDefault().post(new MsgJumpEvent(url, 3, null));
                                break;
                            case 3:
                                EventBus.getDefault().post(new MsgJumpEvent(url, 2, null));
                                break;
                            case 4:

                                // The intent is built on the application context and gets
                                // FLAG_ACTIVITY_NEW_TASK before this activity starts it.
                                Intent intent = new Intent(AppUtils.getApp(), OfficeRedActivity.class);
                                intent.putExtra("url", url); //将需要打开的文件url传到预览界面
                                intent.putExtra("title", "文件预览");
                                intent.putExtra("fileName", fileName);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                                break;
                            case 5:
                                showToast("不能识别的文件格式");
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(listContentAdapter);
    }

    /**
     * The one-to-one and group success callbacks both feed showHistoryResult.
     */
    @Override
    public void onGetC2CHistoryMsgSuccess(BaseModel<MessageHistoryBean> page, boolean paging) {
        showHistoryResult(page, paging);
    }

    @Override
    public void onGetGroupHistoryMsgSuccess(BaseModel<MessageHistoryBean> page, boolean paging) {
        showHistoryResult(page, paging);
    }

    //显示c2c和群聊数据
    private void showHistoryResult(BaseModel<MessageHistoryBean> page, boolean paging) {
        // A null row list is ignored, apart from finishing the refresh indicators.
        if (page.getRows() == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // The response is stored for onLoadMore, and the work then depends on the refresh layout
        // state. Refreshing rebuilds the groups from scratch, Loading appends to the last group,
        // and any other state, such as the first load, groups rows against the current lastTime.
        this.page = page;
        // Any status other than 0 is switched to 0 once rows arrive.
        if (loadingLayout.getStatus() != 0) {
            loadingLayout.setStatus(0);
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            // An empty result during a refresh only closes the indicators and leaves the shown
            // list as it is.
            if (this.page.getRows() != null && this.page.getRows().size() == 0) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                return;
            }
            List<String> listPTime = new ArrayList<>();
            if (this.page.getRows() != null && this.page.getRows().size() > 0) {
                List<MessageHistoryEntity> listParent = new ArrayList<>();
                List<MessageHistoryBean> listMonth = new ArrayList<>();
                MessageHistoryEntity entiy = new MessageHistoryEntity();
                // Setting lastTime to null makes the first row open the first group. Months A, A,
                // B give two groups: A with two rows, added when B appears, then B with one row.
                lastTime = null;
                for (Object object : this.page.getRows()) {
                    MessageHistoryBean bean = (MessageHistoryBean) object;
                    if (lastTime == null) {
                        lastTime = subTime(bean.getTime_line());
                        listMonth = new ArrayList<>();
                        entiy = new MessageHistoryEntity();
                    }
                    if (!lastTime.equals(subTime(bean.getTime_line()))) {
                        // The contains check keeps the first group from being added twice. Groups
                        // opened later are added as soon as they are opened, so only the group in
                        // progress at the first month change can still be missing here.
                        if (!listParent.contains(entiy)) {
                            listParent.add(entiy);
                        }
                        listPTime.add(subTime(bean.getTime_line()));
                        entiy = new MessageHistoryEntity();
                        listMonth = new ArrayList<>();
                        listMonth.add(bean);
                        entiy.setTime(subTime(bean.getTime_line()));
                        entiy.setListMonth(listMonth);
                        listParent.add(entiy);
                    } else {
                        listMonth.add(bean);
                        entiy.setTime(subTime(bean.getTime_line()));
                        entiy.setListMonth(listMonth);
                    }
                    lastTime = subTime(bean.getTime_line());
                }

                // With all rows in one month no change ever happened, so the only group was never
                // added in the loop and is added here. After one or more changes, every group is
                // already in listParent.
                if (listPTime.size() == 0) {
                    entiy.setTime(lastTime);
                    entiy.setListMonth(listMonth);
                    listParent.add(entiy);
                }
                // A first-page request, where paging is true, replaces the shown groups; otherwise
                // the new groups are appended.
                if (paging)
                    mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(listParent);
                mListAdapter.notifyDataSetChanged();
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            // A row from the same month as lastTime joins the adapter's last group; any other
            // month opens a new group. This relies on lastTime and the shown list left by an
            // earlier call.
            if (this.page.getRows().size() > 0) {
                for (Object object : this.page.getRows()) {
                    MessageHistoryBean bean = (MessageHistoryBean) object;
                    List<MessageHistoryBean> listMonth = new ArrayList<>();
                    if (!lastTime.equals(subTime(bean.getTime_line()))) {
                        listMonth = new ArrayList<>();
                        listMonth.add(bean);
                        MessageHistoryEntity entiy = new MessageHistoryEntity();
                        entiy.setTime(subTime(bean.getTime_line()));
                        entiy.setListMonth(listMonth);
                        mListAdapter.getDatas().add(entiy);
                    } else {
                        MessageHistoryEntity entiy = mListAdapter.getDatas().get(mListAdapter.getDatas().size() - 1);
                        entiy.getListMonth().add(bean);
                    }
                    lastTime = subTime(bean.getTime_line());
                }
            }
            mListAdapter.notifyDataSetChanged();
            // Messages are counted across all groups; groups of 3 and 2 give 5, and a total of 5
            // or less ends the footer with no more data.
            int childSize = 0;
            for (MessageHistoryEntity entity : mListAdapter.getDatas()) {
                childSize = childSize + entity.getListMonth().size();
            }

            if (this.page.getTotal() <= childSize) {//如果所有加载总条数 》= 总条数
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
            }
            return;
        }
        // For the first load lastTime is still "", so the first row always opens a new group and
        // each later month change opens another.
        List<String> listPTime = new ArrayList<>();
        if (this.page.getRows() != null && this.page.getRows().size() > 0) {
            List<MessageHistoryEntity> listParent = new ArrayList<>();
            List<MessageHistoryBean> listMonth = new ArrayList<>();
            MessageHistoryEntity entiy = new MessageHistoryEntity();
            for (MessageHistoryBean bean : this.page.getRows()) {
                if (!lastTime.equals(subTime(bean.getTime_line()))) {
                    lastTime = subTime(bean.getTime_line());
                    listMonth = new ArrayList<>();
                    entiy = new MessageHistoryEntity();
                    listPTime.add(subTime(bean.getTime_line()));
                    listMonth.add(bean);
                    entiy.setTime(subTime(bean.getTime_line()));
                    entiy.setListMonth(listMonth);
                    listParent.add(entiy);
                } else {
                    listMonth.add(bean);
                    entiy.setTime(subTime(bean.getTime_line()));
                    entiy.setListMonth(listMonth);
                }
            }
            // As in the refresh branch, paging true replaces the list and false appends to it.
            if (paging)
                mListAdapter.getDatas().clear();
            mListAdapter.getDatas().addAll(listParent);
            mListAdapter.notifyDataSetChanged();
        }
        // The indicators are closed whether or not rows were added.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onGetGroupHistoryMsgFailure(BaseModel<Object> errModel) {
        // Code -800 leads to status 1 with the server message as empty text. Inside a refresh the
        // shown list is also cleared, and inside a load-more only the footer ends with no more
        // data.
        if (-800 == errModel.getCode()) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(true);
                if (mListAdapter.getDatas().size() > 0) {
                    mListAdapter.getDatas().clear();
                    mListAdapter.notifyDataSetChanged();
                }
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(errModel.getMsg());
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadingLayout.setStatus(1);
                loadingLayout.setEmptyText(errModel.getMsg());
            }
        } else {

            // For other codes the message is shown and whichever indicator is running is failed. A
            // failed load-more rolls back mPage so the next attempt asks for the same page.
            showToast(errModel.getMsg());
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                mPage--;
                refreshLayout.finishLoadMore(false);
            }
            // With nothing shown, status 2 with the error text takes over the screen; otherwise
            // the rows stay and the message is shown as a toast again.
            if (mListAdapter.getDatas().size() <= 0) {
                loadingLayout.setStatus(2);
                loadingLayout.setErrorText(errModel.getMsg());
            } else {
                showToast(errModel.getMsg());
            }
        }
    }

    //截取到年月，用于按月分组
    private String subTime(String tiem) {
        // A value with a dash is cut at its last dash, so a "yyyy-MM-dd HH:mm" value becomes
        // "yyyy-MM", the month key used for grouping. Other values go to TimeChangeUtils. Any
        // exception, including one from null input, returns the input unchanged.
        try {
            String end = "";
            if (tiem.contains("-")) {
                end = tiem.substring(0, tiem.lastIndexOf("-"));
            } else {
                end = TimeChangeUtils.formatTimestampToYearMonth(tiem);
            }
            return end;
        } catch (Exception e) {
        }
        return tiem;
    }

    //处理12-20 20:19  转成12-20
    private String subTime2(String tiem) {
        // A value with both a dash and a space keeps the text before the first space. Other values
        // go to normalizeDate, and on any exception the input is returned unchanged.
        try {
            String end = "";
            if (tiem.contains("-") && tiem.contains(" ")) {
                end = tiem.substring(0, tiem.indexOf(" "));
            } else {
                end = TimeChangeUtils.normalizeDate(tiem);
            }
            return end;
        } catch (Exception e) {
        }
        return tiem;
    }
}
