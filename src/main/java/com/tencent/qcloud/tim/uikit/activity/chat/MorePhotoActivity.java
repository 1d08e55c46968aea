/*
 * Shows a swipeable list of images and lets the user save or forward one of them. beforeSetView
 * reads the image list, start index and forward flag from the launching Intent. initView, which
 * needs those fields, passes the list to MorePhotoAdapter together with pageListener. A long press
 * on a page opens a bottom popup for that image, and a single tap closes the screen. Saving and
 * forwarding both go through saveImg, which asks for storage permission, loads the bitmap with
 * Glide and writes it with ImgSaveUtils, taking the path chosen by the shared forward field.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordevia.base.utils.PermissionExt;
import com.tordevia.base.utils.PermissionUtils;
import com.tordevia.imcommon.base.BaseActivity;
import com.tordevia.imcommon.listener.ImgSaveListener;
import com.tordevia.imcommon.utils.ImgSaveUtils;
import com.hjq.permissions.permission.base.IPermission;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.adapter.MorePhotoAdapter;
import com.tencent.qcloud.tim.uikit.dialog.PhotoListSelectPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tim.uikit.view.MoreSlideViewPager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MorePhotoActivity extends BaseActivity {
    private MorePhotoAdapter mMorePhotoAdapter;
    MoreSlideViewPager uvp_banner;
    TextView mTvPage;
    private List<String> mListData;
    /**
     * Index of the page on screen; it starts from the extras and is updated on every page change
     * so the counter stays in step.
     */
    private int mPosition;
    /**
     * Read by the Glide callback to choose between forwarding and plain saving; each popup button
     * sets it before calling saveImg, so the later load sees the button that was pressed.
     */
    private boolean forward;
    /**
     * Fixed copy of the launch flag, passed to the popup so later changes to forward do not change
     * what the popup offers.
     */
    private boolean forwardAllowed;

    private PhotoListSelectPopup mPhotoListSelectPopup;

    /**
     * Callbacks the adapter gets from this screen: a long press reports the page index, while a
     * single tap carries no index.
     */
    public interface PageListener {
        void onLongItem(int currentIndex);

        void onSignItem();
    }


    PageListener pageListener = new PageListener() {
        @Override
        public void onLongItem(final int currentIndex) {
            // The index comes from the adapter, so it is expected to be within mListData.
            String imgUrl = mListData.get(currentIndex);

            // relative paths are resolved against the upload host
            if (!imgUrl.startsWith("http")) {
                imgUrl = "https://files.example/uploads/" + imgUrl;
            }
            initPopup(imgUrl);
        }

        @Override
        public void onSignItem() {
            // A single tap on an image leaves the preview.
            finish();

        }
    };

    @Override
    public void beforeSetView() {
        // With no extras, the fields keep their defaults: a null list, index 0 and forward false.
        if (getIntent().getExtras() != null) {
            // The list must have been stored as a Serializable list of strings; this cast is
            // unchecked.
            mListData = (List<String>) getIntent().getExtras().getSerializable("listData");
            mPosition = getIntent().getExtras().getInt("position", 0);
            forward = getIntent().getExtras().getBoolean("forward", false);
            forwardAllowed = forward;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_more_photo;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        uvp_banner = findViewById(R.id.uvp_banner);
        mTvPage = findViewById(R.id.tv_save);

        mMorePhotoAdapter = new MorePhotoAdapter(mListData, pageListener);
        uvp_banner.setAdapter(mMorePhotoAdapter);

        // Set after the adapter is attached, so the pager has pages to jump to.
        uvp_banner.setCurrentItem(mPosition);
        // The counter shows a one-based index: start position 2 in a list of 5 passes 3 and 5 to
        // the format string.
        mTvPage.setText(getString(R.string.im_pre_img_cur, mPosition + 1, mListData.size()));


        uvp_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mTvPage.setText(getString(R.string.im_pre_img_cur, mPosition + 1, mListData.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("图片预览");
    }


    /**
     * A new popup is built on each long press and bound to the url of the page that was pressed.
     */
    private void initPopup(String url) {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for the width; the forward flag passed to
        // the screen decides what the popup offers.
        mPhotoListSelectPopup = new PhotoListSelectPopup(TUIKit.getAppContext(), -1,
                ViewGroup.LayoutParams.WRAP_CONTENT, forwardAllowed);
        mPhotoListSelectPopup.setPopupGravity(Gravity.BOTTOM);
        mPhotoListSelectPopup.setPhotoListSelectListener(new PhotoListSelectPopup.PhotoListSelectListener() {
            @Override
            public void onClick(View view) {
                // Reset before saving so that an earlier forward choice does not turn this save
                // into a forward.
                forward = false;

                saveImg(url);
                mPhotoListSelectPopup.dismiss();
            }

            @Override
            public void onIdentifyQr(View view) {
            }

            @Override
            public void onForwardClick(View view) {
                mPhotoListSelectPopup.dismiss();
                // Set before saveImg because the bitmap arrives later in the Glide callback, which
                // reads this field only at that moment.
                forward = true;
                saveImg(url);
            }
        });
        mPhotoListSelectPopup.showPopupWindow();
    }

    private void saveImg(String url) {
        // The Glide load only starts inside the granted callback, so nothing is loaded or saved
        // until storage permission is given.
        PermissionUtils.requestPermissions(this, new IPermission[]{PermissionExt.getStoragePermission()},
                "为了正常使用保存图片功能，需要获取您的存储权限",
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(@NonNull List<? extends IPermission> grantedPermissions) {
                        // Every path through onResourceReady ends in hide(); a load failure
                        // also hides the loading indicator.
                        showLoading();
                        Glide.with(MorePhotoActivity.this)
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NotNull Bitmap bitmap
                                            , @Nullable Transition<? super Bitmap> transition) {
                                        if (bitmap != null) {
                                            // The forward branch reports only failures, through a
                                            // toast. The save branch writes the image and shows
                                            // the success toast at once, without waiting for a
                                            // result.
                                            if (forward) {
                                                ImgSaveUtils.saveTempImageWithListener(MorePhotoActivity.this, bitmap,
                                                        new ImgSaveListener() {
                                                            @Override
                                                            public void suc(String path) {

                                                            }

                                                            @Override
                                                            public void error(String error) {
                                                                ToastUtil.toastShortMessage("转发异常，请稍后重试");
                                                            }
                                                        });
                                            } else {
                                                ImgSaveUtils.saveTempImage(MorePhotoActivity.this, bitmap);
                                                showToast("保存成功");
                                            }
                                        }
                                        // Runs whether or not the bitmap was null, so the loading
                                        // indicator does not stay up after a load completes.
                                        hide();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        hide();
                                    }
                                });
                    }
                });


    }
}
