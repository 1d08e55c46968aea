/*
 * Validates a price and the selected charge items, then asks the server to create a payment order
 * for a group. The checks run in order: format, above zero, at most 99999, then at least one
 * selected item. The first failing check shows a toast and stops before any request is made. An
 * accepted price is sent multiplied by 100 as text, along with the joined item titles, the group
 * id, extra info, and the signed-in user's signature and account.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.StartPayContentEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.StartPayCovenant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

public class StartPayPresenter extends BasePresenter<StartPayCovenant.MvpView, StartPayCovenant.MvpStores> implements StartPayCovenant.Presenter {


    public StartPayPresenter(StartPayCovenant.MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Accepts a non-negative decimal with no leading zero unless the integer part is exactly 0,
     * and at most two fraction digits. For example, "12.5", "0.99" and "3." match, while "012",
     * "1.234" and "-1" do not.
     */
    private static boolean isNumber(String str) {
        String pattern = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";//只能输入小数点后两位的数字
        boolean isNumber = Pattern.compile(pattern).matcher(str).matches();
        if (!isNumber) {
            return false;
        }
        return true;
    }

    @Override
    public void imLaunchPayment(String price, String groupId, List<StartPayContentEntity> list, String otherInfo) {
        if (TextUtils.isEmpty(price) || !isNumber(price)) {
            if (mvpView != null) {
                mvpView.showToast(AppUtils.getApp().getString(R.string.please_yes_money));
            }
            return;
        }

        // The string has already matched the pattern, so it parses as a BigDecimal; "0" and "0.00"
        // pass the pattern but are rejected by the zero check.
        BigDecimal num1PassZero = new BigDecimal(price);
        BigDecimal cash = new BigDecimal(99999.00);
        if (num1PassZero.compareTo(BigDecimal.ZERO) <= 0) {
            if (mvpView != null) {
                mvpView.showToast(AppUtils.getApp().getString(R.string.please_money_pass_zero));
            }
            return;
        }

        // The upper bound is inclusive: "99999" passes and "99999.01" is rejected.
        if (num1PassZero.compareTo(cash) > 0) {
            if (mvpView != null) {
                mvpView.showToast(AppUtils.getApp().getString(R.string.please_money_pass_max));
            }
            return;
        }
        List<String> selectContent = new ArrayList<>();
        // The list must be non-null; titles of selected entries are kept in list order.
        for (StartPayContentEntity entity : list) {
            if (entity.isSelect()) {
                selectContent.add(entity.getTitle());
            }
        }
        if (selectContent.size() == 0) {
            if (mvpView != null) {
                mvpView.showToast(AppUtils.getApp().getString(R.string.please_select_pay_content));
            }
            return;
        }
        // For example, selected titles A and B become "A、B".
        String contentStr = String.join("、", selectContent);
        // The input's scale is kept, so "12.5" is sent as "1250.0", "12" as "1200" and "12.50" as
        // "1250.00".
        BigDecimal priceDecimal = new BigDecimal(100).multiply(new BigDecimal(price));
        Map<String, String> params = new HashMap<>();
        params.put("price", String.valueOf(priceDecimal));
        params.put("legal_affairs_id", LoginServiceProvider.getUserSignature());
        params.put("group_id", groupId);
        params.put("subject", contentStr);
        params.put("other_info", otherInfo);
        params.put("appid", LoginServiceProvider.getUserAccount());
        Map<String, RequestBody> map = PartMapHttpUtils.toPartMap(params);

        resetAppStores(AppClient.getRetrofit());
        addSubscription(appStores.imLaunchPayment(map), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                // An empty server message is replaced by a fixed retry prompt.
                mvpView.showToast(TextUtils.isEmpty(msg) ? "请重试" : msg);
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
                // On status 1 a fixed success toast is shown before notifying the view; this flow
                // never shows a loading indicator.
                if (model.getStatus() == 1) {
                    mvpView.showToast("生成订单成功");
                    mvpView.imLaunchPaymentSuc();
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }


}
