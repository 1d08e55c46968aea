/*
 * Shows a goods offer with its current price, its name and its original price struck through, and
 * fades the background in when the view is built. The buy button turns the goods type string into
 * an int and opens the goods detail route with the goods id; without a type it shows a toast
 * instead. A second button opens the VIP meal route. Background taps and both routes end by
 * calling dismiss directly.
 */
package com.tordevia.bellavex.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.base.library.callback.NoDoubleClickListener;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.common.bean.MsgContent;
import com.tordevia.bellavex.R;
import com.tordevia.utils.BundleBuilder;
import com.tordevia.utils.ToastUtils;

/**
 * 权益折扣
 */

public class EquityDialog extends BaseDialogFragment {
    MsgContent.Goods mGoods;
    View flBackground;

    public EquityDialog(MsgContent.Goods goods) {
        this.mGoods = goods;
    }

    /**
     * When an animation this listener is attached to ends, it removes the dialog with
     * dismissAllowingStateLoss, so closing after the activity has saved its state does not throw.
     */
    Animation.AnimationListener CloasMenuAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            EquityDialog.this.dismissAllowingStateLoss();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public void close() {
        TranslateAnimation animation = new TranslateAnimation(
                0, 0,
                0, DensityUtil.getScreenHeight(getActivity()));
        animation.setDuration(300);
        animation.setAnimationListener(CloasMenuAnimationListener);

        // Fades the background from opaque to invisible over 300 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        flBackground.startAnimation(alphaAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return init();
    }

    public View init() {
        // The layout is inflated with a null parent, so layout params set on the root of
        // dialog_equity are not applied by the inflater.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_equity, null);

        flBackground = view.findViewById(R.id.flbackground);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvGoodsName = view.findViewById(R.id.tvGoodsName);
        TextView tvOldPrice = view.findViewById(R.id.tvOldPrice);

        // With no goods, the three labels keep the layout's own text and the buy button shows the
        // toast.
        if (mGoods != null){
            tvPrice.setText(mGoods.getGoods_price());
            tvGoodsName.setText(mGoods.getGoods_name());
            tvOldPrice.setText(mGoods.getOriginal_price());
            // setFlags replaces the whole paint flag set, which clears anti-aliasing, so the next
            // line turns it back on.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
            tvOldPrice.getPaint().setAntiAlias(true);
        }



        view.findViewById(R.id.tvBuy).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int goodType;
                if(mGoods != null && !TextUtils.isEmpty(mGoods.getGoods_type())){
                    // The type may arrive as a decimal string: it is parsed as a double and
                    // truncated, so "2.0" gives 2 and "3.9" gives 3. A non-numeric value makes
                    // parseDouble throw NumberFormatException.
                    goodType = (int) Double.parseDouble(mGoods.getGoods_type());
                }else{
                    goodType = -1;
                }
                // A parsed value of -1 takes the same toast path as a missing type, because -1 is
                // the marker for no type.
                if(goodType == -1){
                    ToastUtils.showString("\u5546\u54c1\u4e0d\u5b58\u5728");
                    return;
                }
                HiRouter.navigateWithBundle("/app/goodsDetailActivity", new BundleBuilder()
                        .putString("goodsId",mGoods.getGoods_id())
                        .putInt("goodType", goodType)
                        .getBundle());
                dismiss();
            }
        });
        view.findViewById(R.id.flbackground).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                EquityDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.tvObserver).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                HiRouter.navigateToUrl("/app/vipMealActivity");
                EquityDialog.this.dismiss();
            }
        });

        TranslateAnimation animation = new TranslateAnimation(
                0, 0
                , DensityUtil.getScreenHeight(getActivity()), 0);
        animation.setDuration(300);

        // Fades the background in from transparent to opaque over 300 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);

        flBackground.startAnimation(alphaAnimation);
        return view;
    }
}
