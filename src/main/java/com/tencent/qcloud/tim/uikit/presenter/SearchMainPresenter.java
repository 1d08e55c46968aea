/*
 * Searches chat groups on a server by group name and turns the results into SearchDataBean items
 * for the search view. The request is sent as multipart parts through the IM Retrofit client. Both
 * callbacks hide the loading state. Every unsuccessful result ends in a toast and an empty list
 * flagged false, so the view always gets a result call.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.SearchGroupEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tencent.qcloud.tim.uikit.covenant.SearchMainCovenant;
import com.tencent.qcloud.tim.uikit.modules.search.model.SearchDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SearchMainPresenter extends BasePresenter<SearchMainCovenant.MvpView, SearchMainCovenant.MvpStores> implements SearchMainCovenant.Presenter{

    public SearchMainPresenter(SearchMainCovenant.MvpView view) {
        attachView(view);
    }

    @Override
    public void onSearchGroup(String serverId,String searchKey) {
        // Loading is shown before the request; both onSuccess and onFailure hide it.
        mvpView.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("server_id", serverId);
        map.put("chat_group_name", searchKey);
        // The two string parameters become multipart RequestBody parts, matching the part-map
        // signature of onSearchGroup.
        Map<String, RequestBody> map1 = PartMapHttpUtils.toPartMap(map);
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.onSearchGroup(map1), new ApiCallback<BaseModel<List<SearchGroupEntity>>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // An empty message falls back to the "no such group" text so the toast is never
                // blank.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = "暂无该群信息";
                }
                if (mvpView!=null){
                    mvpView.hide();

                    mvpView.showToast(errorMsg);

                    // An empty list with false lets the view clear old results while knowing the
                    // search failed.
                    mvpView.searchGroupResult(new ArrayList<>(),false);
                }
            }


            @Override
            public void onSuccess(BaseModel<List<SearchGroupEntity>> responseEntity) {
                if (mvpView!=null) {
                    mvpView.hide();
                }
                // Only a non-null response with status 1 is mapped; any other status or a null
                // response goes to onFailure with code -1.
                if (responseEntity != null && responseEntity.getStatus() == 1) {
                    if (mvpView!=null){
                        List<SearchDataBean> searchDataBeans = new ArrayList<>();
                        // Null data still yields an empty list reported with true, so "no matches"
                        // counts as success here.
                        if (responseEntity.getData()!=null){
                            for (SearchGroupEntity groupEntity : responseEntity.getData()) {
                                SearchDataBean searchDataBean = new SearchDataBean();
                                // Only id and name are copied; the group name fills both groupName
                                // and the displayed title.
                                searchDataBean.setGroupID(groupEntity.getF_chat_group_id());
                                searchDataBean.setGroupName(groupEntity.getChat_group_name());
                                searchDataBean.setTitle(groupEntity.getChat_group_name());
                                searchDataBeans.add(searchDataBean);
                            }

                        }

                        mvpView.searchGroupResult(searchDataBeans,true);
                    } else {
                        // This branch runs only when the view is detached, and onFailure then
                        // skips its view calls as well.
                        onFailure(-1, "暂无该群信息");
                    }

                } else {
                    onFailure(-1, "暂无该群信息");
                }
            }
        });

    }


}
