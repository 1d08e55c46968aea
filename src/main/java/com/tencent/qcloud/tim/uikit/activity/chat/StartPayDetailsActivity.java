/*
 * Shows one payment order, loaded by the "order_id" extra, and lets the user pay it while it is
 * unpaid. initView builds two lists and the payment-method popup, then asks the presenter for the
 * order. onGetPaymentDetailsSuc fills both lists, shows the pay card and price only for status 0,
 * and gives the popup its price. The commit button opens the popup; choosing a method calls
 * startPay, whose result comes back to onPaySuc, which either runs the "alipay" flow with its own
 * result handling or hands a parameter map to the "wxpay" flow. That second flow finishes through
 * a WxPayEvent, which closes this screen and StartPayActivity and opens PayCompleteActivity.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.tordevia.ability.pay.HiPayUtils;
import com.tordevia.ability.pay.alipay.PayResult;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.common.bean.PayListEntity;
import com.tordevia.common.listener.PayListOnclick;
import com.tordevia.common.popup.PayListPopup;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.bean.WxBuy;
import com.tordevia.imcommon.entity.StartPayDetailsEntity;
import com.tordevia.imcommon.entity.StartPayDetailsModel;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.tordevia.utils.ClickUtils;
import com.tordevia.utils.ResUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.StartPayDetailsCovenant;
import com.tencent.qcloud.tim.uikit.event.WxPayEvent;
import com.tencent.qcloud.tim.uikit.presenter.StartPayDetailsPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 详情页面
 */
public class StartPayDetailsActivity extends BaseMvpActivity<StartPayDetailsPresenter> implements StartPayDetailsCovenant.MvpView, View.OnClickListener {
    /**
     * nsrv_list holds subject, amount and note; nsrv_content holds initiator, creation time,
     * status and, once paid, payment time and payer.
     */
    private NonScrollRecyclerView nsrv_list, nsrv_content;
    /**
     * Holds the pay action; shown only while the order status is 0.
     */
    private CardView cv_view;
    private TextView tv_pay_price;
    private RecyclerCommonAdapter<StartPayDetailsEntity> mListAdapter;
    private RecyclerCommonAdapter<StartPayDetailsEntity> mContentAdapter;

    @Override
    public boolean isRegisterEventBus() {
        // Opts this screen into event bus registration, which the @Subscribe handler wxPaySuccess
        // needs in order to receive WxPayEvent.
        return true;
    }

    /**
     * 选择支付方式PopupWindow
     */
    private PayListPopup mPayListPopup;
    /**
     * Used both to load details and to start payment; null when the intent has no extras.
     */
    private String order_id;

    /**
     * 初始化
     */
    private void initPopup() {
        // Built once and reused on every commit click; its price is filled in later by the details
        // callback.
        mPayListPopup = new PayListPopup(this, -1, -2, "支付订单");
        mPayListPopup.setPopupGravity(Gravity.BOTTOM);
        mPayListPopup.setPayListOnclick(new PayListOnclick() {

            @Override
            public void onCloseClick(View view) {
                // Closing only dismisses; no payment request is sent.
                mPayListPopup.dismiss();
            }

            @Override
            public void onCommitClick(View view, PayListEntity mPayListEntity) {
                mPayListPopup.dismiss();
                // Type 1 (支付宝支付 in the list built below) maps to "alipay"; every other type
                // goes to "wxpay".
                if (mPayListEntity.getType() == 1) {
                    mvpPresenter.startPay("alipay", order_id);
                } else {
                    mvpPresenter.startPay("wxpay", order_id);
                }
            }
        });
        // The ids given here are the values onCommitClick compares, so changing them changes which
        // payment channel is requested.
        List<PayListEntity> list = new ArrayList<>();
        list.add(new PayListEntity(1, "支付宝支付", R.drawable.iv_zfb));
        list.add(new PayListEntity(2, "微信支付", R.drawable.iv_wx));
        mPayListPopup.setType(0);
        mPayListPopup.updateAdapter(list);
    }

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        if (getIntent().getExtras() != null) {
            // initView passes order_id to getPaymentDetails, so it has to be read before then.
            order_id = getIntent().getExtras().getString("order_id");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_start_pay_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        nsrv_list = findViewById(R.id.nsrv_list);
        nsrv_content = findViewById(R.id.nsrv_content);
        cv_view = findViewById(R.id.cv_view);
        tv_pay_price = findViewById(R.id.tv_pay_price);
        nsrv_list.setLayoutManager(new LinearLayoutManager(this));
        // Adds 24dp below every row of the first list, the last one included.
        nsrv_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //设置距离底部的距离
                outRect.set(0, 0, 0, ResUtils.dp2px(24));
            }
        });
        nsrv_list.setAdapter(mListAdapter = new RecyclerCommonAdapter<StartPayDetailsEntity>(this, R.layout.item_start_pay_content, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, StartPayDetailsEntity mStartPayDetailsEntity, int position) {
                holder.setText(R.id.tv_title, mStartPayDetailsEntity.getTitle());
                TextView tv_content = (TextView) holder.getView(R.id.tv_content);
                // Only row 0 is end-aligned; with the rows added in the details callback, the
                // subject sits to the right while amount and note sit to the left.
                if (position == 0) {
                    tv_content.setGravity(Gravity.END);
                } else {
                    tv_content.setGravity(Gravity.START);
                }
                tv_content.setText(mStartPayDetailsEntity.getContent());
                tv_content.setIncludeFontPadding(false);
            }

            @Override
            public int getItemViewType(int position) {
                // Rows from index 2 on report view type 2, so with three rows only the note row is
                // type 2 and is recycled apart from the first two.
                if (position >= 2) {
                    return 2;
                }
                return 1;
            }
        });

        nsrv_content.setLayoutManager(new LinearLayoutManager(this));
        // Same spacing scheme as the first list, but 16dp below each row.
        nsrv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //设置距离底部的距离
                outRect.set(0, 0, 0, ResUtils.dp2px(16));
            }
        });
        nsrv_content.setAdapter(mContentAdapter = new RecyclerCommonAdapter<StartPayDetailsEntity>(this, R.layout.item_start_pay_content2, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, StartPayDetailsEntity mStartPayDetailsEntity, int position) {
                holder.setText(R.id.tv_title, mStartPayDetailsEntity.getTitle());
                holder.setText(R.id.tv_content, mStartPayDetailsEntity.getContent());
            }
        });

        findViewById(R.id.rtv_commit).setOnClickListener(this);
        // The popup exists before the details request goes out, so the callback's null check finds
        // it and can set the price.
        initPopup();
        // Sent last, after both adapters exist, because the callback writes straight into their
        // lists.
        mvpPresenter.getPaymentDetails(order_id);
    }

    @Override
    public void setTitleBar() {
        titleBarMain(getString(R.string.start_pay_details_title));
    }

    @Override
    public StartPayDetailsPresenter createPresenter() {
        return new StartPayDetailsPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rtv_commit) {
            if (ClickUtils.INSTANCE.isFastClick()) {
                return;
            }
            // Avoids a second show call while the popup is already on screen.
            if (!mPayListPopup.isShowing()) {
                mPayListPopup.showPopupWindow();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetPaymentDetailsSuc(StartPayDetailsModel mStartPayDetailsModel) {
        // Status 0 counts as unpaid: only then is the price set and the card shown, and any other
        // status hides it.
        if (mStartPayDetailsModel.getStatus() == 0) {
            // For example, a total of 12.5 displays as ￥12.50.
            String priceString = String.format("￥%.2f", mStartPayDetailsModel.getTotal_amount());
            tv_pay_price.setText(priceString);
        }
        cv_view.setVisibility(mStartPayDetailsModel.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // Rows are appended, not replaced, so each call adds another set to whatever the lists
        // already hold.
        mListAdapter.getDatas().add(new StartPayDetailsEntity("需支付的内容", mStartPayDetailsModel.getSubject()));
        mListAdapter.getDatas().add(new StartPayDetailsEntity("费用金额", "￥" + mStartPayDetailsModel.getTotal_amount()));
        mListAdapter.getDatas().add(new StartPayDetailsEntity("备注内容", mStartPayDetailsModel.getOther_info()));
        mListAdapter.notifyDataSetChanged();
        mContentAdapter.getDatas().add(new StartPayDetailsEntity("发起支付法务", mStartPayDetailsModel.getLegal_affairs_name()));
        mContentAdapter.getDatas().add(new StartPayDetailsEntity("发起时间", mStartPayDetailsModel.getCreate_time()));
        // Status 0 is labelled unpaid and every other value paid, but payment time and payer rows
        // are added only for exactly 1.
        mContentAdapter.getDatas().add(new StartPayDetailsEntity("支付状态", mStartPayDetailsModel.getStatus() == 0 ? "待支付" : "已支付"));
        if (mStartPayDetailsModel.getStatus() == 1) {
            mContentAdapter.getDatas().add(new StartPayDetailsEntity("支付时间", mStartPayDetailsModel.getPay_time()));
            mContentAdapter.getDatas().add(new StartPayDetailsEntity("支付用户", mStartPayDetailsModel.getUser_name()));
        }
        mContentAdapter.notifyDataSetChanged();
        if (mPayListPopup != null) {
            // BigDecimal needs a '.' decimal separator whatever the device locale
            String price = String.format(Locale.ROOT, "%.2f", mStartPayDetailsModel.getTotal_amount());
            // For example, a total of 12.5 becomes "12.50", giving a BigDecimal with two decimal
            // places.
            mPayListPopup.setPrice(new BigDecimal(price));
        }
    }

    @Override
    public void onPaySuc(String payType, String orderInfo, WxBuy model) {
        // Filled only in the "wxpay" branch; the "alipay" branch never touches it.
        Map<String, String> wxInfo = new HashMap<>();
        if ("alipay".equals(payType)) {
            HiPayUtils.pay(this, orderInfo, new Observer<PayResult>() {

                @Override
                public void onChanged(PayResult payResult) {
                    // Toasts and navigation are UI work, and nothing here fixes which thread
                    // onChanged runs on, so handling is posted to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String resultCode = payResult.getResultStatus();
                            // "9000" shows success and routes to "/app/paySucActivity" with
                            // fromType 3 and an empty orderId; "8000" only says the result is
                            // being confirmed; "6001" shows a cancel toast followed by the failure
                            // toast; any other code shows the failure toast.
                            switch (resultCode) {
                                case "9000":
                                    showToast("支付成功");
                                    HiRouter.navigateWithBundle("/app/paySucActivity", new BundleBuilder()
                                            .putInt("fromType", 3)
                                            .putString("orderId", "")
                                            .build());
                                    break;
                                case "8000":
                                    showToast("支付结果确认中");
                                    break;
                                case "6001":
                                    showToast("取消支付");
                                    showToast("支付失败");
                                    break;
                                default://其他都为支付失败
                                    showToast("支付失败");
                                    break;
                            }
                        }
                    });
                }
            });
        } else {
            // model is dereferenced only in this branch, so a "wxpay" result must come with a
            // non-null WxBuy; its seven fields are copied under fixed keys.
            wxInfo.put("appId", model.getAppid());
            wxInfo.put("partnerid", model.getPartnerid());
            wxInfo.put("prepayid", model.getPrepayid());
            wxInfo.put("noncestr", model.getNoncestr());
            wxInfo.put("timestamp", model.getTimestamp());
            wxInfo.put("package", model.getPackage());
            wxInfo.put("sign", model.getSign());
            HiPayUtils.wxPay(wxInfo);
        }
    }

    @Subscribe
    public void wxPaySuccess(WxPayEvent event) {
        // Closes the request form too if it is still open, then this screen, so neither stays
        // behind the completion page.
        ActivityUtils.finishActivity(StartPayActivity.class);
        finish();
        // The message is two lines, "支付成功，" and the follow-up notice, joined by a newline.
        startActivity(PayCompleteActivity.class, new BundleBuilder().putString("content", String.format("%s\n%s", "支付成功，", "我们将尽快通知群内法务和您联系")).build());
    }
}
