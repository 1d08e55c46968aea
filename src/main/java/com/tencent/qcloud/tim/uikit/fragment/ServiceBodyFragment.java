/*
 * Shows the body of one page of a service work order, either as label/value rows built from a
 * cached details entity or as follow-up records fetched through the presenter. The factory stores
 * a page position, a type id and an order id in the arguments. beforeSetView reads them back.
 * initView then reads the cached entity, builds rows by its type id, binds an adapter over the
 * shared bodyItemBeans list and posts the list height after layout passes. For type 4 at a
 * non-zero position, rows arrive later through setWorkFlowData, which refills that same list.
 * Template rows end in an attachment list whose taps open a preview, an image viewer or a download
 * screen, depending on the file URL.
 */
package com.tencent.qcloud.tim.uikit.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseMvpFragment;
import com.tordevia.imcommon.bean.ServiceBodyItemBean;
import com.tordevia.imcommon.entity.ServiceWorkChildDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkDetailsEntity;
import com.tordevia.imcommon.entity.ServiceWorkFlowEntity;
import com.tordevia.imcommon.http.util.WorkOrderHttpUtils;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;
import com.tordevia.uilib.widget.NonScrollRecyclerView;
import com.tordevia.utils.AppUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.activity.ShowPhotoViewActivity;
import com.tencent.qcloud.tim.uikit.activity.WorkOrderDownActivity;
import com.tencent.qcloud.tim.uikit.covenant.ServiceWorkerDetailsCovenant;
import com.tencent.qcloud.tim.uikit.event.RefPagerHeightEvent;
import com.tencent.qcloud.tim.uikit.presenter.ServiceWorkerDetailsPresenter;
import com.tencent.qcloud.tim.uikit.utils.ServiceChildCacheUtil;
import com.tencent.qcloud.tim.uikit.view.AutoHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ServiceBodyFragment extends BaseMvpFragment<ServiceWorkerDetailsPresenter> implements ServiceWorkerDetailsCovenant.MvpView {


    private RecyclerCommonAdapter<Object> mListAdapter;
    /**
     * Holds ServiceBodyItemBean rows or ServiceWorkFlowEntity records, never both. The adapter is
     * given this very instance, so every builder clears and refills it in place instead of
     * assigning a new list.
     */
    private List<Object> bodyItemBeans = new ArrayList();
    private ServiceWorkChildDetailsEntity mServiceChildDetailBean;
    /**
     * Attachments of a template entity, shown inside the last row by showAttach.
     */
    List<ServiceWorkChildDetailsEntity.FileEntity> fileEntityList = new ArrayList<>();
    /**
     * Page index from the arguments. For type 4, zero shows the adviser details and any other
     * value loads follow records.
     */
    private int mPos;
    private String mId;
    /**
     * Only getItemViewType reads this argument value; the build logic branches on the cached
     * entity's own type id instead.
     */
    private int mTypeId;

    /**
     * Row view types. 0 uses the adapter's default row layout and 2 uses the follow-record layout.
     */
    private int VIEW_TYPE_INTRO = 0;
    private int VIEW_TYPE_SERVICE_CONTENT = 2;


    //按服务类型组装正文数据
    private void buildBodyData() {
        // With no cached entity nothing is built and the list stays empty. Type 3 builds template
        // rows and type 2 builds consult rows. Type 4 builds adviser rows at position 0, or sends
        // a request whose answer comes back through setWorkFlowData. Any other type leaves the
        // list untouched.
        if (null != mServiceChildDetailBean) {
            if (mServiceChildDetailBean.getTypeId() == 3) {
                buildTextModelData();
            } else if (mServiceChildDetailBean.getTypeId() == 2) { //智能咨询
                buildConsultData();
            } else if (mServiceChildDetailBean.getTypeId() == 4) {
                if (mPos == 0) {
                    buildSpecialData();
                } else {
                    // The request body carries only the order id, and the result is delivered
                    // asynchronously, after the adapter already exists.
                    RequestBody bizBody = WorkOrderHttpUtils.buildIdBody(mId);
                    mvpPresenter.getSpecialWorkOrderFollowRecord(bizBody);
                }

            }
        }

    }

    /**
     * 智能咨询
     */
    private List<Object> buildConsultData() {
        bodyItemBeans.clear();
        if (null != mServiceChildDetailBean.getConsultData()) {

            // mPos picks one content element. With three elements, mPos 1 shows the second one;
            // mPos 3 or an empty content list yields no rows.
            if (!mServiceChildDetailBean.getConsultData().getContent().isEmpty() && mPos < mServiceChildDetailBean.getConsultData().getContent().size()) {
                ServiceWorkChildDetailsEntity.ConsultData.ContentDimen consultDataElement = mServiceChildDetailBean.getConsultData().getContent().get(mPos);

                // Each of the six fields adds a row only when it is non-empty, always in this
                // fixed order, so a row's index depends on which earlier fields were filled.
                if (!TextUtils.isEmpty(consultDataElement.getDesc())) {
                    ServiceBodyItemBean demandDescriptionItem = new ServiceBodyItemBean();
                    demandDescriptionItem.setKey("需求描述：");
                    demandDescriptionItem.setValue(consultDataElement.getDesc());
                    bodyItemBeans.add(demandDescriptionItem);
                }
                if (!TextUtils.isEmpty(consultDataElement.getLawAnalysis())) {
                    ServiceBodyItemBean lawAnalysisItem = new ServiceBodyItemBean();
                    lawAnalysisItem.setKey("法律分析：");
                    lawAnalysisItem.setValue(consultDataElement.getLawAnalysis());
                    bodyItemBeans.add(lawAnalysisItem);
                }
                if (!TextUtils.isEmpty(consultDataElement.getRiskTip())) {
                    ServiceBodyItemBean riskPointItem = new ServiceBodyItemBean();
                    riskPointItem.setKey("风险点提示：");
                    riskPointItem.setValue(consultDataElement.getRiskTip());
                    bodyItemBeans.add(riskPointItem);
                }
                if (!TextUtils.isEmpty(consultDataElement.getPracticeProposal())) {
                    ServiceBodyItemBean practicalSuggestionItem = new ServiceBodyItemBean();
                    practicalSuggestionItem.setKey("实务建议：");
                    practicalSuggestionItem.setValue(consultDataElement.getPracticeProposal());
                    bodyItemBeans.add(practicalSuggestionItem);
                }
                if (!TextUtils.isEmpty(consultDataElement.getLawBasis())) {
                    ServiceBodyItemBean lawBasisItem = new ServiceBodyItemBean();
                    lawBasisItem.setKey("法律依据：");
                    lawBasisItem.setValue(consultDataElement.getLawBasis());
                    bodyItemBeans.add(lawBasisItem);
                }
                if (!TextUtils.isEmpty(consultDataElement.getRelPrefPrecedent())) {
                    ServiceBodyItemBean relatedCaseItem = new ServiceBodyItemBean();
                    relatedCaseItem.setKey("相关倾向性判例：");
                    relatedCaseItem.setValue(consultDataElement.getRelPrefPrecedent());
                    bodyItemBeans.add(relatedCaseItem);
                }
            }
        }
        return bodyItemBeans;
    }

    /**
     * 专属顾问
     */
    private List<Object> buildSpecialData() {
        bodyItemBeans.clear();
        // Four fields map to rows in a fixed order, and empty ones are skipped.
        if (null != mServiceChildDetailBean.getSpecialData()) {
            ServiceWorkChildDetailsEntity.SpecialData specialData = mServiceChildDetailBean.getSpecialData();

            if (!TextUtils.isEmpty(specialData.getCustomerName())) {
                ServiceBodyItemBean customerNameItem = new ServiceBodyItemBean();
                customerNameItem.setKey("客户姓名：");
                customerNameItem.setValue(specialData.getCustomerName());
                bodyItemBeans.add(customerNameItem);
            }
            if (!TextUtils.isEmpty(specialData.getPhone())) {
                ServiceBodyItemBean customerPhoneItem = new ServiceBodyItemBean();
                customerPhoneItem.setKey("联系电话：");
                customerPhoneItem.setValue(specialData.getPhone());
                bodyItemBeans.add(customerPhoneItem);
            }
            if (!TextUtils.isEmpty(specialData.getArea())) {
                ServiceBodyItemBean areaAndLawyerRegionItem = new ServiceBodyItemBean();
                areaAndLawyerRegionItem.setKey("管辖地/客户要求律师地区：");
                areaAndLawyerRegionItem.setValue(specialData.getArea());
                bodyItemBeans.add(areaAndLawyerRegionItem);
            }
            if (!TextUtils.isEmpty(specialData.getDesc())) {
                ServiceBodyItemBean demandDescriptionItem = new ServiceBodyItemBean();
                demandDescriptionItem.setKey("需求描述：");
                demandDescriptionItem.setValue(specialData.getDesc());
                bodyItemBeans.add(demandDescriptionItem);
            }
        }
        return bodyItemBeans;
    }


    /**
     * 模板
     */
    private List<Object> buildTextModelData() {
        bodyItemBeans.clear();

        if (null != mServiceChildDetailBean.getTextModelData()) {
            ServiceWorkChildDetailsEntity.TextModelData textModelData = mServiceChildDetailBean.getTextModelData();

            // This row has a key but no value. As the only row it is also the last one, which is
            // how convert recognises it, hides the value text and shows the attachments.
            ServiceBodyItemBean contentItem = new ServiceBodyItemBean();
            contentItem.setKey("模板内容：");
            bodyItemBeans.add(contentItem);
            // The attachment list is replaced only when the new content is non-empty; empty
            // content keeps whatever the list held before.
            if (!textModelData.getContent().isEmpty()) {
                fileEntityList.clear();
                fileEntityList.addAll(textModelData.getContent());
            }

        }
        return bodyItemBeans;
    }


    public static ServiceBodyFragment getInstance(int pos, int typeId, String id) {
        ServiceBodyFragment f = new ServiceBodyFragment();
        // These keys must match the ones read in beforeSetView.
        f.setArguments(new BundleBuilder()
                .putInt("pos", pos)
                .putString("id", id)
                .putInt("typeId", typeId)
                .build());
        return f;
    }

    private AutoHeightRecyclerView recyclerView;

    @Override
    public void beforeSetView(Bundle savedInstanceState) {
        if (null != getArguments()) {
            // A missing key falls back to pos 0, id "" and typeId 3. With no arguments at all, the
            // fields keep their initial values of 0, null and 0.
            mPos = getArguments().getInt("pos", 0);
            mId = getArguments().getString("id", "");
            mTypeId = getArguments().getInt("typeId", 3);
        }

    }


    @Override
    public int getLayout() {
        return R.layout.fg_service_child_main_body;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The entity comes from a shared cache singleton, so that cache must be filled before this
        // view is built. The rows reflect the cache at that moment.
        mServiceChildDetailBean = ServiceChildCacheUtil.getInstance().getDetailsEntity();

        buildBodyData();

        recyclerView = mView.findViewById(R.id.rlv_content);
        // Scrolling is left to the enclosing container, and the height posted below lets listeners
        // size the page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list field is never null, so this only checks for an entity. Without one, no adapter
        // is set.
        if (null != mServiceChildDetailBean && null != bodyItemBeans) {

            mListAdapter = new RecyclerCommonAdapter<Object>(mContext, R.layout.item_service_child_people, bodyItemBeans) {
                @Override
                public void convert(RecyclerViewHolder holder, Object bean, int position) {
                    // Every row of this fragment gets the same type, decided from the arguments.
                    if (getItemViewType(position) == VIEW_TYPE_SERVICE_CONTENT) {
                        ServiceWorkFlowEntity workFlowEntity = (ServiceWorkFlowEntity) bean;

                        holder.setText(R.id.tvTime, workFlowEntity.getUpdateTime());
                        holder.setText(R.id.tvProgressDes, workFlowEntity.getStatusDes());
                        holder.setText(R.id.tvContent, workFlowEntity.getContent());

                    } else {
                        ServiceBodyItemBean serviceBodyItemBean = (ServiceBodyItemBean) bean;

                        // The template's attachment row is the last position. With the single row
                        // built for type 3, position 0 equals size minus 1, so the value text is
                        // hidden.
                        if (mServiceChildDetailBean.getTypeId() == 3 && position == bodyItemBeans.size() - 1) {
                            holder.setVisible(R.id.tvName, false);

                        } else {
                            holder.setVisible(R.id.tvName, true);
                        }

                        // Shows the nested attachment list only on that same last template row,
                        // and hides it on all others.
                        holder.setVisible(R.id.rlvBaseAttach, (mServiceChildDetailBean.getTypeId() == 3 && position == bodyItemBeans.size() - 1) ? true : false);
                        holder.setText(R.id.labelName, serviceBodyItemBean.getKey());
                        holder.setText(R.id.tvName, serviceBodyItemBean.getValue());

                        //模板附件列表
                        if (mServiceChildDetailBean.getTypeId() == 3 && position == bodyItemBeans.size() - 1) {
                            // Runs on every bind of that row and creates a new attachment adapter
                            // each time over the shared fileEntityList.
                            showAttach((NonScrollRecyclerView) holder.getView(R.id.rlvBaseAttach), fileEntityList);
                        }

                    }

                }

                //添加方法来返回在指定position上的Item类型
                @Override
                public int getItemViewType(int position) {
                    int viewTypeIntro;
                    // The follow-record layout is used only when the arguments give type 4 and
                    // position exactly 1.
                    if (mTypeId == 4 && mPos == 1) {  //工作流
                        viewTypeIntro = VIEW_TYPE_SERVICE_CONTENT;
                    } else {
                        viewTypeIntro = VIEW_TYPE_INTRO;
                    }
                    return viewTypeIntro;
                }

                @Override
                public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    if (viewType == VIEW_TYPE_INTRO) {
                        // The default path inflates item_service_child_people, the layout given to
                        // the constructor.
                        return super.onCreateViewHolder(parent, viewType);
                    } else {
                        // Any other type inflates the follow-record layout.
                        return setLayoutId(parent, viewType, R.layout.item_service_content_child_body);
                    }
                }
            };

            recyclerView.setAdapter(mListAdapter);
        }

        final ViewTreeObserver vto = recyclerView.getViewTreeObserver();
        // The listener stays registered, so every global layout pass posts the page index and the
        // current height. Subscribers therefore get fresh values when rows change, for example
        // after setWorkFlowData.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = recyclerView.getHeight();

                RefPagerHeightEvent event = new RefPagerHeightEvent(mPos, height);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 显示明细附件资料
     */
    private void showAttach(NonScrollRecyclerView rlvAttach, List<ServiceWorkChildDetailsEntity.FileEntity> fileEntityList) {
        // The nested list does not scroll on its own; its rows are laid out inside the parent row.
        rlvAttach.setNestedScrollingEnabled(false);
        rlvAttach.setLayoutManager(new LinearLayoutManager(getMyActivity()));

        RecyclerCommonAdapter<ServiceWorkChildDetailsEntity.FileEntity> workOrderAttachAdapter = new RecyclerCommonAdapter<ServiceWorkChildDetailsEntity.FileEntity>(getMyActivity(), R.layout.item_case_detail_attach_child
                , fileEntityList) {
            @Override
            public void convert(RecyclerViewHolder holder, ServiceWorkChildDetailsEntity.FileEntity item, int position) {
                TextView textView = holder.getView(R.id.tvAttachName);
                textView.setText(item.getName());
                // The click handler comes from NoDoubleClickListener, so repeated taps go through
                // onNoDoubleClick.
                holder.setOnClickListener(R.id.rtvOpen, new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        String urlDown = item.getUrl();
                        //文件类型 4：有缓存记录时在线预览，否则进入下载页
                        if (FileTypeUtil.getFileType(urlDown) == 4) {

                            // Preferences are keyed by the full URL. A non-empty stored string
                            // sends the file to the online preview route; otherwise the download
                            // route opens.
                            String token = SPUtils.getInstance().getString(urlDown);
                            if (!TextUtils.isEmpty(token)) {
                                HiRouter.navigate("/app/office",
                                        new BundleBuilder()
                                                .putString("url", urlDown)
                                                .putString("title", "文件预览")
                                                .putString("fileName", item.getName())
                                                .build());
                                return;
                            }

                            // Type-4 files without a stored entry go to the download route with
                            // their name and URL.
                            HiRouter.navigate("/app/workOrderDown",
                                    new BundleBuilder()
                                            .putString("fileName", item.getName())
                                            .putString("url", urlDown)
                                            .build());
                        } else {
                            // This is a substring test on the whole URL, so "png" or "jpg"
                            // anywhere, even in a query string, opens the image viewer.
                            if (urlDown.contains("png") || urlDown.contains("jpg")) {
                                startActivity(ShowPhotoViewActivity.class,
                                        new BundleBuilder()
                                                .putString("url", urlDown)
                                                .build());
                                return;
                            }

                            // Other files open the download activity directly with an empty order
                            // id. The intent is built on the application context and started from
                            // this fragment.
                            Intent intent = new Intent(AppUtils.getApp(), WorkOrderDownActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", "");
                            bundle.putString("fileName", item.getName());
                            bundle.putString("url", urlDown);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
        };

        rlvAttach.setAdapter(workOrderAttachAdapter);


    }

    @Override
    public void onSetCaseDetailDataFail(String serviceCode) {

    }

    @Override
    public void onWorkerDetailResult(ServiceWorkDetailsEntity serviceWorkDetailsEntity) {

    }

    @Override
    public void onWorkerDetailResultChild(ServiceWorkChildDetailsEntity serviceChildDetailsEntity) {

    }

    @Override
    public void setWorkFlowData(List<ServiceWorkFlowEntity> entityList) {
        // Replaces the rows in place with follow records. notifyDataSetChanged then rebinds them,
        // using the follow layout when getItemViewType selects it.
        bodyItemBeans.clear();

        bodyItemBeans.addAll(entityList);
        mListAdapter.notifyDataSetChanged();
    }


    @Override
    public ServiceWorkerDetailsPresenter createPresenter() {
        // The presenter receives this fragment as its view for result callbacks such as
        // setWorkFlowData.
        return new ServiceWorkerDetailsPresenter(this);
    }


}
