/*
 * Shows one work order's header fields and a list of its service periods, and reloads them from
 * the presenter every time the screen resumes. The order id comes from the intent in beforeSetView
 * and is sent in onResume. The presenter answers through onWorkerDetailResult, which fills the
 * text views, stores the entity and replaces the adapter's rows. Tapping a row opens one of two
 * detail screens, depending on the row's type id. Rows are only added after the entity is stored,
 * so the click handler can read chat group data from it.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpActivity;
import com.tordevia.imcommon.entity.ServiceWorkChildDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkFlowEntity;
import com.tordevia.imcommon.http.util.WorkOrderHttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.covenant.ServiceWorkerDetailsCovenant;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.presenter.ServiceWorkerDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ServiceWorkerDetailsActivity extends BaseMvpActivity<ServiceWorkerDetailsPresenter> implements ServiceWorkerDetailsCovenant.MvpView, View.OnClickListener {

    /**
     * Work order id from the "id" extra. It stays null when the intent has no extras, and becomes
     * an empty string when extras exist without that key.
     */
    String serviceId;

    RecyclerView rv_list;

    TextView tvWorkerName;
    TextView tvWorkerCTime;
    TextView tvWorkerType;
    TextView tvWorkerUTime;
    TextView tvWorkerDesc;

    private LinearLayout mLayoutEmpty;

    /**
     * Last non-null result from the presenter. The row click handler reads the chat group id and
     * name from it.
     */
    ServiceWorkDetailsEntity workDetailsEntity;

    RecyclerCommonAdapter mListAdapter;

    @Override
    public void beforeSetView() {
        if (getIntent().getExtras() != null) {
            serviceId = getIntent().getExtras().getString("id", "");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_worker_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mLayoutEmpty = findViewById(R.id.layoutEmpty);
        tvWorkerName = findViewById(R.id.tvWorkerName);
        tvWorkerCTime = findViewById(R.id.tvWorkerCTime);
        tvWorkerType = findViewById(R.id.tvWorkerType);
        tvWorkerUTime = findViewById(R.id.tvWorkerUTime);
        tvWorkerDesc = findViewById(R.id.tvWorkerDesc);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, and rows arrive only through
        // onWorkerDetailResult. convert binds each ServicePeriod to item_service_worker.
        mListAdapter = new RecyclerCommonAdapter<ServiceWorkDetailsEntity.ServicePeriod>(this, R.layout.item_service_worker, new ArrayList<ServiceWorkDetailsEntity.ServicePeriod>()) {
            @Override
            public void convert(RecyclerViewHolder holder, final ServiceWorkDetailsEntity.ServicePeriod item,
                                final int position) {
                holder.setText(R.id.tvTime, item.getCreateTime());
                holder.setText(R.id.tvProgressDes, item.getCode());
                holder.setText(R.id.tvWorkerName, item.getByname());
                holder.setText(R.id.tvWorkerType, item.getTypeName());
                // The unread marker is shown only when is_read equals 0.
                holder.setVisible(R.id.tvUnRead, item.getIs_read() == 0);
                // The estimated-finish block is shown only for typeId 1, and the finish block only
                // for orderStatus 2. Their texts are set either way.
                holder.setVisible(R.id.layoutPreFinish, item.getTypeId() == 1);
                holder.setText(R.id.tvWorkerPreFinishTime, item.getEstimated_time());
                holder.setVisible(R.id.layoutFinish, item.getOrderStatus() == 2);
                holder.setText(R.id.tvWorkerFinishTime, item.getEndTime());
                holder.setOnClickListener(R.id.layoutDetail, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // For typeId 1, LawWorkOrderDetailsActivity opens with the row's work
                        // order id and a ChatInfo built from the stored entity's group. Any other
                        // type goes through HiRouter to "/app/serviceChildDetail" with the row id
                        // as "sourceId" and its typeId. For example, a typeId 3 row is routed with
                        // typeId 3.
                        if(item.getTypeId() == 1){
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setId(workDetailsEntity.getChatGroupId());
                            chatInfo.setChatName(workDetailsEntity.getChatGroupName());
                            startActivity(LawWorkOrderDetailsActivity.class, new BundleBuilder()
                                    .putString("id", item.getWorkOrderId())
                                    .putSerializable("chatInfo", chatInfo)
                                    .build());
                        }else {
                            HiRouter.navigateWithBundle("/app/serviceChildDetail", new BundleBuilder()
                                    .putString("sourceId", item.getId())
                                    .putInt("typeId", item.getTypeId())
                                    .build());
                        }
                    }
                });
            }
        };
        rv_list.setAdapter(mListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is skipped when no presenter exists. Otherwise the order is fetched again on
        // every resume, so changes made on screens opened from here appear on return.
        if (mvpPresenter != null) {
            // The service id is wrapped into a request body and sent through getOneWorkOrderById.
            // The answer comes back in onWorkerDetailResult.
            RequestBody requestBody = WorkOrderHttpUtils.buildUserIdBody(serviceId);
            mvpPresenter.getOneWorkOrderById(requestBody);
        }
    }

    @Override
    public void setWorkFlowData(List<ServiceWorkFlowEntity> data) {

    }

    @Override
    public void onWorkerDetailResultChild(ServiceWorkChildDetailsEntity workDetailsEntity) {

    }

    @Override
    public void onWorkerDetailResult(ServiceWorkDetailsEntity workDetailsEntity) {
        // A null result leaves the screen and the stored entity unchanged.
        if (workDetailsEntity != null) {
            this.workDetailsEntity = workDetailsEntity;
            tvWorkerName.setText(workDetailsEntity.getByname());
            tvWorkerCTime.setText(workDetailsEntity.getCreateTime());
            tvWorkerType.setText(workDetailsEntity.getServerTypeName());
            tvWorkerUTime.setText(workDetailsEntity.getOperationTime());
            tvWorkerDesc.setText(workDetailsEntity.getDesc());
            // When servicePeriod is null, the previous rows and the empty view stay as they are.
            // Otherwise the rows are replaced wholesale, and the empty layout shows only when the
            // new list has 0 entries.
            if (workDetailsEntity.getServicePeriod() != null) {
                mListAdapter.getDatas().clear();
                mListAdapter.getDatas().addAll(workDetailsEntity.getServicePeriod());
                mListAdapter.notifyDataSetChanged();
                mLayoutEmpty.setVisibility(mListAdapter.getDatas().size() == 0 ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * A failure changes nothing on screen, so the last shown data remains.
     */
    @Override
    public void onSetCaseDetailDataFail(String error) {

    }

    @Override
    public void setTitleBar() {
        titleBar.setTitle("综合工单详情");
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.black));
        titleBar.setTitleSize(18f);
    }

    @Override
    public ServiceWorkerDetailsPresenter createPresenter() {
        return new ServiceWorkerDetailsPresenter(this);
    }

    @Override
    public void onClick(View v) {

    }


}
