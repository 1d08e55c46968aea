/*
 * Shows a case's progress steps, which arrive through the launching intent, and lets the user open
 * each step's attached files or jump to the case's group chat. beforeSetView copies the extras
 * into fields, and initView then builds every view from those fields, so the two must run in that
 * order. If no progress info arrived, the header texts stay unset and the list gets no adapter.
 * Each progress row fills its own nested attachment list through showAttach, and that list's click
 * handler picks a viewer by file type. The chat is started for a result, and a RESULT_OK coming
 * back from it also closes this screen.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.CaseDetailBean;
import com.tordevia.imcommon.bean.CaseLawDetailBean;
import com.tordevia.imcommon.bean.CaseLawOfferResult;
import com.tordevia.imcommon.bean.CaseSourceResult;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.utils.LargeParamsUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.covenant.CaseSourceCovenant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.CaseSourcePresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaseProgressDetailActivity extends BaseMvpActivity<CaseSourcePresenter> implements CaseSourceCovenant.MvpView {

    private CustomMessagePopup mCustomMessagePopup;
    RecyclerView recycler;
    TextView tvCaseTime;
    TextView tvCaseUpdateTime;
    TextView caseName;
    private LinearLayout layoutProgress;
    private RecyclerCommonAdapter<CaseDetailBean.ProgressInfo.Progress> mListAdapter;
    /**
     * Read from the "progressInfo" extra. It stays null when the intent has no extras, and then
     * initView skips the header and the list entirely.
     */
    private CaseDetailBean.ProgressInfo mCaseProgressInfo;
    private String mCaseTitle;
    /**
     * The group id and name come from the extras and are used only to open the group chat from the
     * IM button.
     */
    private String groupId;
    private String groupName;

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        // Both checks cover a missing intent and an intent started without extras. In either case
        // every field stays null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mCaseProgressInfo = (CaseDetailBean.ProgressInfo) bundle.getSerializable("progressInfo");
            mCaseTitle = bundle.getString("title");
            groupId = bundle.getString("groupId");
            groupName = bundle.getString("groupName");

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_case_progress_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recycler = findViewById(R.id.recycler);
        tvCaseUpdateTime = findViewById(R.id.tvCaseUpdateTime);
        tvCaseTime = findViewById(R.id.tvCaseTime);
        caseName = findViewById(R.id.caseName);
        layoutProgress = findViewById(R.id.layoutProgress);
        // Opens the chat for the groupId and groupName extras. startChatActivity returns at once
        // if groupId is null.
        findViewById(R.id.rivIm).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startChatActivity(groupId,groupName);
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Both offsets are 0 dp, so rows sit flush with no extra vertical gap.
                outRect.set(0, SizeUtils.dp2px(0f), 0, SizeUtils.dp2px(0));
            }
        });
        if (mCaseProgressInfo != null) {
            // An empty step list hides the progress header with INVISIBLE, so the header still
            // keeps its space in the layout.
            if (mCaseProgressInfo.getProgress_list().isEmpty()){
                layoutProgress.setVisibility(View.INVISIBLE);
            } else {
                layoutProgress.setVisibility(View.VISIBLE);
            }
            caseName.setText(mCaseTitle);
            tvCaseTime.setText(mCaseProgressInfo.getProgress_accumulated_time());
            tvCaseUpdateTime.setText(mCaseProgressInfo.getProgress_update_time());
            mListAdapter = new RecyclerCommonAdapter<CaseDetailBean.ProgressInfo.Progress>(this, R.layout.item_case_progress, mCaseProgressInfo.getProgress_list()) {

                @Override
                public void convert(RecyclerViewHolder holder, CaseDetailBean.ProgressInfo.Progress progress, int position) {
                    // Status drives the whole row. Status 3 shows the ivStatus icon instead of the
                    // tvStatus badge. Statuses 2 and 3 draw the step name in color_333333, and
                    // every other status draws it in color_999999.
                    int status = progress.getStatus();
                    holder.setVisible(R.id.ivStatus, status == 3);
                    holder.setVisible(R.id.tvStatus, status != 3);
                    holder.setText(R.id.tvStatusName, progress.getName());
                    holder.setTextColor(R.id.tvStatusName, ContextCompat.getColor(CaseProgressDetailActivity.this,
                            status == 2 || status == 3 ? com.tordevia.utils.R.color.color_333333 : com.tordevia.utils.R.color.color_999999));
                    RadiusTextView tvStatus = (RadiusTextView) holder.getView(R.id.tvStatus);
                    tvStatus.getDelegate().j();
                    // Statuses 1 and 2 both show getTask_progress as the badge text. Status 1
                    // styles the badge with color_999999, and status 2 uses c_006EDC with white.
                    if (status == 1) {
                        tvStatus.setText(String.valueOf(progress.getTask_progress()));
                        tvStatus.getDelegate().K(2);
                        tvStatus.getDelegate().D(ContextCompat.getColor(CaseProgressDetailActivity.this, com.tordevia.utils.R.color
                                .color_999999));
                        tvStatus.getDelegate().M0(ContextCompat.getColor(CaseProgressDetailActivity.this, com.tordevia.utils.R.color
                                .color_999999));
                    } else if (status == 2) {
                        tvStatus.setText(String.valueOf(progress.getTask_progress()));
                        tvStatus.getDelegate().K(0);
                        tvStatus.getDelegate().D(ContextCompat.getColor(CaseProgressDetailActivity.this, R.color.c_006EDC));
                        tvStatus.getDelegate().M0(ContextCompat.getColor(CaseProgressDetailActivity.this, R.color.white));
                        tvStatus.getDelegate().m(ContextCompat.getColor(CaseProgressDetailActivity.this, R.color.c_006EDC));
                    }
                    // Every bind rebuilds the nested attachment list with a fresh layout manager
                    // and adapter, so a recycled row shows only the current step's files.
                    showAttach((RecyclerView) holder.getView(R.id.rlvAttach), progress.getFiles_list());
                }
            };
            recycler.setAdapter(mListAdapter);
        }
    }

    /**
     * Fills one row's nested list with that step's files, one item per file, each with its name
     * and an open button.
     */
    private void showAttach(RecyclerView recyclerView, List<CaseDetailBean.ProgressInfo.Progress.StepFile> files_list) {
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerCommonAdapter<CaseDetailBean.ProgressInfo.Progress.StepFile>(this,
                R.layout.item_case_progress_doc, files_list) {

            @Override
            public void convert(RecyclerViewHolder holder, CaseDetailBean.ProgressInfo.Progress.StepFile item, int position) {
                TextView tvAttachName = (TextView) holder.getView(R.id.tvAttachName);
                tvAttachName.setText(item.getName());
                holder.setOnClickListener(R.id.rtvOpen, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        String url = item.getLink_url();
                        // FileTypeUtil type 4 is the office branch. Other files are sent either to
                        // the photo viewer or to the download screen.
                        if (FileTypeUtil.getFileType(url) == 4) {//office文件
                            // The preference looked up here uses the file URL as its key. A
                            // non-empty value opens the "/app/office" preview. A missing or empty
                            // value opens "/app/workOrderDown" with the file name and URL.
                            String text = SPUtils.getInstance().getString(url);
                            if (TextUtils.isEmpty(text)) {
                                HiRouter.navigate("/app/workOrderDown", new BundleBuilder()
                                        .putString("fileName", item.getName())
                                        .putString("url", url)
                                        .build());
                            } else {
                                HiRouter.navigate("/app/office", new BundleBuilder().putString("url", url)
                                        .putString("title", "文件预览")
                                        .putString("fileName", item.getName()).build());
                            }
                        } else if (url.contains("png") || url.contains("jpg")) {
                            CaseProgressDetailActivity.this.startActivity(ShowPhotoViewActivity.class,
                                    new BundleBuilder().putString("url", url).build());
                        } else {
                            // Every remaining file goes straight to WorkOrderDownActivity with an
                            // empty orderId, plus the file name and URL.
                            Intent intent = new Intent(CaseProgressDetailActivity.this, WorkOrderDownActivity.class);
                            Bundle bundle = new Bundle();//传递的数据
                            bundle.putString("orderId", "");
                            bundle.putString("fileName", item.getName());
                            bundle.putString("url", url);
                            intent.putExtras(bundle);
                            CaseProgressDetailActivity.this.startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1211 is the request code startChatActivity uses. Only that chat returning RESULT_OK
        // closes this screen, and RESULT_OK is then passed on to this screen's own caller.
        if (requestCode == 1211 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Builds a ChatInfo with type 2 for the given id and name, then starts ChatActivity for
     * request 1211. The ChatInfo is handed over through LargeParamsUtil under "chatInfo", not
     * through the intent. The intent carries backToMain=false, fromType=1 and an unread count of
     * 0.
     */
    private void startChatActivity(String id,String groupName) {
        if (id == null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        chatInfo.setId(id);
        chatInfo.setChatName(groupName);
        Intent chatIntent = new Intent(this, ChatActivity.class);
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("backToMain", false);
        bundle1.putInt("fromType", 1);
        LargeParamsUtil.putParam("chatInfo", chatInfo);
        chatIntent.putExtra("chatInfoUnread", 0);
        // The conversation id always carries the "group_" prefix exactly once. For example, "123"
        // becomes "group_123", and "group_123" is left as is. A null groupId opens nothing.
        chatIntent.putExtra("search_conversation_id", id.startsWith("group_") ? id : "group_" + id);
        // putExtras adds bundle1's flags alongside the extras already set on the intent, so
        // ChatActivity receives both sets.
        chatIntent.putExtras(bundle1);
        startActivityForResult(chatIntent, 1211);
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("案件进度");
        titleBar.setTitleBold(true);
        titleBar.G0(SizeUtils.dp2px(20));
    }

    @Override
    public CaseSourcePresenter createPresenter() {
        return new CaseSourcePresenter(this);
    }

    /**
     * This callback and those below are required by CaseSourceCovenant.MvpView but do nothing
     * here. This screen never asks its presenter for data.
     */
    @Override
    public void onSetCaseSourceData(CaseSourceResult bean) {

    }

    @Override
    public void onSetCaseSourceDataFail(String message) {

    }

    @Override
    public void onSetCaseLawListData(CaseLawOfferResult bean) {

    }

    @Override
    public void onSetCaseLawListDataFail(String message) {

    }

    @Override
    public void onSetCaseLawyerDetail(CaseLawDetailBean bean) {

    }

    @Override
    public void onLawToIm(boolean allowed) {

    }
}
