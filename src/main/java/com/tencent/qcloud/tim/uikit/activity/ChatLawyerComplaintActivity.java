/*
 * Lets the user file a complaint about a lawyer in a group. beforeSetView reads the group id and a
 * LawyerInfoBean from the intent extras. initView then shows the lawyer's name and avatar, and the
 * submit button passes the typed text to the presenter. Blank input gets a toast instead of a
 * request. The presenter reports success through onImComplaintSuccess, which confirms with a toast
 * and leaves the screen.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.LawyerInfoBean;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.tordevia.utils.ResUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.ChatLawyerComplaintCovenant;
import com.tencent.qcloud.tim.uikit.presenter.ChatLawyerComplaintPresenter;
import com.tencent.qcloud.tim.uikit.utils.IMHttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class ChatLawyerComplaintActivity extends BaseMvpActivity<ChatLawyerComplaintPresenter> implements ChatLawyerComplaintCovenant.MvpView, View.OnClickListener {

    RoundedImageView riv_img;
    TextView tv_name;
    EditText et_content;
    private String mGroupId;
    private LawyerInfoBean mLawyerInfo;

    @Override
    public void beforeSetView() {
        // Without extras both fields stay null, and initView then shows no name or avatar.
        if (this.getIntent().getExtras() != null) {
            mGroupId = this.getIntent().getExtras().getString("groupId");
            mLawyerInfo = (LawyerInfoBean) this.getIntent().getExtras().getSerializable("lawyerInfo");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_chat_lawyer_complaint;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        riv_img = findViewById(R.id.riv_img);
        tv_name = findViewById(R.id.tv_name);
        et_content = findViewById(R.id.et_content);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        if (mLawyerInfo != null) {
            tv_name.setText(mLawyerInfo.getName());
            int defaultUser = R.mipmap.defalut_user;
            // defalut_user is passed for both fallback images, and the avatar gets 2 dp rounded
            // corners.
            GlideUtil.loadRoundedCorners(this, mLawyerInfo.getImg(), ResUtils.dp2px(2), riv_img, defaultUser, defaultUser);
        }
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText(getString(R.string.title_complaints_fk));
    }

    @Override
    public ChatLawyerComplaintPresenter createPresenter() {
        return new ChatLawyerComplaintPresenter(this);
    }

    @Override
    public void onImComplaintSuccess(BaseModel<Object> data) {
        showToast("投诉已提交");
        // Goes back to the previous screen once the complaint has been accepted.
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // Trimming makes input such as "   " count as empty, yet the untrimmed text is what
            // gets sent.
            if (et_content.getText().toString().trim().length() == 0) {
                showToast("投诉内容不能为空");
            } else {
                // The request parts are built from the raw complaint text, the group id, and the
                // lawyer's id and name.
                Map<String, RequestBody> bodyMap = IMHttpUtils.setLawRequestBody(et_content.getText().toString(), mGroupId,
                        mLawyerInfo.getId(), mLawyerInfo.getName());
                mvpPresenter.imComplaint(bodyMap);
            }
        }
    }

}
