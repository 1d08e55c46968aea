/*
 * Shows a bottom popup that puts a caller-supplied view in the layoutImg container, with a cancel
 * button and three share actions. Each share action passes that same view to the ShareItemClick
 * callback. Flags set in the constructor hide the circle and save entries or blank out the image
 * area. The popup slides up from the bottom to show and slides back down to dismiss.
 * onConfigChange resizes the supplied view only on large-screen layouts.
 */
package com.tordevia.uilib.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tordevia.uilib.R;
import com.tordevia.uilib.verifycode.NoDoubleClickListener;
import com.tordevia.utils.ResUtils;
import com.tordevia.utils.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class BottomSheetShareDialog extends BasePopupWindow {

    /**
     * Holds the view shown in the image area and handed to every callback. onConfigChange reads
     * its layout params without a null check.
     */
    private View imagView;

    private ShareItemClick shareItemClick;
    /**
     * The three flags default to true, so the five-argument constructor shows every entry and the
     * image.
     */
    private boolean circleEnable=true;
    private boolean saveEnable=true;
    private boolean showImage=true;

    public BottomSheetShareDialog(Context context, int width, int height, View imagView, ShareItemClick shareItemClick) {
        super(context, width, height);
        this.imagView = imagView;
        this.shareItemClick = shareItemClick;
        setContentView(R.layout.custom_share_pop);


    }

    public BottomSheetShareDialog(Context context, int width, int height, View imagView, ShareItemClick shareItemClick, boolean circleEnable, boolean saveEnable,boolean showImage) {
        super(context, width, height);
        this.imagView = imagView;
        this.showImage=showImage;
        this.shareItemClick = shareItemClick;
        this.circleEnable = circleEnable;
        this.saveEnable = saveEnable;
        setContentView(R.layout.custom_share_pop);


    }

    /**
     * Requires imagView to be non-null with layout params already set, because those params are
     * changed in place. In landscape the width is the activity height minus dp_400, otherwise the
     * activity width minus dp_200. The height is always 1.7 times that width. For example, a 1200
     * px width with dp_200 resolving to 400 px gives 800 by 1360.
     */
    public void onConfigChange() {
        if(ScreenUtils.isLargeScreenLayout(getContext())) {
            int margin = ScreenUtils.isLandscape(getContext()) ?
                    ScreenUtils.getActivityHeightPixels(getContext()) - ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_400) :
                    ScreenUtils.getActivityWidthPixels(getContext()) - ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_200);
            ViewGroup.LayoutParams layoutParams = imagView.getLayoutParams();
            layoutParams.width = margin;
            // The cast truncates the height, so 801 * 1.7 = 1361.7 becomes 1361.
            layoutParams.height = (int) (margin * 1.7);
            imagView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The dismiss animation and the show animation use different TranslationConfig values and
        // different builder calls (toDismiss versus toShow).
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss(new AnimationHelper.OnAnimationCreateListener() {
            @Override
            public void onAnimationCreated(@NonNull Animation animation) {
            }

            @Override
            public void onAnimationCreateFinish(@NonNull AnimationSet set) {
                super.onAnimationCreateFinish(set);
            }
        });

    }

    /**
     * Mirrors the dismiss animation, sliding in from the bottom edge.
     */
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow(new AnimationHelper.OnAnimationCreateListener() {
            @Override
            public void onAnimationCreated(@NonNull Animation animation) {
            }

            @Override
            public void onAnimationCreateFinish(@NonNull AnimationSet set) {
                super.onAnimationCreateFinish(set);

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Tints the area around the content with a black, partly transparent colour.
        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.black_alpha_20));
        LinearLayout layoutImg = findViewById(R.id.layoutImg);

        // Clears whatever children the layout defines, so only imagView is shown. imagView must
        // not already have a parent, because addView refuses a child that has one.
        layoutImg.removeAllViews();
        if (imagView != null) {
            layoutImg.addView(imagView);
        }

        // INVISIBLE, unlike GONE, keeps the image area's space, so the buttons stay where they
        // are.
        layoutImg.setVisibility(showImage?View.VISIBLE:View.INVISIBLE);
        findViewById(R.id.tvCancel).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.shareFriend).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The callback may be null, in which case the taps do nothing.
                if (shareItemClick != null) {
                    shareItemClick.onShareToFriend(imagView);
                }
            }
        });
        // A hidden entry still gets its listener below, but a GONE view receives no taps.
        if(!circleEnable){
            findViewById(R.id.shareCircle).setVisibility(View.GONE);
        }
        findViewById(R.id.shareCircle).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (shareItemClick != null) {
                    shareItemClick.onShareToCircle(imagView);
                }
            }
        });

        if(!saveEnable){
            findViewById(R.id.layoutShareDown).setVisibility(View.GONE);
        }
        findViewById(R.id.layoutShareDown).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (shareItemClick != null) {
                    shareItemClick.onSaveImage(imagView);
                }
            }
        });

    }


    /**
     * Each method receives the imagView given to the constructor, which may be null.
     */
    public interface ShareItemClick {
        void onShareToFriend(View shareImage);

        void onShareToCircle(View shareImage);

        void onSaveImage(View shareImage);
    }

}
