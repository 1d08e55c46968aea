/*
 * Turns an ImUserInfo into a UserSearchFriendEntity and opens one of two screens with it: the
 * friend-application screen or the screen that checks whether the user is already a friend. Both
 * methods copy the same ten fields in the same way. The source fw_id goes into kf_id, and the
 * *_name area fields go into city, province and district. A null user only shows a short "user
 * info not found" toast and opens nothing.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseActivity;
import com.tordevia.imcommon.bean.ImUserInfo;
import com.tordevia.imcommon.entity.UserSearchFriendEntity;
import com.tordevia.imcommon.utils.BundleBuilder;
import com.tencent.qcloud.tim.uikit.activity.chat.ApplyFriendActivity;
import com.tencent.qcloud.tim.uikit.activity.chat.SearchWhetherFriendActivity;

public class AddFriendUtil {

    /**
     * Besides the serialized entity, this passes the IM id as friendId and a boolean fw that is
     * true exactly when the copied kf_id is non-empty; a fw_id of null or "" gives fw=false.
     */
    public static void applyFriend(ImUserInfo imUserInfo, BaseActivity mActivity) {
        if (imUserInfo != null) {
            UserSearchFriendEntity friendList = new UserSearchFriendEntity();
            friendList.setId(imUserInfo.getId());
            friendList.setOriginId(imUserInfo.getOriginId());
            friendList.setKf_id(imUserInfo.getFw_id());
            friendList.setName(imUserInfo.getName());
            friendList.setAvatar(imUserInfo.getAvatar());
            friendList.setGender(imUserInfo.getGender());
            friendList.setCity(imUserInfo.getCity_name());
            friendList.setProvince(imUserInfo.getProvince_name());
            friendList.setDistrict(imUserInfo.getDistrict_name());
            friendList.setIm_id(imUserInfo.getIm_id());
            mActivity.startActivity(ApplyFriendActivity.class,
                    new BundleBuilder()
                            .putString("friendId", friendList.getIm_id())
                            .putBoolean("fw", !TextUtils.isEmpty(friendList.getKf_id()))
                            .putSerializable("friendList", friendList)
                            .build()
            );
        } else {
            ToastUtil.toastShortMessage("没有查找到用户信息");
        }
    }

    /**
     * Only the serialized entity is passed, under friendList, so the started screen gets no
     * friendId or fw extras.
     */
    public static void searchFriend(ImUserInfo imUserInfo, BaseActivity mActivity) {
        if (imUserInfo != null) {
            UserSearchFriendEntity friendList = new UserSearchFriendEntity();
            friendList.setId(imUserInfo.getId());
            friendList.setOriginId(imUserInfo.getOriginId());
            friendList.setKf_id(imUserInfo.getFw_id());
            friendList.setName(imUserInfo.getName());
            friendList.setAvatar(imUserInfo.getAvatar());
            friendList.setGender(imUserInfo.getGender());
            friendList.setCity(imUserInfo.getCity_name());
            friendList.setProvince(imUserInfo.getProvince_name());
            friendList.setDistrict(imUserInfo.getDistrict_name());
            friendList.setIm_id(imUserInfo.getIm_id());
            mActivity.startActivity(SearchWhetherFriendActivity.class,
                    new BundleBuilder().putSerializable("friendList", friendList).build()
            );
        } else {
            ToastUtil.toastShortMessage("没有查找到用户信息");
        }
    }
}
