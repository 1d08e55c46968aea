/*
 * Collects a three-part star rating for a lawyer plus free text and submits it through the
 * presenter. Each of the three rows is a five-cell grid. Its adapter paints every star up to the
 * tapped position as selected and adds each one to a matching count field while binding. A tap
 * records the position, requests a rebind and zeroes the count so the next bind pass recounts it.
 * Submission is refused until all three counts are non-zero. On start the screen also shows the
 * lawyer's name and avatar and asks the presenter for the overall rating, which comes back through
 * onGetEvaluationSuccess.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.LawyerInfoBean;
import com.tordevia.imcommon.bean.lawyer.GetEvalutionBean;
import com.tordevia.imcommon.bean.lawyer.ImBaseModel;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.CommentLawyerCovenant;
import com.tencent.qcloud.tim.uikit.presenter.CommentLawyerPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

/**
 * 律师评价fk
 */
public class CommentLawyerActivity extends BaseMvpActivity<CommentLawyerPresenter> implements CommentLawyerCovenant.MvpView {

    NonScrollRecyclerView nsrv_manner;
    NonScrollRecyclerView nsrv_speed;
    NonScrollRecyclerView nsrv_major;
    EditText et_content;

    private RecyclerCommonAdapter<String> mMannerListAdapter;
    private RecyclerCommonAdapter<String> mSpeedListAdapter;
    private RecyclerCommonAdapter<String> mMajorListAdapter;

    private String mGroupId;
    private LawyerInfoBean mLawyerInfo;
    RoundedImageView riv_img;
    TextView tv_name;
    TextView tv_num;

    /**
     * Index of the tapped star in the manner row; -1 means none has been tapped, so no star is
     * painted selected and mMannerCount stays 0.
     */
    private int mPosition = -1;
    /**
     * Number of manner stars painted selected in the latest bind pass; this count, not the
     * position, is what gets submitted, e.g. tapping the fourth star (position 3) yields 4.
     */
    private int mMannerCount;
    /**
     * Same position and count pair as above, for the speed row.
     */
    private int mSpeedPosition = -1;
    private int mSpeedCount;
    /**
     * Same position and count pair again, for the major row.
     */
    private int mMajorPosition = -1;
    private int mMajorCount;

    @Override
    public void beforeSetView() {
        // initView reads mGroupId and mLawyerInfo, so both are taken from the starting intent
        // here; without extras both stay null.
        if(getIntent().getExtras() != null){
            mGroupId = getIntent().getExtras().getString("groupId");
            mLawyerInfo = (LawyerInfoBean)getIntent().getExtras().getSerializable("lawyerInfo");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_comment_lawyer;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        nsrv_manner = findViewById(R.id.nsrv_manner);
        nsrv_speed = findViewById(R.id.nsrv_speed);
        nsrv_major = findViewById(R.id.nsrv_major);
        et_content = findViewById(R.id.et_content);
        riv_img = findViewById(R.id.riv_img);
        tv_name = findViewById(R.id.tv_name);
        tv_num = findViewById(R.id.tv_num);

        findViewById(R.id.tv_commit).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A row's count only becomes non-zero after one of its stars has been tapped and
                // the row rebound, so all three rows must have been rated.
                if(mMannerCount == 0 || mMajorCount == 0 || mSpeedCount == 0){
                    showToast("请选择评价");
                    return;
                }
                // The ratings are sent as star counts turned into strings, e.g. four manner stars
                // become "4", together with the typed text, the lawyer's id and name, and the
                // group id.
                Map<String, RequestBody> params = IMHttpUtils.setLawCommentBody(et_content.getText().toString(),
                        mLawyerInfo.getId(),
                        mLawyerInfo.getName(),
                        mGroupId,
                        String.valueOf(mMannerCount),
                        String.valueOf(mSpeedCount),
                        String.valueOf(mMajorCount));
                mvpPresenter.commentLawyer(params);
            }
        });

        // Five columns put the five stars on one line; the decoration adds a 12dp gap to the right
        // of each star.
        nsrv_manner.setLayoutManager(new GridLayoutManager(this, 5));
        nsrv_manner.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, SizeUtils.dp2px(12), 0);
            }
        });
        nsrv_manner.setAdapter(mMannerListAdapter = new RecyclerCommonAdapter<String>(this, R.layout.item_stats_lawyer, new ArrayList()) {
            @Override
            public void convert(RecyclerViewHolder holder, String item, int position) {
                // Positions 0 through mPosition count as selected; e.g. with mPosition 2, stars 0,
                // 1 and 2 are painted selected and mMannerCount rises by 3 during that pass.
                if(mPosition >= position){
                    holder.setImageResource(R.id.iv_img, R.mipmap.select_stars);
                    mMannerCount++;
                }
                else {
                    holder.setImageResource(R.id.iv_img, R.mipmap.stars);
                }
            }
        });

        mMannerListAdapter.setOnItemClickListener((view1, holder, position) -> {
            mPosition = position;

            // notifyDataSetChanged only schedules the rebind for a later layout pass, so the count
            // zeroed just below is rebuilt from scratch by convert afterwards.
            mMannerListAdapter.notifyDataSetChanged();

            mMannerCount = 0;
        });
        // Fills the adapter's backing list with five empty strings; the strings are never
        // displayed, only the item count of five matters.
        getDatas(mMannerListAdapter.getDatas());
        mMannerListAdapter.notifyDataSetChanged();

        // Same grid, spacing and counting scheme as the manner row, driven by mSpeedPosition and
        // mSpeedCount.
        nsrv_speed.setLayoutManager(new GridLayoutManager(this, 5));
        nsrv_speed.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, SizeUtils.dp2px(12), 0);
            }
        });
        nsrv_speed.setAdapter(mSpeedListAdapter = new RecyclerCommonAdapter<String>(this, R.layout.item_stats_lawyer, new ArrayList()) {
            @Override
            public void convert(RecyclerViewHolder holder, String item, int position) {
                if(mSpeedPosition >= position){
                    holder.setImageResource(R.id.iv_img, R.mipmap.select_stars);
                    mSpeedCount++;
                }
                else {
                    holder.setImageResource(R.id.iv_img, R.mipmap.stars);
                }
            }
        });

        // Same ordering as the manner row: record the tap, schedule the rebind, then zero the
        // count for convert to rebuild.
        mSpeedListAdapter.setOnItemClickListener((view1, holder, position) -> {
            mSpeedPosition = position;

            mSpeedListAdapter.notifyDataSetChanged();

            mSpeedCount = 0;
        });
        getDatas(mSpeedListAdapter.getDatas());
        mSpeedListAdapter.notifyDataSetChanged();

        // Same grid, spacing and counting scheme, driven by mMajorPosition and mMajorCount.
        nsrv_major.setLayoutManager(new GridLayoutManager(this, 5));
        nsrv_major.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, SizeUtils.dp2px(12), 0);
            }
        });
        nsrv_major.setAdapter(mMajorListAdapter = new RecyclerCommonAdapter<String>(this, R.layout.item_stats_lawyer, new ArrayList()) {
            @Override
            public void convert(RecyclerViewHolder holder, String item, int position) {
                if(mMajorPosition >= position){
                    holder.setImageResource(R.id.iv_img, R.mipmap.select_stars);
                    mMajorCount++;
                }
                else {
                    holder.setImageResource(R.id.iv_img, R.mipmap.stars);
                }
            }
        });

        mMajorListAdapter.setOnItemClickListener((view1, holder, position) -> {
            mMajorPosition = position;

            mMajorListAdapter.notifyDataSetChanged();

            mMajorCount = 0;
        });
        getDatas(mMajorListAdapter.getDatas());
        mMajorListAdapter.notifyDataSetChanged();

        tv_name.setText(mLawyerInfo.getName());
        String imgUserFile = mLawyerInfo.getImg();
        GlideUtil.loadCenterCropWithPlaceholder(this, imgUserFile, riv_img, com.tordevia.common.R.mipmap.ic_app_logo, com.tordevia.common.R.mipmap.ic_app_logo);

        // Requests the lawyer's overall rating; the result arrives in onGetEvaluationSuccess and
        // fills tv_num.
        final Map<String, RequestBody> getParams = IMHttpUtils.getEvaluation(String.valueOf(1),
                mLawyerInfo.getId(),
                mLawyerInfo.getName());
        mvpPresenter.getEvaluation(getParams);
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle(getString(R.string.title_evaluation_fk));
        titleBar.setTitleSize(18);
        titleBar.setLineVisible(true);
    }

    @Override
    public CommentLawyerPresenter createPresenter() {
        return new CommentLawyerPresenter(this);
    }

    /**
     * Appends exactly five empty entries to the given list and returns that same list; the callers
     * ignore the return value and rely on the list being modified in place.
     */
    private List<String> getDatas(List<String> list) {
        for (int i = 0; i < 5; i++) {
            list.add("");
        }
        return list;
    }

    @Override
    public void onGetEvaluationSuccess(ImBaseModel<GetEvalutionBean> model) {
        // %% prints a literal percent sign, so a synthesis value of 95 shows as "综合好评  95%".
        tv_num.setText(String.format("综合好评  %d%%", model.getEvalution().getSynthesis()));
    }

    @Override
    public void onCommentLawyerSuccess(BaseModel<Object> baseModel) {
        showToast("评价成功");

        // Leaves the screen once the rating has been accepted.
        onBackPressed();
    }

    /**
     * Nothing is shown on failure; tv_num keeps the text it got from the layout.
     */
    @Override
    public void onGetEvaluationFailure(BaseModel<Object> baseModel) {

    }
}
