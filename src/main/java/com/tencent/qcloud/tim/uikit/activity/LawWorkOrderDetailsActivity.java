/*
 * Shows one legal work order: it reads the order id and optional chat, list and message objects
 * from the launch extras, then loads the order and fills a header, a progress view and two file
 * lists. When a chat is supplied, group details are fetched first so isShowConfirm is known before
 * the order request goes out; otherwise the order is requested directly. Each outer list row
 * builds its own nested file list through setRvListFiles, and those nested rows read
 * orderDetailsEntity and isShowConfirm when they bind. Confirming or previewing a file can return
 * with request code 1002, which reloads the order with isRefresh set. Two shared-preference flags
 * make the follow-account prompt appear at most once.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SPUtils;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.ConfirmHeightBean;
import com.tordevia.imcommon.bean.LastfilesBean;
import com.tordevia.imcommon.bean.LasthandlerBean;
import com.tordevia.imcommon.bean.SignatureVerifyBean;
import com.tordevia.imcommon.bean.WorkOrderBean;
import com.tordevia.imcommon.constants.Constants;
import com.tordevia.imcommon.entity.ConfigEntity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.LawWorkOrderListEntity;
import com.tordevia.imcommon.entity.NewLawWorkOrderDetailsEntity;
import com.tordevia.imcommon.entity.SetMealEntity;
import com.tordevia.imcommon.http.util.WorkOrderHttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.utils.TimeChangeUtils;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ResUtils;
import com.tordevia.utils.ScreenUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.LawWorkOrderDetailsCovenant;
import com.tencent.qcloud.tim.uikit.dialog.AttionPopup;
import com.tencent.qcloud.tim.uikit.dialog.GroupChatPopup;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.presenter.LawWorkOrderDetailsPresenter;
import com.tordevia.common.share.ShareBuilder;
import com.tordevia.common.share.UriUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.qcloud.tim.uikit.view.WorkStateProgressView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 法务工单详情
 */
public class LawWorkOrderDetailsActivity extends BaseMvpActivity<LawWorkOrderDetailsPresenter> implements LawWorkOrderDetailsCovenant.MvpView, View.OnClickListener {

    private static final String TAG = "LawWorkOrderDetailsActi";

    RecyclerView rv_list;
    RecyclerView rv_proof;
    TextView tv_name;
    TextView tv_type;
    TextView tv_time;
    TextView tv_remark;
    TextView tvOverTime;
    WorkStateProgressView wspv_progress;
    LinearLayout mLayout0ver;
    TextView tvAttation;
    ImageView tvUnAttation;
    LinearLayout layoutAttion;
    LinearLayout ll_layout;
    TextView tv_custom_define;

    /**
     * Holds up to two rows that both point at the same details entity: a processed-files row first
     * when new files exist, then a filing row when filing files exist.
     */
    private RecyclerCommonAdapter<NewLawWorkOrderDetailsEntity> mListAdapter;
    /**
     * Holds at most one row, the details entity, and it is added only when the order has old
     * files.
     */
    private RecyclerCommonAdapter<NewLawWorkOrderDetailsEntity> mProofAdapter;
    /**
     * Order id sent in every details request and passed to the filing screen; it stays null if the
     * activity was started without extras.
     */
    private String mId;
    private MessageInfo mInfo;
    /**
     * Only its status is used, as the orderStatus passed to the filing screen, with 0 when it is
     * absent.
     */
    private LawWorkOrderListEntity mLawWorkOrder;
    /**
     * When present, group details are loaded before the order, and its id goes with the
     * remark-expand event.
     */
    private ChatInfo mChatInfo;
    private String mOrderId;
    private String mFileName;
    /**
     * Set only when a loaded order has at least one new file; the sign button does nothing while
     * it is null or empty.
     */
    private List<LastfilesBean> mNewWorkOrderList;
    /**
     * The file most recently tapped, either to confirm or to open; onGetOneNeedConfirmfile reads
     * it when the confirm response arrives.
     */
    private LastfilesBean mWorkOrderFilesBean;
    /**
     * Latest details response; nested file rows read it at bind time to learn the order status and
     * confirm record.
     */
    private NewLawWorkOrderDetailsEntity orderDetailsEntity;
    private AttionPopup attionPopup;
    /**
     * Order number of the first work order, sent with the remark-expand event.
     */
    private String Order_IDNumber;
    /**
     * Text shown in the completion popup, taken from the latest response.
     */
    private String popupCopywriting;
    private GroupDetailEntity groupDetailEntity;

    private boolean userTypeVip = false;
    private Map<Integer, Boolean> mapDown = new HashMap<>();
    private List<File> downCollection = new ArrayList<>();
    /**
     * Becomes true only when the group's bound user equals the current user's signature; without
     * it, no confirm button is shown on any file.
     */
    private boolean isShowConfirm = false;
    /**
     * Set by a 1002 result and never cleared, so every later reload skips the completion and
     * follow-account popups.
     */
    private boolean isRefresh = false;

    /**
     * A single expand/collapse flag shared by every remark panel; each bind of a remark row resets
     * it to collapsed.
     */
    private boolean isOpenContent = false;


    @Override
    public void beforeSetView() {
        // Without extras every field stays null, so mId is null rather than the empty default.
        if (getIntent().getExtras() != null) {
            mId = getIntent().getExtras().getString("id", "");
            mInfo = (MessageInfo) getIntent().getExtras().getSerializable("messageInfo");
            mLawWorkOrder = (LawWorkOrderListEntity) getIntent().getExtras().getSerializable("lawWorkOrder");
            mChatInfo = (ChatInfo) getIntent().getExtras().getSerializable("chatInfo");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_law_work_order_details;
    }

    @Override
    public LawWorkOrderDetailsPresenter createPresenter() {
        return new LawWorkOrderDetailsPresenter(this);
    }

    /**
     * Binds the views and both adapters before starting the first request, because the response
     * handler writes into the adapters' data lists.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        rv_list = findViewById(R.id.rv_list);
        rv_proof = findViewById(R.id.rv_proof);
        tvAttation = findViewById(R.id.tvAttation);
        tvUnAttation = findViewById(R.id.tvUnAttation);
        layoutAttion = findViewById(R.id.layoutAttion);
        tv_type = findViewById(R.id.tv_type);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        tv_remark = findViewById(R.id.tv_remark);
        tvOverTime = findViewById(R.id.tv_over_time);
        wspv_progress = findViewById(R.id.wspv_progress);
        mLayout0ver = findViewById(R.id.layout_over);
        ll_layout = findViewById(R.id.ll_layout);
        tv_custom_define = findViewById(R.id.tv_custom_define);
        findViewById(R.id.rtv_email).setOnClickListener(this);
        findViewById(R.id.rtv_sign).setOnClickListener(this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp top gap above every row of the processed/filing list.
                outRect.set(0, SizeUtils.dp2px(10), 0, 0);
            }
        });
        rv_proof.setLayoutManager(new LinearLayoutManager(this));
        rv_proof.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Proof rows are drawn with no gap.
                outRect.set(0, 0, 0, 0);
            }
        });
        rv_proof.setAdapter(mProofAdapter = new RecyclerCommonAdapter<NewLawWorkOrderDetailsEntity>(this, R.layout.item_proof_file, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, NewLawWorkOrderDetailsEntity item, int position) {
                NonScrollRecyclerView customScrollView = holder.getView(R.id.rv_files);
                holder.setText(R.id.tv_title, "证据材料：");
                // The nested list is built only when old files exist; otherwise the row keeps just
                // its title.
                if (item.getOldfiles() != null && item.getOldfiles().size() > 0) {
                    setRvListFiles(customScrollView, item.getOldfiles(), 0, item.getLasthandler(), false, false);
                }
            }
        });
        rv_list.setAdapter(mListAdapter = new RecyclerCommonAdapter<NewLawWorkOrderDetailsEntity>(this, R.layout.item_work_file, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, NewLawWorkOrderDetailsEntity item, int position) {
                //立案流程入口
                holder.setVisible(R.id.filingProcedureView, false);
                holder.setOnClickListener(R.id.filingProcedureView, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Opens the full filing screen for this order; the status comes from the
                        // list entity, or 0 if none was passed in.
                        HiRouter.navigateWithBundle("/app/FilingProcedureActivity", new BundleBuilder()
                                .putString("orderId", mId)
                                .putInt("orderStatus", mLawWorkOrder != null ? mLawWorkOrder.getStatus() : 0)
                                .build());
                    }
                });
                NonScrollRecyclerView customScrollView = holder.getView(R.id.rv_files);
                // Row 0 is the processed-files entry when new files exist. Any other row is the
                // filing entry, which matches the order the list is filled in
                // onGetOneWorkOrderByIdSuccess.
                if (position == 0 && item.getNewfiles() != null && item.getNewfiles().size() > 0) {
                    holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(LawWorkOrderDetailsActivity.this, R.drawable.order_over));
                    holder.setText(R.id.tv_title, "处理内容");
                    // Repeats the outer check, so this branch always builds the processed-file
                    // list.
                    if (item.getNewfiles() != null && item.getNewfiles().size() > 0) {
                        // Index 1 marks the processed-file list, so its last file also shows the
                        // handler's remark panel.
                        setRvListFiles(customScrollView, item.getNewfiles(), 1, item.getLasthandler(), true, false);
                    }
                } else {
                    if (item.getFilingfiles() != null && item.getFilingfiles().size() > 0) {
                        holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(LawWorkOrderDetailsActivity.this, R.drawable.order_over));
                        holder.setText(R.id.tv_title, "立案手续");
                        // Shows at most the first three filing files; for example, with 5 files
                        // subList(0, 3) shows 3, and because 5 > 3 the entry to the full filing
                        // screen is shown.
                        setRvListFiles(customScrollView, item.getFilingfiles().size() > 3 ? item.getFilingfiles().subList(0, 3) : item.getFilingfiles(), 0, item.getLasthandler(), false, true);
                        boolean bol = item.getFilingfiles().size() > 3;
                        holder.setVisible(R.id.filingProcedureView, bol);
                    }
                }
            }
        });
        // The follow-account bar stays hidden once the user has dismissed it, since that
        // preference is written as true and never cleared here.
        layoutAttion.setVisibility(SPUtils.getInstance().getBoolean("wxNumberAttation", false) ? View.GONE : View.VISIBLE);
        // Request order: with a chat, group details come first and onGetGroupDetailSuccess then
        // requests the order; without one, the order is requested at once.
        if (mChatInfo != null) {
            Map<String, RequestBody> map = IMHttpUtils.getGroupDetail(mChatInfo.getId());
            mvpPresenter.getGroupDetail(map);
        } else {
            RequestBody body = WorkOrderHttpUtils.buildWorkOrderDetailsBody(mId);
            mvpPresenter.getOneWorkOrderById(body);
        }
        tvAttation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                jumpSmallProgress();
            }
        });
        tvUnAttation.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Dismissing the bar is permanent: the preference is saved, so later launches hide
                // the bar and skip the notice popup.
                SPUtils.getInstance().put("wxNumberAttation", true);
                layoutAttion.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Opens the account-binding guide page in the in-app web screen, using the configured H5 base
     * URL plus a fixed suffix.
     */
    public void jumpSmallProgress() {
        startWebActivity(com.tordevia.imcommon.constants.Constants.chatH5BaseUrl + "12", "绑定公众号引导", "", "", "", "", false, 0, false);
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText(getString(R.string.law_order_details));
        titleBar.setTitleMainTextColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitleMainTextSize(18f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code used when the office screen is opened for confirming or
        // previewing a file; only an OK result triggers the reload.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            isRefresh = true;
            // Reloads along the same path as initView, so group details, and with them
            // isShowConfirm, are refreshed too.
            if (mChatInfo != null) {
                Map<String, RequestBody> map = IMHttpUtils.getGroupDetail(mChatInfo.getId());
                mvpPresenter.getGroupDetail(map);
            } else {
                RequestBody body = WorkOrderHttpUtils.buildWorkOrderDetailsBody(mId);
                mvpPresenter.getOneWorkOrderById(body);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rtv_email) {

        } else if (viewId == R.id.rtv_sign) {
            // Signing is only considered once the order has new files; the VIP lookup is answered
            // in onGetVipInfo.
            if (mNewWorkOrderList != null && mNewWorkOrderList.size() > 0) {
                if (mvpPresenter != null) {
                    mvpPresenter.getVipInfo();
                }
            }
        }
    }

    @Override
    public void onGetTextUsageGuideSuccess(BaseModel<ConfigEntity> baseModel) {
        baseModel.getData();
    }

    @Override
    public void onGetGroupDetailSuccess(boolean state, GroupDetailEntity entity) {
        // On failure the stored group entity and isShowConfirm are left as they were, but the
        // order is still loaded below.
        if (state) {
            groupDetailEntity = entity;
            // The current user's signature is compared with the group's bound user id, so a null
            // bound id simply fails the match.
            if (groupDetailEntity != null && (LoginServiceProvider.getUserSignature()).equals(groupDetailEntity.getBind_user_id())) {
                isShowConfirm = true;
            }
        }
        RequestBody body = WorkOrderHttpUtils.buildWorkOrderDetailsBody(mId);
        mvpPresenter.getOneWorkOrderById(body);
    }

    @Override
    public void onGetOneNeedConfirmfile(ConfirmHeightBean bean) {
        if (orderDetailsEntity != null && mWorkOrderFilesBean != null) {
            // Uses the server-supplied URL when ishavefile is 1; otherwise it uses the tapped
            // file's URL, prefixed with the CRM base unless it already starts with "http", so
            // "/a.docx" becomes base + "/a.docx".
            String url = bean.getIshavefile() == 1 ? bean.getUrl() : mWorkOrderFilesBean.getUrl().startsWith("http") ? mWorkOrderFilesBean.getUrl() : Constants.getCrmFilesBaseUrl() + mWorkOrderFilesBean.getUrl();
            WorkOrderBean bean1 = null;
            if (orderDetailsEntity.getWorkOrder() != null && orderDetailsEntity.getWorkOrder().size() > 0) {
                bean1 = orderDetailsEntity.getWorkOrder().get(0);
            }
            if (bean1 != null) {
                // The chat passed to the office screen is rebuilt from the first work order's chat
                // id, not taken from mChatInfo.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(bean1.getChatId() + "");
                // Launched for a result with 1002, so a successful confirmation reloads this
                // screen.
                HiRouter.routeWithBundle("/app/office", new BundleBuilder()
                        .putString("url", url)
                        .putString("fileName", mWorkOrderFilesBean != null ? mWorkOrderFilesBean.getFileName() : "")
                        .putString("workerName", orderDetailsEntity.getWorkOrder().get(0).getByname())
                        .putSerializable("workOrderFiles", mWorkOrderFilesBean)
                        .putSerializable("confirm", orderDetailsEntity.getConfirm())
                        .putSerializable("chatInfo", chatInfo)
                        .putString("title", "确认文件")
                        .putInt("startState", 1)
                        .build()).navigation(LawWorkOrderDetailsActivity.this, 1002);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onGetOneWorkOrderByIdSuccess(BaseModel<NewLawWorkOrderDetailsEntity> baseModel) {
        // An empty response closes the screen, so the code below may assume at least one work
        // order.
        if (baseModel.getData() == null || baseModel.getData().getWorkOrder().size() == 0) {
            showToast("暂无工单详情");
            onBackPressed();
            return;
        }
        orderDetailsEntity = baseModel.getData();
        popupCopywriting = orderDetailsEntity.getPopupCopywriting();
        //自定义标签
        tv_custom_define.setText(orderDetailsEntity.getConfirm().getStatusTitle());
        tv_custom_define.setTextColor(ContextCompat.getColor(this, orderDetailsEntity.getConfirm().getStatusColor()));
        if (orderDetailsEntity != null && orderDetailsEntity.getWorkOrder().size() > 0) {
            String conversionCreateTime = DateTimeUtil.convertDate(orderDetailsEntity.getWorkOrder().get(0).getEstimatedTime(), false);
            // The estimated-completion title is set only when the date converts to a non-empty
            // string.
            if (!TextUtils.isEmpty(conversionCreateTime)) {
                //预计完成时间
                wspv_progress.setTitle("预计完成时间：" + TimeChangeUtils.formatChineseDateFromString(conversionCreateTime));
            }
            tv_type.setText(orderDetailsEntity.getWorkOrder().get(0).getTypeName());
            tv_time.setText(DateTimeUtil.convertDate(orderDetailsEntity.getWorkOrder().get(0).getCreatetime(), true));
            tv_name.setText(orderDetailsEntity.getWorkOrder().get(0).getByname());
            // The completion-time row is hidden first and shown again only in the status 6 branch.
            mLayout0ver.setVisibility(View.GONE);
            if (orderDetailsEntity.getWorkOrder().size() >= 1) {
                // A deleted order is checked before status, so it shows the revoked state whatever
                // its status value is.
                if (orderDetailsEntity.getWorkOrder().get(0).getIsDel() == 1) {
                    ll_layout.setVisibility(View.GONE);
                    wspv_progress.setCompleteTitle("已撤销");
                    wspv_progress.setState(3);
                } else if (orderDetailsEntity.getWorkOrder().get(0).getStatus() == 1) {
                    ll_layout.setVisibility(View.GONE);
                    wspv_progress.setState(0);
                } else if (orderDetailsEntity.getWorkOrder().get(0).getStatus() == 2) {
                    ll_layout.setVisibility(View.GONE);
                    wspv_progress.setState(1);
                } else if (orderDetailsEntity.getWorkOrder().get(0).getStatus() == 6) {
                    // For status 6 the file area is hidden only when the order has neither new nor
                    // old files.
                    if (orderDetailsEntity.getNewfiles().size() <= 0 && orderDetailsEntity.getOldfiles().size() <= 0) {
                        findViewById(R.id.ll_layout).setVisibility(View.GONE);
                    }
                    wspv_progress.setCompleteTitle("已完结");
                    wspv_progress.setState(3);
                    mLayout0ver.setVisibility(View.VISIBLE);
                    tvOverTime.setText(DateTimeUtil.convertDate(orderDetailsEntity.getWorkOrder().get(0).getOverTime(), true));
                } else {
                    ll_layout.setVisibility(View.GONE);
                    wspv_progress.setState(2);
                }
            }
        }
        if (orderDetailsEntity != null) {
            if (orderDetailsEntity.getWorkOrder() != null && orderDetailsEntity.getWorkOrder().size() > 0) {
                Order_IDNumber = orderDetailsEntity.getWorkOrder().get(0).getOrder_IDNumber();
            }
            // Left unchanged when the new list is empty, so it keeps the value from an earlier
            // load.
            if (orderDetailsEntity.getNewfiles() != null && orderDetailsEntity.getNewfiles().size() > 0)
                mNewWorkOrderList = orderDetailsEntity.getNewfiles();
            if (orderDetailsEntity.getOldfiles() != null && orderDetailsEntity.getOldfiles().size() > 0) {
                mProofAdapter.getDatas().clear();
                mProofAdapter.getDatas().add(baseModel.getData());
            }
            // Rows are rebuilt in a fixed order. With both new and filing files there are two
            // rows: position 0 shows processed files and position 1 shows filing. With only filing
            // files there is one row at position 0, which has no new files and so takes the filing
            // branch.
            mListAdapter.getDatas().clear();
            if (orderDetailsEntity.getNewfiles() != null && orderDetailsEntity.getNewfiles().size() > 0) {
                mListAdapter.getDatas().add(baseModel.getData());
            }
            if (orderDetailsEntity.getFilingfiles() != null && orderDetailsEntity.getFilingfiles().size() > 0) {
                mListAdapter.getDatas().add(baseModel.getData());
            }
            mListAdapter.notifyDataSetChanged();
            mProofAdapter.notifyDataSetChanged();
            // Popups appear only on the first load. A completed order shows the completion popup,
            // whose close handler may then show the notice. Any other order shows the notice at
            // most once, guarded by the two preference flags.
            if (!isRefresh) {
                if (orderDetailsEntity.getWorkOrder().get(0).getStatus() == 6) {//完结
                    showGroupChatPopup(popupCopywriting);
                } else {
                    if (SPUtils.getInstance().getBoolean("wxNumberAttation", false) || SPUtils.getInstance().getBoolean("isAttionShow", false)) {

                    } else {
                        initNoticePop();
                        SPUtils.getInstance().put("isAttionShow", true);
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh adapter for one nested file list each time its outer row binds. index 1 adds
     * the remark panel under the last file, hander supplies that remark, and isFilingProcedure is
     * sent as 1 or 0 when a view is reported.
     */
    private void setRvListFiles(NonScrollRecyclerView rvListFiles, List<LastfilesBean> data, int index, LasthandlerBean hander, boolean isNew, boolean isFilingProcedure) {
        rvListFiles.setLayoutManager(new LinearLayoutManager(LawWorkOrderDetailsActivity.this));
        RecyclerCommonAdapter<LastfilesBean> rvWorkNewListFiles = new RecyclerCommonAdapter<LastfilesBean>(LawWorkOrderDetailsActivity.this, R.layout.item_law_work_file, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, LastfilesBean item, int position) {
                try {
                    holder.setText(R.id.tv_name, item.getFileName());
                    // Every file row except the last gets a divider line.
                    holder.setVisible(R.id.view_line, !(data.size() - 1 == position));
                    holder.setVisible(R.id.layoutContent, false);
                    // Only the last file of a processed-file list shows the remark panel; all
                    // other rows keep it hidden.
                    if (index == 1 && getDatas().size() - 1 == position) {
                        holder.setVisible(R.id.layoutContent, true);
                        isOpenContent = false;
                        TextView tvContent = holder.getView(R.id.tv_content);
                        String head = hander.getRemark();
                        holder.setVisible(R.id.tv_content, !TextUtils.isEmpty(head));
                        holder.setText(R.id.tv_content, head);
                        tvContent.setText(head);
                        holder.setVisible(R.id.layoutFree, false);
                        holder.setOnClickListener(R.id.layoutFree, new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                            }
                        });
                        // Waits 300ms so the TextView has been laid out; before layout
                        // getLineCount returns 0, and the expand toggle would never show.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int leftCount = tvContent.getLineCount();
                                // The toggle shows only when the remark wraps to more than two
                                // lines; the text is then clamped to two.
                                holder.setVisible(R.id.tvOpen, leftCount > 2);
                                holder.setText(R.id.tvOpen, "展开");
                                tvContent.setMaxLines(2);
                                holder.setOnClickListener(R.id.tvOpen, new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        // Flipping the shared flag swaps the arrow and the label.
                                        // Expanding removes the line limit and reports the event,
                                        // but only when a chat id is available.
                                        isOpenContent = !isOpenContent;
                                        switchDrawable((TextView) holder.getView(R.id.tvOpen), isOpenContent);
                                        holder.setText(R.id.tvOpen, isOpenContent ? "收起" : "展开");
                                        if (isOpenContent) {
                                            tvContent.setMaxLines(Integer.MAX_VALUE);
                                            tvContent.setText(head);
                                            if (mvpPresenter != null && mChatInfo != null) {
                                                mvpPresenter.upClickOpenEvent(mChatInfo.getId(), Order_IDNumber);
                                            }
                                        } else {
                                            tvContent.setMaxLines(2);
                                            tvContent.setText(head);
                                        }
                                    }
                                });
                            }
                        }, 300);
                    }
                    // True when the first work order's status is 6; it decides whether the confirm
                    // button works and how tapped files open.
                    boolean bol = orderDetailsEntity != null && orderDetailsEntity.getWorkOrder() != null && orderDetailsEntity.getWorkOrder().size() > 0 && orderDetailsEntity.getWorkOrder().get(0).getStatus() == 6;
                    RadiusTextView tv_define = holder.getView(R.id.rtv_define);
                    tv_define.setVisibility(View.GONE);
                    if (isShowConfirm) {
                        // bol1 is true when there is no confirm record, meaning a null record or
                        // an id of 0 or less.
                        boolean bol1 = !(orderDetailsEntity != null && orderDetailsEntity.getConfirm() != null && orderDetailsEntity.getConfirm().getId() > 0);
                        if (item.getFile_confirm_status() != null) {
                            tv_define.setText(item.showConfirmContent());
                            // The confirm button shows only when a confirm record exists and the
                            // status is 6. The activity's header label follows the same test, so
                            // the last file row bound decides its visibility.
                            tv_define.setVisibility(!bol1 && bol ? View.VISIBLE : View.GONE);
                            tv_custom_define.setVisibility(bol1 || !bol ? View.GONE : View.VISIBLE);
                        } else {
                            tv_define.setVisibility(View.GONE);
                        }
                        if (bol) {
                            // Stores the tapped file first, because onGetOneNeedConfirmfile reads
                            // it when building the office route.
                            tv_define.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                public void onNoDoubleClick(View v) {
                                    mWorkOrderFilesBean = item;
                                    mvpPresenter.getOneNeedConfirmfile(String.valueOf(item.getId()));
                                }
                            });
                        }
                    }
                    holder.setOnClickListener(R.id.rtv_open, new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // Opening depends on the file type and order status. Type 4 goes to
                            // preview or download, URLs containing png or jpg go to the photo
                            // viewer, and anything else goes to the download screen.
                            if (FileTypeUtil.getFileType(item.getUrl()) == 4) {
                                mWorkOrderFilesBean = item;
                                if (bol) {
                                    mFileName = item.getFileName();
                                    mOrderId = String.valueOf(item.getId());
                                    //直接打开显示在线链接
                                    String url = Constants.getCrmFilesBaseUrl() + item.getUrl();
                                    // A non-empty preference stored under the full file URL
                                    // selects online preview and reports the view; with no stored
                                    // value the user is sent to the download screen.
                                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString(url))) {
                                        mvpPresenter.getUploadUrl("", "", String.valueOf(item.getId()), "0", isFilingProcedure ? 1 : 0);
                                        HiRouter.navigateWithBundle("/app/office", new BundleBuilder()
                                                .putString("url", url)
                                                .putString("title", "文件预览")
                                                .putString("fileName", item.getFileName())
                                                .build());
                                    } else {
                                        HiRouter.navigateWithBundle("/app/workOrderDown", new BundleBuilder()
                                                .putString("orderId", mOrderId)
                                                .putString("fileName", item.getFileName())
                                                .putString("url", Constants.getCrmFilesBaseUrl() + item.getUrl())
                                                .build());
                                    }
                                } else {
                                    // Before completion the preview is opened for a 1002 result,
                                    // so returning with OK reloads the order.
                                    HiRouter.routeWithBundle("/app/office", new BundleBuilder()
                                            .putString("url", Constants.getCrmFilesBaseUrl() + item.getUrl())
                                            .putString("title", "文件预览")
                                            .putString("fileName", item.getFileName())
                                            .build()).navigation(LawWorkOrderDetailsActivity.this, 1002);

                                }
                            } else if (item.getUrl().contains("png") || item.getUrl().contains("jpg")) {
                                mWorkOrderFilesBean = item;
                                if (bol) {
                                    // Views are reported only for completed orders; the photo
                                    // opens either way.
                                    mvpPresenter.getUploadUrl("", "", String.valueOf(item.getId()), "0", isFilingProcedure ? 1 : 0);
                                }
                                startActivity(ShowPhotoViewActivity.class, new BundleBuilder().putString("url", Constants.getCrmFilesBaseUrl() + item.getUrl()).build());
                            } else {
                                // Built on the application context, with the file id as the order
                                // id.
                                Intent intent = new Intent(AppUtils.getApp(), WorkOrderDownActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", item.getId() + "");
                                bundle.putString("fileName", item.getFileName());
                                bundle.putString("url", Constants.getCrmFilesBaseUrl() + item.getUrl());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The adapter is attached before its list is filled; the data is copied in, and the
        // caller's list is not kept.
        rvListFiles.setAdapter(rvWorkNewListFiles);
        rvWorkNewListFiles.getDatas().clear();
        rvWorkNewListFiles.getDatas().addAll(data);
        rvWorkNewListFiles.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initNoticePop() {
        // Landscape uses the app screen height and portrait the full screen height; the popup is
        // 66dp shorter than that.
        int screenHeight = ScreenUtils.isLandscape(this) ? ScreenUtils.getAppScreenHeight() : ScreenUtils.getScreenHeight();
        int height = screenHeight - ResUtils.dp2px(66);
        attionPopup = new AttionPopup(this,
                height, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The popup cannot be dismissed by touching outside it, so it closes only through its own
        // controls.
        attionPopup.setOutSideTouchable(false);
        attionPopup.setOutSideDismiss(false);
        attionPopup.setPopupGravity(Gravity.CENTER);
        attionPopup.setListener(new AttionPopup.AttionListener() {
            @Override
            public void onAttion(boolean isClick, boolean isTuiClick) {
                if (isClick) {
                    jumpSmallProgress();
                }
                if (isTuiClick) {
                    SPUtils.getInstance().put("wxNumberAttation", true);
                    layoutAttion.setVisibility(View.GONE);
                }
            }
        });
        attionPopup.showPopupWindow();
    }

    @Override
    public void onGetUploadUrl(String url) {
    }

    @Override
    public void setSignatureInfo(List<SignatureVerifyBean> list, int totail) {
        // Any signature result only produces a toast saying online signing is not supported.
        showToast("不支持在线签署");
    }

    private void getUserData() {

    }

    private void onVerifyActivity(SignatureVerifyBean entity) {

    }

    private void verifyPopup(SignatureVerifyBean entity) {
        // Confirming the prompt calls onVerifyActivity with the same entity.
        CustomMessagePopup popup = new CustomMessagePopup(this, -1, -2, "操作提示", "当前还未认证，请前往认证");
        popup.setPopupGravity(Gravity.CENTER);
        popup.setCancelContent("稍后认证");
        popup.setConfirmContent("前往认证");
        popup.setCustomMessageClick(v -> onVerifyActivity(entity));
        popup.showPopupWindow();
    }

    private void onSignBuy() {
    }

    //显示工单完结弹窗，关闭后提示关注公众号
    private void showGroupChatPopup(String content) {
        GroupChatPopup popup = new GroupChatPopup(this, -1, -2, new GroupChatPopup.LWListener() {
            @Override
            public void close() {
                // Uses the same once-only check as the non-completed path, so closing the
                // completion popup shows the notice only if it was never shown or dismissed.
                if (!SPUtils.getInstance().getBoolean("wxNumberAttation", false) && !SPUtils.getInstance().getBoolean("isAttionShow", false)) {
                    initNoticePop();
                    SPUtils.getInstance().put("isAttionShow", true);
                }
            }
        });
        popup.setContent("文本使用指南", content).showPopupWindow();
    }

    //切换展开/收起箭头
    private void switchDrawable(TextView tv, boolean right) {
        // The arrow goes on the right side: up when expanded, down when collapsed.
        tv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, right ? R.drawable.ic_up_yellow : R.drawable.ic_down_yellow),
                null
        );
        // Padding is given in pixels, not dp.
        tv.setCompoundDrawablePadding(6);
    }

    private void openApp(String url) {
        Uri uri = null;
        try {
            if (!TextUtils.isEmpty(url)) {
                // First treats the value as a file path; if that gives no Uri, it falls back to a
                // path stored in preferences under that value as the key.
                uri = UriUtils.getUriFromFile(LawWorkOrderDetailsActivity.this, url);
            }
            if (uri == null && !TextUtils.isEmpty(url)) {
                uri = UriUtils.getUriFromFile(this, SPUtils.getInstance().getString(url));
            }
        } catch (Exception e) {
            showToast("该文件无法分享!");
        }
        // Sharing stops here unless one of the two lookups produced a Uri.
        if (uri == null) {
            showToast("该文件无法分享!");
            return;
        }
        try {
            // Shares the single file through a chooser; any failure during sharing only shows a
            // toast.
            new ShareBuilder()
                    .setChooserTitle("分享")
                    .setShareType(2)
                    .setShareFiles(Arrays.asList(uri)).build()
                    .share(LawWorkOrderDetailsActivity.this);
        } catch (Exception e) {
            showToast("该文件无法分享!");
        }
    }

    @Override
    public void onGetVipInfo(BaseModel<SetMealEntity> baseModel) {
        if (baseModel.getData() != null) {
            // VIP is true only when the electronic-signature status is 1; with null data the flag
            // keeps its previous value.
            userTypeVip = baseModel.getData().getElectronic_signature_status() == 1;
            getUserData();
        }
    }
}
