/*
 * Collects an email address and sends file content to it through the presenter in two network
 * steps. A tap on send validates the address and asks for upload URLs for the file IDs from the
 * intent. Only when onGetUploadUrl returns does it build the email request and call sendWorkOrder.
 * Each onResume also reloads the user's details, so either the bound email or the bind link is
 * shown.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.OrderUploadUrlsEntity;
import com.tordevia.imcommon.entity.UserMessageEntity;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.RegexUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.SendEmailCovenant;
import com.tencent.qcloud.tim.uikit.presenter.SendEmailPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SendEmailActivity extends BaseMvpActivity<SendEmailPresenter> implements SendEmailCovenant.MvpView {


    private EditText et_mail;              //邮箱
    private TextView tv_email,tv_bind;
    private ConstraintLayout cl_bind;

    private UserMessageEntity mUserMessageEntity;

    /**
     * From the "fileContent" extra; sent as the body of the email request in onGetUploadUrl.
     */
    private String mFileContent;      //文件内容

    /**
     * From the "fileIds" extra; passed unchanged to getUploadUrl.
     */
    private List<String> mFileIds;    //文件ID

    @Override
    public void beforeSetView() {
        super.beforeSetView();

        if (getIntent().getExtras() != null){

            mFileContent = getIntent().getExtras().getString("fileContent");
            mFileIds = (List<String>) getIntent().getExtras().getSerializable("fileIds");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_send_email;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        et_mail = findViewById(R.id.et_mail);
        tv_email = findViewById(R.id.tv_email);
        tv_bind = findViewById(R.id.tv_bind);
        cl_bind = findViewById(R.id.cl_bind);

        initOnClick();
    }


    private void initOnClick() {
        findViewById(R.id.rtv_send).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // The empty check runs first, so a blank field gets its own message before the
                // format check.
                if (TextUtils.isEmpty(et_mail.getText().toString())) {
                    showToast("请输入邮箱地址");
                    return;
                }


                if (!RegexUtil.isEmail(et_mail.getText().toString())) {
                    showToast("请输入正确的邮箱");
                    return;
                }

                // This only requests upload URLs; the email is sent later from onGetUploadUrl, so
                // nothing is sent if that callback never arrives.
                mvpPresenter.getUploadUrl("", "", "0", mFileIds);


            }
        });

        tv_bind.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {


            }
        });
    }

    @Override
    public void onGetDetailInfoSuccess(BaseModel<UserMessageEntity> baseModel) {
        if (baseModel.getData() != null){
            mUserMessageEntity = baseModel.getData();

            // A non-empty email is shown as text; an empty one instead reveals the bind link.
            if (mUserMessageEntity.getEmail().length()>0){
                tv_email.setText(mUserMessageEntity.getEmail());

            }else {
                tv_bind.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onSendWorkOrderSuccess(BaseModel<Object> baseModel) {

    }

    @Override
    public void onGetUploadUrl(List<OrderUploadUrlsEntity> data) {
        // The address is read from the field again here, so text changed after the tap is what
        // gets sent.
        Map<String, RequestBody> parts = HttpUtils.buildEmailWorkOrderParts(et_mail.getText().toString(),mFileContent);

        mvpPresenter.sendWorkOrder(parts);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on creation, so returning to the screen refreshes the
        // shown email.
        Map<String, RequestBody> parts = HttpUtils.buildAppIdParts();
        mvpPresenter.getDetailInfo(parts);

    }

    @Override
    public SendEmailPresenter createPresenter() {
        return new SendEmailPresenter(this);
    }


    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("发送邮件");
        titleBar.setTitleBold(true);
    }

}
