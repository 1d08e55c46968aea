/*
 * Shows the screen that follows a payment, shaped by the "type", "title" and "content" extras.
 * beforeSetView reads those extras. initView, which runs after it, fills in the text and decides
 * from the type which views are visible. One click listener serves all three buttons.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.base.BaseActivity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.R;

public class PayCompleteActivity extends BaseActivity {
    /**
     * Shared by the three buttons and told apart by view id. The complete button just closes the
     * screen. The law button opens the in-app law team route and then closes this screen.
     */
    NoDoubleClickListener doubleClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_complete) {
                finish();
            } else if (i == R.id.rtvVipService) {
                // no action for the VIP service button
            } else if (i == R.id.rtvEnterLaw) {
                HiRouter.navigateToUrl("/app/im/my_law_team");
                finish();
            }
        }
    };
    private String mContent;
    private int mType;
    private String mTitle;
    private TextView tv_content;

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        if (getIntent().getExtras() != null) {
            mContent = getIntent().getExtras().getString("content");
            // The type is 0 when the key is absent or when there are no extras at all.
            mType = getIntent().getExtras().getInt("type", 0);
            mTitle = getIntent().getExtras().getString("title", "");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_complete;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The content is only set when it is non-empty; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(mContent)) {
            tv_content = findViewById(R.id.tv_content);

            tv_content.setText(mContent);
        }
        TextView tvVipLabel = findViewById(R.id.tvVipLabel);
        TextView rtvEnterLaw = findViewById(R.id.rtvEnterLaw);
        RadiusTextView rtvVipService = findViewById(R.id.rtvVipService);

        ImageView iv_pay = findViewById(R.id.iv_pay);
        ImageView iv_vip = findViewById(R.id.iv_vip);

        // Type 0 hides the four VIP views and shows the pay icon and the complete button. Type 1
        // does the reverse. Any other value, for example 2, leaves all six views visible.
        tvVipLabel.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
        rtvEnterLaw.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
        rtvVipService.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
        iv_vip.setVisibility(mType == 0 ? View.GONE : View.VISIBLE);
        iv_pay.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_complete).setVisibility(mType == 1 ? View.GONE : View.VISIBLE);
        // Listeners are attached even to views that are hidden for the current type.
        findViewById(R.id.tv_complete).setOnClickListener(doubleClickListener);
        findViewById(R.id.rtvVipService).setOnClickListener(doubleClickListener);
        findViewById(R.id.rtvEnterLaw).setOnClickListener(doubleClickListener);
    }

    @Override
    public void setTitleBar() {
        // An empty or missing title leaves the title bar text unchanged.
        if (!TextUtils.isEmpty(mTitle)) {
            titleBar.setTitleMainText(mTitle);
        }
    }
}
