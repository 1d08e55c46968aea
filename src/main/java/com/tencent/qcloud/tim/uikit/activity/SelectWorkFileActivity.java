/*
 * Lets the user pick one file from a list passed in through the intent and hands the choice back
 * to earlier screens through EventBus. beforeSetView reads the list and a mode flag from the
 * extras, and initView binds the list to an adapter where a tap selects only one row. The next
 * button then reads the selected row and posts one of two events, depending on the mode. Row taps
 * change the select flag on the shared beans, so the button sees whatever the last tap left.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseActivity;
import com.tordevia.imcommon.bean.SelectWorkOrderBean;
import com.tordevia.imcommon.entity.SelectNewSignEntity;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.CompanyAddFileEvent;
import com.tencent.qcloud.tim.uikit.event.NewSignDataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectWorkFileActivity extends BaseActivity {

    private RecyclerCommonAdapter<SelectWorkOrderBean> mAdapter;

    private NonScrollRecyclerView rv_list;

    private List<SelectWorkOrderBean> mList;

    /**
     * Mode from the "state" extra: 0 posts a NewSignDataEvent, and any other value posts a
     * CompanyAddFileEvent.
     */
    private int mState;



    @Override
    public void beforeSetView() {
        super.beforeSetView();

        // Without extras both fields keep their defaults: mList stays null, which shows an empty
        // list, and mState stays 0.
        if (getIntent() == null || getIntent().getExtras() == null){
            return;
        }

        mList = (List<SelectWorkOrderBean>) getIntent().getExtras().getSerializable("selectList");
        // Bundle.getInt returns 0 when the key is absent, so a missing flag selects the new-sign
        // mode.
        mState = getIntent().getExtras().getInt("state");

    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_file;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerCommonAdapter<SelectWorkOrderBean>(SelectWorkFileActivity.this, R.layout.item_select_file, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, SelectWorkOrderBean selectWorkOrderBean, int position) {


                // The divider is hidden on the last row only; with 3 rows, position 2 equals size
                // - 1 and hides it. mAdapter is assigned before setAdapter, so it is set by the
                // time rows bind.
                holder.setVisible(R.id.view_line,mAdapter.getDatas().size() - 1 != position);

                holder.setText(R.id.tv_text,selectWorkOrderBean.getWorkOrder_name());

                if (selectWorkOrderBean.isSelect()){

                    holder.setImageDrawable(R.id.iv_select,ContextCompat.getDrawable(SelectWorkFileActivity.this,R.drawable.select_file));
                }else {
                    holder.setImageDrawable(R.id.iv_select,ContextCompat.getDrawable(SelectWorkFileActivity.this,R.drawable.no_select_file));
                }


                holder.getView(R.id.ll_layout).setOnClickListener(view -> {

                    // Selecting one row clears every other row, so at most one stays selected; the
                    // full refresh redraws every icon.
                    for(int i = 0; i < mAdapter.getDatas().size(); i++){
                        if (i == position){
                            mAdapter.getDatas().get(i).setSelect(true);
                        }else {
                            mAdapter.getDatas().get(i).setSelect(false);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                });
            }

        };
        rv_list.setAdapter(mAdapter);

        // The adapter started with its own empty list, so items are copied into it; the beans
        // themselves are the ones from the intent, and their flags change in place.
        mAdapter.getDatas().clear();
        if (mList != null){
            mAdapter.getDatas().addAll(mList);
        }
        mAdapter.notifyDataSetChanged();


        findViewById(R.id.rtv_next).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //下一页
                if (mAdapter.getDatas().size()>0){

                    // With an empty list the button does nothing. If several beans arrived already
                    // flagged and no row was tapped, the loop keeps the last flagged one.
                    SelectWorkOrderBean selectWorkOrderBean = null;
                    for (SelectWorkOrderBean bean : mAdapter.getDatas()){

                        if (bean.isSelect()){
                            selectWorkOrderBean = bean;
                        }

                    }


                    if (selectWorkOrderBean == null){
                        showToast("请选择文件");
                        return;
                    }

                    SelectWorkOrderBean bean = null;

                    // bean is built only in mode 0, from url, name and id; the other mode builds
                    // its entity from name, path, size and id instead.
                    if (mState == 0){
                        bean = new SelectWorkOrderBean(selectWorkOrderBean.getWorkOrder_url(),selectWorkOrderBean.getWorkOrder_name(),selectWorkOrderBean.getId());
                    }

                    if (mState == 0){
                        // Closes the work order list screen before posting; finish() then closes
                        // this one, so the user returns past both.
                        ActivityUtils.finishActivity(LawWorkOrderListActivity.class);
                        EventBus.getDefault().post(new NewSignDataEvent(bean));

                    }else {
                        ActivityUtils.finishActivity(LawWorkOrderListActivity.class);
                        EventBus.getDefault().post(new CompanyAddFileEvent(new SelectNewSignEntity(selectWorkOrderBean.getWorkOrder_name(),selectWorkOrderBean.getWorkOrder_path(),selectWorkOrderBean.getFileSize(),selectWorkOrderBean.getId())));
                    }


                    finish();


                }
            }
        });




    }

    @Override
    public void setTitleBar() {
        titleBar.setTitleMainText("选择文件");
    }
}
