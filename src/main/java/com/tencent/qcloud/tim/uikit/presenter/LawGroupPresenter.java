/*
 * Presenter for listing and searching chat groups and for paging through join applications.
 * getJoinGroupList loads the user's joined groups through the IM SDK and caches them in
 * mJoinGroupList. searchGroup searches through the SDK and falls back to that cache when the
 * keyword is empty. onSearchGroup searches through an HTTP service and converts its entities to
 * V2TIMGroupInfo. All three feed the same view method, setJoinGroupData, whose flag is false only
 * when the HTTP search fails. The HTTP calls first reset the shared appStores to the Retrofit
 * client they need.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePage;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.GroupApplyMember;
import com.tordevia.imcommon.entity.SearchGroupEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAIAppClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupSearchParam;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.covenant.LawGroupContract;
import com.tencent.qcloud.tim.uikit.modules.search.groupinterface.TUISearchGroupParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LawGroupPresenter extends BasePresenter<LawGroupContract.MvpView, LawGroupContract.MvpStores>
        implements LawGroupContract.Presenter {
    /**
     * Cache of the last non-empty joined-group result. searchGroup shows it again when the keyword
     * is cleared.
     */
    private List<V2TIMGroupInfo> mJoinGroupList;
    /**
     * Reused for SDK search results. It is cleared and refilled on each successful search, so the
     * view always gets this same list instance.
     */
    private List<V2TIMGroupInfo> mSearchJoinGroupList = new ArrayList<>();

    public LawGroupPresenter(LawGroupContract.MvpView mvpView) {
        mJoinGroupList = new ArrayList<>();
        attachView(mvpView);
    }
    
    @Override
    public void getJoinGroupList() {
        // Loading is shown here and hidden in both SDK callbacks.
        if (mvpView != null) {
            mvpView.showLoading();
        }
        
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onError(int code, String desc) {
                if (mvpView != null) {
                    mvpView.hide();
                    mvpView.showToast("没有该群数据信息");
                }
            }

            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfoList) {
                if (mvpView != null) {
                    mvpView.hide();
                    // The cache is replaced only when the SDK returns at least one group. For an
                    // empty or null result the view gets a fresh empty list, and the cache keeps
                    // its earlier contents.
                    if (v2TIMGroupInfoList != null && v2TIMGroupInfoList.size() > 0) {
                        mJoinGroupList.clear();
                        mJoinGroupList.addAll(v2TIMGroupInfoList);
                        mvpView.setJoinGroupData(mJoinGroupList, true);
                    } else {
                        mvpView.setJoinGroupData(new ArrayList<>(), true);
                    }
                }
            }
        });
    }

    @Override
    public void onSearchGroup(String keyword, String groupType) {

        // Keyword search here goes to the IMAIAppClient service rather than the SDK.
        resetAppStores(IMAIAppClient.getRetrofit());
        addSubscription(appStores.onSearchGroup(keyword, groupType), new ApiCallback<BaseModel<List<SearchGroupEntity>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<List<SearchGroupEntity>> result) {
                if (result != null && result.getStatus() == 1) {
                    if (mvpView != null) {
                        // Only the group ID and name are copied from each entity. A null data list
                        // gives an empty list that is still reported with the flag true.
                        List<V2TIMGroupInfo> searchGroupList = new ArrayList<>();
                        if (result.getData() != null) {
                            for (SearchGroupEntity group : result.getData()) {
                                V2TIMGroupInfo groupInfo = new V2TIMGroupInfo();
                                groupInfo.setGroupID(group.getF_chat_group_id());
                                groupInfo.setGroupName(group.getChat_group_name());
                                searchGroupList.add(groupInfo);
                            }
                        }
                        mvpView.setJoinGroupData(searchGroupList, true);
                    } else {
                        // With status 1 but no attached view, this takes the shared failure path,
                        // which does nothing when there is no view.
                        onFailure(-1, "暂无该群信息");
                    }
                } else {
                    onFailure(-1, "暂无该群信息");
                }
            }

            @Override
            public void onFailure(int code, String desc) {
                // An empty message from the server or the network layer is replaced by the default
                // no-group text. The view then gets an empty list with the flag false.
                if (TextUtils.isEmpty(desc)) desc = "暂无该群信息";
                if (mvpView != null) {
                    mvpView.showToast(desc);
                    mvpView.setJoinGroupData(new ArrayList<>(), false);
                }
            }
        });
    }

    @Override
    public void queryGroupApplyJoins(Map<String, RequestBody> map, boolean isRefresh) {
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.queryGroupApplyJoins(map), new ApiCallback<BaseModel<BasePage<GroupApplyMember>>>(mvpView) {
            @Override
            public void onSuccess(BaseModel<BasePage<GroupApplyMember>> result) {
                if (result.getStatus() == 1) {
                    if (result.getData().getData() != null) {
                        // The last argument says whether more pages remain: current_page 2 of
                        // last_page 5 gives true, and 5 of 5 gives false. The view gets nothing
                        // when the status is not 1 or the page has no data list.
                        mvpView.setGroupApplyJoins(result.getData().getData(), isRefresh, result.getData().getLast_page() > result.getData().getCurrent_page());
                    }
                }
            }

            // Failures are ignored, so the view gets no call and keeps its current list.
            @Override
            public void onFailure(int code, String desc) {
            }
        });
    }

    @Override
    public void searchGroup(String keyWords) {
        if (mvpView == null) {
            return;
        }
        // An empty keyword shows the cached joined groups again without making a request.
        if (TextUtils.isEmpty(keyWords)) {
            mvpView.setJoinGroupData(mJoinGroupList, true);
        } else {
            mvpView.showLoading();

            List<String> keywordList = new ArrayList<>();
            keywordList.add(keyWords);

            // Only the keyword list and the group ID and name flags are copied into the SDK
            // parameter below. The member-related flags set here never reach the search.
            TUISearchGroupParam searchParam = new TUISearchGroupParam();
            searchParam.setKeywordList(keywordList);
            searchParam.setSearchGroupID(true);
            searchParam.setSearchGroupName(true);
            searchParam.setSearchMemberUserID(true);
            searchParam.setSearchMemberNickName(true);
            searchParam.setSearchMemberNameCard(true);
            searchParam.setSearchMemberRemark(true);

            V2TIMGroupSearchParam param = new V2TIMGroupSearchParam();
            param.setKeywordList(searchParam.getKeywordList());
            param.setSearchGroupID(searchParam.isSearchGroupID());
            param.setSearchGroupName(searchParam.isSearchGroupName());

            V2TIMManager.getGroupManager().searchGroups(param, new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                    // A null result leaves the list empty, so the view then shows no groups.
                    mSearchJoinGroupList.clear();
                    if (v2TIMGroupInfos != null)
                        mSearchJoinGroupList.addAll(v2TIMGroupInfos);
                    mvpView.hide();
                    mvpView.setJoinGroupData(mSearchJoinGroupList, true);
                }

                @Override
                public void onError(int i, String s) {
                    mvpView.hide();
                }
            });
        }
    }
}
