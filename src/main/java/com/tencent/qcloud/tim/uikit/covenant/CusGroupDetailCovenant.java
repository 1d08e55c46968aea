/*
 * Contract for a group screen: both presenter requests take only a group ID. Results come back
 * through MvpView as a V2TIMGroupMemberFullInfo list or a quit success flag.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseView;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.List;

public interface CusGroupDetailCovenant {

    /**
     * No HTTP endpoints are declared for this contract.
     */
    interface MvpStores {
    }

    interface MvpView extends BaseView {
        void setGroupMemberList(
                List<V2TIMGroupMemberFullInfo> groupMemberInfoList
        );

        void quitGroupResult(boolean success);
    }

    interface Presenter {
        void getGroupMember(String groupId);

        void quitGroup(String groupId);
    }
}
