/*
 * Collects a payment request for a group chat: an amount, any number of preset reasons shown as
 * toggles in a two-column grid, and a free-text note. All of these go to the presenter when the
 * commit button is pressed. The group comes from the "groupDetail" extra, and the presenter
 * reports success through imLaunchPaymentSuc, which closes the screen. Each reason's selection
 * flag lives on its StartPayContentEntity in the adapter's list, and that same list is handed to
 * the presenter, so it sees the flags as they stand at submit time.
 */
package com.tencent.qcloud.tim.uikit.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.GroupDetailEntity;
import com.tordevia.imcommon.entity.StartPayContentEntity;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.tordevia.utils.ClickUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.StartPayCovenant;
import com.tencent.qcloud.tim.uikit.presenter.StartPayPresenter;

import java.util.ArrayList;

public class StartPayActivity extends BaseMvpActivity<StartPayPresenter> implements StartPayCovenant.MvpView, View.OnClickListener {
    private NonScrollRecyclerView nsrv_list;
    private RadiusTextView tv_commit;
    private EditText et_price;
    private RadiusEditText ret_content;
    private RecyclerCommonAdapter<StartPayContentEntity> mAdapter;
    /**
     * Stays null when the intent carries no extras; onClick reads its chat group id.
     */
    private GroupDetailEntity mGroupDetailEntity;

    @Override
    public void beforeSetView() {
        super.beforeSetView();
        if (getIntent().getExtras() != null) {
            // The extra is cast to GroupDetailEntity, so it must have been stored under
            // "groupDetail" as that Serializable type.
            mGroupDetailEntity = (GroupDetailEntity) getIntent().getExtras().getSerializable("groupDetail");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_start_pay;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        nsrv_list = findViewById(R.id.nsrv_list);
        tv_commit = findViewById(R.id.tv_commit);
        et_price = findViewById(R.id.et_price);
        ret_content = findViewById(R.id.ret_content);
        // With two columns, the three preset reasons fill the first row with two cells and put the
        // third alone on the second row.
        nsrv_list.setLayoutManager(new GridLayoutManager(this, 2));
        nsrv_list.setAdapter(mAdapter = new RecyclerCommonAdapter<StartPayContentEntity>(this, R.layout.item_start_pay, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, StartPayContentEntity mStartPayContentEntity, int position) {
                TextView tv_text = (TextView) holder.getView(R.id.tv_text);
                tv_text.setText(mStartPayContentEntity.getTitle());
                // Colours follow only the entity's flag, so after any flag change a rebind is
                // enough to redraw the cell.
                if (mStartPayContentEntity.isSelect()) {
                    tv_text.setTextColor(ContextCompat.getColor(StartPayActivity.this, R.color.colorWhite));
                    tv_text.setBackground(ContextCompat.getDrawable(StartPayActivity.this, R.drawable.settle_item_selected));
                } else {
                    tv_text.setTextColor(ContextCompat.getColor(StartPayActivity.this, R.color.c_006EDC));
                    tv_text.setBackground(ContextCompat.getDrawable(StartPayActivity.this, R.drawable.settle_item_normal));
                }
            }
        });
        // Toggles just the tapped entry and clears no other, so several reasons can be selected at
        // once; the full rebind then repaints every cell from its flag.
        mAdapter.setOnItemClickListener((view, holder, position) -> {
            if (mAdapter.getDatas().get(position).isSelect()) {
                mAdapter.getDatas().get(position).setSelect(false);
            } else {
                mAdapter.getDatas().get(position).setSelect(true);
            }
            mAdapter.notifyDataSetChanged();
        });
        // Entries are added after the adapter is attached, so the notify that follows is what
        // makes them appear.
        mAdapter.getDatas().add(new StartPayContentEntity("工单加急", false));
        mAdapter.getDatas().add(new StartPayContentEntity("彩信费用", false));
        mAdapter.getDatas().add(new StartPayContentEntity("其他", false));
        mAdapter.notifyDataSetChanged();
        tv_commit.setOnClickListener(this);
    }

    @Override
    public void setTitleBar() {
        titleBarMain(getString(R.string.start_pay_title));
    }

    @Override
    public StartPayPresenter createPresenter() {
        return new StartPayPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // Drops rapid repeat taps so one press does not send several payment requests.
            if (ClickUtils.INSTANCE.isFastClick()) {
                return;
            }
            // Amount and note are passed as raw text, unparsed here, and the whole reason list
            // goes along with its flags, selected or not.
            mvpPresenter.imLaunchPayment(et_price.getText().toString(), mGroupDetailEntity.getChat_group_id(), mAdapter.getDatas(), ret_content.getText().toString());
        }
    }

    @Override
    public void imLaunchPaymentSuc() {
        finish();
    }
}
