/*
 * Previews one image passed as the "url" extra and lets the user save it. initView loads the image
 * into a zoomable PhotoView through GlideUtil. The save button asks for storage permission, and
 * only after it is granted does saveImg fetch a bitmap with Glide and write it through
 * ImgSaveUtils. The screen uses no presenter.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordevia.base.utils.PermissionExt;
import com.tordevia.base.utils.PermissionUtils;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.utils.ImgSaveUtils;
import com.tordevia.imcommon.utils.picture.GlideUtil;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.photoview.PhotoView;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShowPhotoViewActivity extends BaseMvpActivity implements View.OnClickListener {

    PhotoView pv_view;

    /**
     * May be null when the intent has no extras or no "url" key. onClick checks for null, so
     * saveImg only runs with a non-null url.
     */
    private String mUrl;

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        if (getIntent().getExtras() != null) {
            mUrl = getIntent().getExtras().getString("url");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_show_photo_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        pv_view = findViewById(R.id.pv_view);
        findViewById(R.id.tv_save).setOnClickListener(this);
        GlideUtil.loadUrl(this, mUrl, pv_view);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save && mUrl != null) {
            // Only the granted callback is handled, so a denied permission leaves the screen
            // unchanged.
            PermissionUtils.requestPermissions(this,
                    new IPermission[] { PermissionExt.getStoragePermission() },
                    "为了正常使用保存图片功能，需要获取您的存储权限",
                    new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(@NonNull List<? extends IPermission> permissions) {
                            saveImg();
                        }
                    });
        }
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("图片预览");
    }

    @Override
    public BasePresenter createPresenter() {
        // Null is returned because this screen has no presenter.
        return null;
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        // Urls starting with "http" or "https" need a network. Offline, the user sees a toast and
        // nothing is saved. A local path skips this check.
        if ((mUrl.startsWith("https") || mUrl.startsWith("http")) && !NetworkUtils.isConnected()) {
            showToast("无法连接网络");
            return;
        }
        // Glide decodes the url into a Bitmap. Only onResourceReady is overridden, so a failed
        // load shows no message.
        Glide.with(this)
                .asBitmap()
                .load(mUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is written with ImgSaveUtils before the success toast, and
                        // only when the url is still non-empty.
                        if (resource != null && !TextUtils.isEmpty(mUrl)) {
                            ImgSaveUtils.saveTempImage(ShowPhotoViewActivity.this, resource);
                            showToast("保存成功");
                        }
                    }
                });
    }
}
