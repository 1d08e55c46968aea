/*
 * Shows a popup that slides up from the bottom and back down on dismiss, holding a caller-supplied
 * view, a square QR-code area with a refresh overlay, and a cancel button. A constructor stores
 * the view, the showImage flag and an UpLoadFileListener before inflating custom_file_pop.
 * onViewCreated then binds the views, sizes the square and wires both clicks to the listener.
 * After that the caller updates the code area through setCodeUrl, showExprise and
 * handleOrientationChange.
 */
package com.tordevia.main.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.tordevia.main.R;
import com.tordevia.uilib.verifycode.NoDoubleClickListener;
import com.tordevia.utils.ResUtils;
import com.tordevia.utils.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BottomSheetFileDialog extends BasePopupWindow {
    /**
     * The platform's medium animation time in milliseconds, read once from system resources when
     * the class loads.
     */
    static final long DEFAULT_DURATION =
            Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime);

    /**
     * The caller's view, placed in layoutImg by onViewCreated. Null leaves that area empty, and a
     * view that already has a parent would make addView throw.
     */
    private View imagView;

    /**
     * True by default. False hides layoutImg as INVISIBLE, so the area still takes up its space.
     */
    private boolean showImage = true;

    /**
     * The click handlers use this static accessor to reach the listener; it returns whatever the
     * constructor stored.
     */
    public static UpLoadFileListener getShareItemClick(BottomSheetFileDialog bottomSheetIosDialog) {
        return bottomSheetIosDialog.shareItemClick;
    }

    public interface UpLoadFileListener {
        void onRefresh();

        void onClose();
    }

    private UpLoadFileListener shareItemClick;

    /**
     * Leaves showImage true. The fields are assigned before setContentView so that the setup in
     * onViewCreated can read them.
     */
    public BottomSheetFileDialog(Context context, int rootWidth, int rootHeight, View imagView, UpLoadFileListener onItemClick) {
        super(context, rootWidth, rootHeight);
        this.imagView = imagView;
        this.shareItemClick = onItemClick;
        setContentView(R.layout.custom_file_pop);
    }


    /**
     * These three stay null until onViewCreated binds them, which is why setCodeUrl and
     * showExprise check for null.
     */
    private ImageView ivCode;
    private FrameLayout layoutRefresh;
    private TextView tvAlert;

    /**
     * Does nothing unless the popup is showing. Otherwise it repeats the sizing from onViewCreated
     * so the square follows the new orientation.
     */
    public void handleOrientationChange() {
        if (isShowing()){
            int size = 0;
            if (ScreenUtils.isLandscape(getContext())){//横屏
                size = (ScreenUtils.getActivityHeightPixels(getContext()) * 2) / 5;
            } else {//竖屏
                size = (ScreenUtils.getActivityWidthPixels(getContext()) * 3) / 5;
            }
            //修改二维码Size
            RadiusFrameLayout container = findViewById(R.id.code_container);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = size;
            layoutParams.width = size;
            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Dismiss slides the content out toward the bottom; the listener overrides add nothing
        // beyond the defaults.
        TranslationConfig target = TranslationConfig.TO_BOTTOM;
        return AnimationHelper
                .asAnimation()
                .withTranslation(target)//方向
                .toDismiss(new AnimationHelper.OnAnimationCreateListener() {
                    @Override
                    public void onAnimationCreated(@NonNull Animation animation) {

                    }

                    @Override
                    public void onAnimationCreateFinish(@NonNull AnimationSet animationSet) {
                        super.onAnimationCreateFinish(animationSet);
                    }
                });
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Mirrors the dismiss animation: the content enters from the bottom.
        TranslationConfig target = TranslationConfig.FROM_BOTTOM;
        return AnimationHelper
                .asAnimation()
                .withTranslation(target)
                .toShow(new AnimationHelper.OnAnimationCreateListener() {
                    @Override
                    public void onAnimationCreated(@NonNull Animation animation) {
                    }

                    @Override
                    public void onAnimationCreateFinish(@NonNull AnimationSet animationSet) {
                        super.onAnimationCreateFinish(animationSet);
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        LinearLayout layoutImg = (LinearLayout) findViewById(R.id.layoutImg);

        //二维码、扫描文件提示及刷新区域
        layoutRefresh = (FrameLayout) findViewById(R.id.layoutRefresh);
        ivCode = (ImageView) findViewById(R.id.ivCode);
        tvAlert = (TextView) findViewById(R.id.tvAlert);

        // Clears any children the layout declares, so layoutImg holds only imagView, if one was
        // given.
        layoutImg.removeAllViews();
        if (imagView != null) {
            layoutImg.addView(imagView);
        }
        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.black_alpha_20));
        if (showImage) {
            layoutImg.setVisibility(View.VISIBLE);
        } else {
            layoutImg.setVisibility(View.INVISIBLE);
        }

        //处理二维码 Size
        int size = 0;
        // The square side is two fifths of the activity height in landscape and three fifths of
        // its width in portrait. For example, a 1080-pixel-wide portrait activity gives 1080 * 3 /
        // 5 = 648 pixels, and integer division drops any fraction.
        if (ScreenUtils.isLandscape(getContext())){//横屏
            size = (ScreenUtils.getActivityHeightPixels(getContext()) * 2) / 5;
        } else {//竖屏
            size = (ScreenUtils.getActivityWidthPixels(getContext()) * 3) / 5;
        }
        //修改二维码Size
        RadiusFrameLayout container = findViewById(R.id.code_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        container.setLayoutParams(layoutParams);

        // Cancel only notifies onClose; this handler does not dismiss the popup itself.
        findViewById(R.id.tvCancel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getShareItemClick(BottomSheetFileDialog.this).onClose();
            }
        });

        layoutRefresh.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getShareItemClick(BottomSheetFileDialog.this).onRefresh();
            }
        });
    }

    //设置获取的二维码图片
    public void setCodeUrl(Bitmap bitmap) {
        // layoutRefresh is bound in the same onViewCreated pass as ivCode. Hiding the overlay
        // uncovers the new image, and the prompt changes to ask the user to scan the code above to
        // upload files.
        if (ivCode != null) {
            layoutRefresh.setVisibility(View.GONE);
            ivCode.setImageBitmap(bitmap);
        }
        if (tvAlert != null) {
            tvAlert.setText("请扫描上方二维码上传文件");
        }
    }

    //二维码过期显示刷新
    public void showExprise() {
        // Leaves the old bitmap in ivCode and shows the overlay over it. The prompt then says the
        // code has expired and that a tap refreshes it.
        if (layoutRefresh != null) {
            layoutRefresh.setVisibility(View.VISIBLE);
        }
        if (tvAlert != null) {
            tvAlert.setText("二维码已失效，点击刷新");
        }
    }

    /**
     * Same as the other constructor, but lets the caller set showImage before the layout is set
     * up.
     */
    public BottomSheetFileDialog(Context context, int rootWidth, int rootHeight, View imagView, UpLoadFileListener onItemClick, boolean showImage) {
        super(context, rootWidth, rootHeight);
        this.imagView = imagView;
        this.showImage = showImage;
        this.shareItemClick = onItemClick;
        setContentView(R.layout.custom_file_pop);
    }
}
