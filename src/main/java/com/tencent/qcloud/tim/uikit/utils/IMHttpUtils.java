/*
 * Builds request bodies for the IM backend. Most methods put string fields into a map and convert
 * it with PartMapHttpUtils.toPartMap into multipart parts, while getWorkOrderProgress serializes
 * an entity into a JSON body instead. Fields that identify the current user (appid, uid, name,
 * phone, customer id) are read from LoginServiceProvider's auth info at call time and become empty
 * strings when no auth info is present. The methods share no state and can be called in any order.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tordevia.imcommon.bean.LawyerInfoBean;
import com.tordevia.imcommon.entity.WorkOrderProgressEntity;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMHttpUtils {
    /**
     * -------------------------------------------好友相关------------------------------------------
     */
    public static Map<String, RequestBody> searchFriend(String phone) {
        // The auth info is read once per call; a null value, as before login, sends appid as an
        // empty string rather than failing.
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("appid", fbwAuthInfo != null ? fbwAuthInfo.getAppid() : "");
        map.put("phone", phone);
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getCheckFriendAdd(String fromUserId, String fromId, String toId) {
        Map<String, String> map = new HashMap<>();
        // fromUserId is preferred, and fromId is used only when it is null or empty; ("", "42",
        // "7") gives from_user_id=42 and to_user_id=7.
        String fromUser = TextUtils.isEmpty(fromUserId) ? fromId : fromUserId;
        map.put("from_user_id", fromUser);
        map.put("to_user_id", toId);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Builds a notify-type push aimed at one account, which goes in slot 0 of account_list. The
     * title, custom marker and intent URI are fixed, so only the body text and the target vary.
     */
    public static Map<String, RequestBody> addFriendPush(String message, String messageAccount) {
        Map<String, String> map = new HashMap<>();
        map.put("account_list[0]", messageAccount);
        map.put("content", message);
        map.put("message_type", "notify");
        map.put("title", "添加好友通知");
        map.put("audience_type", "account_list");
        map.put("custom_prams", "friendRequest");
        map.put("intent", "pushschemenewfriend://com.lawprotect.tim/newFriend");
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getConsultOwnerServer(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getConsultQuestionType(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("vip_id", id);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Unlike the other builders, this returns one JSON body rather than a part map: customer_id
     * comes from the auth info (empty when absent) and chat_id holds the given list. Any exception
     * while serializing or creating the body is printed and null is returned, so callers must
     * handle null.
     */
    public static RequestBody getWorkOrderProgress(List<String> data) {
        FbwAuthInfo fbwAuthInfo = com.tordevia.serviceslogin.LoginServiceProvider.getAuthInfo();
        WorkOrderProgressEntity userEntity = new WorkOrderProgressEntity();
        userEntity.setCustomer_id(fbwAuthInfo != null ? fbwAuthInfo.getId() : "");
        userEntity.setChat_id(data);
        try {
            String s = GsonUtils.toJson(userEntity);
            // The body is sent with a plain JSON media type.
            MediaType json = MediaType.parse("application/json");
            return RequestBody.create(json, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 聊天记录/文件/链接分页
     */

    public static Map<String, RequestBody> setC2CHistoryRequestBody(int page, String to_id, String from_id, String start_time, String end_time) {
        // Requests one page of image messages between two users. The page size is fixed at 30 and
        // msg_type is always TIMImageElem, so only the page and the time window vary.
        Map<String, String> map = new HashMap<>();
        map.put("to_id", to_id);
        map.put("from_id", from_id);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(30));
        map.put("msg_type", "TIMImageElem");
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Group form of the image-history request, with the same fixed page size and image type, keyed
     * by chat_group_id instead of the two user ids.
     */
    public static Map<String, RequestBody> setGroupHistoryRequestBody(int page, String groupId, String start_time, String end_time) {
        Map<String, String> map = new HashMap<>();
        map.put("chat_group_id", groupId);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(30));
        map.put("msg_type", "TIMImageElem");
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Same paging of 30 as the image-history request, but msg_type is chosen by the caller, so the
     * same call can list files or links.
     */
    public static Map<String, RequestBody> fileOrLinkC2CRequestBody(int page, String to_id, String from_id, String msg_type, String start_time, String end_time) {
        Map<String, String> map = new HashMap<>();
        map.put("to_id", to_id);
        map.put("from_id", from_id);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(30));
        map.put("msg_type", msg_type);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Group form of the file or link query; page arrives as a String and is sent unchanged.
     */
    public static Map<String, RequestBody> fileOrLinkGroupRequestBody(String groupId, String page, String msg_type, String start_time, String end_time) {
        Map<String, String> map = new HashMap<>();
        map.put("chat_group_id", groupId);
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(30));
        map.put("msg_type", msg_type);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 投诉和法律服务
     */
    public static Map<String, RequestBody> setComplaintRequestBody(String content, int type, String chatGroupId, String chatGroupName) {
        // type 1 maps to server code 4 and every other value maps to 3, so type 0 and type 2 both
        // send 3. The submitter's id, name and phone come from the auth info.
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("action", "add");
        map.put("uid", fbwAuthInfo != null ? fbwAuthInfo.getId() : "");
        map.put("content", content);
        map.put("type", type == 1 ? "4" : "3");
        map.put("name", fbwAuthInfo != null ? fbwAuthInfo.getName() : "");
        map.put("chat_group_id", chatGroupId);
        map.put("chat_group_name", chatGroupName);
        map.put("user_phone", fbwAuthInfo != null ? fbwAuthInfo.getPhone() : "");
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Sends only appid and the complaint text, without the user or group fields of the other
     * complaint body.
     */
    public static Map<String, RequestBody> setComplaintRequestBodyAI(String content) {
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("appid", fbwAuthInfo != null ? fbwAuthInfo.getAppid() : "");
        map.put("content", content);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Builds a type 5 comment whose three separate ratings s1, s2 and s3 fill the service,
     * response and professional score fields in that order.
     */
    public static Map<String, RequestBody> setLawCommentBody(String content, String kFId, String kfName, String chatGroupId, String s1, String s2, String s3) {
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("type", "5");
        map.put("action", "add");
        map.put("uid", fbwAuthInfo != null ? fbwAuthInfo.getId() : "");
        map.put("content", content);
        map.put("kf_id", kFId);
        map.put("kf_name", kfName);
        map.put("chat_group_id", chatGroupId);
        map.put("name", fbwAuthInfo != null ? fbwAuthInfo.getName() : "");
        map.put("servernum", s1);   //服务态度评分
        map.put("responsenum", s2); //响应速度评分
        map.put("majornum", s3);    //专业能力评分
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * score is the rating: 2, 3 and 5 get a text label, and any other value sends empty content. The
     * same score fills all three score fields. messageInfo and lawyerInfoBean must be non-null.
     */
    public static Map<String, RequestBody> setLawRequestBody(int score, MessageInfo messageInfo, LawyerInfoBean lawyerInfoBean, String chatGroupId) {
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        String c = "";
        // A score of 1 or 4 matches no case and leaves c empty; score 4 sends content "" but still
        // sends 4 in all three score fields.
        switch (score) {
            case 2:
                c = "不满意";
                break;
            case 3:
                c = "一般";
                break;
            case 5:
                c = "满意";
                break;
        }
        Map<String, String> map = new HashMap<>();
        map.put("action", "add");
        map.put("uid", fbwAuthInfo != null ? fbwAuthInfo.getId() : "");
        map.put("content", c);
        // The message sender's id fills both kf_id and creator_id, while kf_name comes from the
        // lawyer bean.
        map.put("kf_id", messageInfo.getFromUser());
        map.put("kf_name", lawyerInfoBean.getName());
        map.put("type", "1");
        map.put("creator_id", messageInfo.getFromUser());
        map.put("chat_group_id", chatGroupId);
        map.put("name", fbwAuthInfo != null ? fbwAuthInfo.getName() : "");
        map.put("servernum", String.valueOf(score));
        map.put("responsenum", String.valueOf(score));
        map.put("majornum", String.valueOf(score));
        map.put("user_type", "1");
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * Overload that takes the comment text directly and sends type 2. consultantId goes into
     * chat_group_id, and the given user goes into kf_id and kf_name.
     */
    public static Map<String, RequestBody> setLawRequestBody(String content, String consultantId, String userId, String userName) {
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("action", "add");
        map.put("uid", fbwAuthInfo != null ? fbwAuthInfo.getId() : "");
        map.put("content", content);
        map.put("chat_group_id", consultantId);
        map.put("kf_id", userId);
        map.put("kf_name", userName);
        map.put("type", "2");
        map.put("name", fbwAuthInfo != null ? fbwAuthInfo.getName() : "");
        return PartMapHttpUtils.toPartMap(map);
    }


    /**
     * 判断投诉都是否在线
     */

    public static Map<String, RequestBody> onSwitchOnline() {
        // Only the appid is sent; with no auth info it is an empty string.
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("appid", fbwAuthInfo != null ? fbwAuthInfo.getAppid() : "");
        return PartMapHttpUtils.toPartMap(map);
    }


    /**
     * 添加群成员
     */
    public static Map<String, RequestBody> onBindUserJoinMember(String userId, String chatGroupId, String fromUserId, String relationship, String group_entry_reason) {
        // Under action new_add, this join body also carries the caller's relationship and entry
        // reason, which the pull and kick bodies lack.
        Map<String, String> map = new HashMap<>();
        map.put("action", "new_add");
        map.put("chat_group_id", chatGroupId);
        map.put("user_id", userId);
        map.put("from_user_id", fromUserId);
        map.put("relationship", relationship);
        map.put("group_entry_reason", group_entry_reason);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 管理员主动拉人进群
     */
    public static Map<String, RequestBody> onGroupMainOrKFJoinMember(String userId, String chatGroupId, String fromId) {
        // Has the same fields as the kick body and differs only in the action value, so the server
        // tells a pull from a kick by action alone.
        Map<String, String> map = new HashMap<>();
        map.put("action", "legal_affairs_pull");
        map.put("chat_group_id", chatGroupId);
        map.put("user_id", userId);
        map.put("from_user_id", fromId);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 踢出群聊
     */

    public static Map<String, RequestBody> onKickOut(String userId, String chatGroupId, String fromId) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "kick");
        map.put("chat_group_id", chatGroupId);
        map.put("user_id", userId);
        map.put("from_user_id", fromId);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 请求待加入群聊列表
     */

    public static Map<String, RequestBody> getQueryGroupApplyJoins(String fbId, String fildId, String page) {
        // Always asks for status 0 in pages of 20; getQueryGroupApplyJoinsAdd adds a group-name
        // field and a caller-chosen status.
        Map<String, String> map = new HashMap<>();
        map.put("im_id", fbId);
        map.put("from_user_id", fildId);
        map.put("page", page);
        map.put("limit", "20");
        map.put("status", "0");
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getQueryGroupApplyJoinsAdd(String fbId, String fildId, String page, String name, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("im_id", fbId);
        map.put("from_user_id", fildId);
        map.put("page", page);
        map.put("chat_group_name", name);
        // status is sent only when non-empty, so null or "" leaves the filter out entirely instead
        // of defaulting to 0.
        if (!TextUtils.isEmpty(status)){
            map.put("status", status);
        }
        map.put("limit", "20");
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 指定成员入群
     */

    public static Map<String, RequestBody> getOnGroupManJoinMember(String fbId, String chatGroupId, String type) {
        // Bracketed array keys send a single member as element 0 of MemberList, with its account
        // and owner_type.
        Map<String, String> map = new HashMap<>();
        map.put("MemberList[0][Member_Account]", fbId);
        map.put("GroupId", chatGroupId);
        map.put("MemberList[0][owner_type]", type);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 管理员审核添加用户入群
     */

    public static Map<String, RequestBody> getOnGroupMemberHandle(int action, String userId, String imUserId, String reason) {
        // The int action becomes the review status under a fixed edit action; action 1 is sent as
        // status "1".
        Map<String, String> map = new HashMap<>();
        map.put("action", "edit");
        map.put("status", action + "");
        map.put("id", userId);
        map.put("check_server_id", imUserId);
        map.put("reason", reason);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 请群主或者客服通过申请
     */

    public static Map<String, RequestBody> getSendJoinGroupInvite(String user_id, String chat_group_id, String from_id) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "add");
        map.put("user_id", user_id);
        map.put("chat_group_id", chat_group_id);
        map.put("from_user_id", from_id);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * 获取IM用户信息
     */
    public static Map<String, RequestBody> getImUserInfo(String imId) {
        // The login token, not the auth info appid, fills the appid field; a null or empty token
        // sends an empty string.
        String token = LoginServiceProvider.getToken();
        Map<String, String> map = new HashMap<>();
        map.put("appid", TextUtils.isEmpty(token) ? "" : token);
        map.put("im_id", imId);
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> managerJoinGroup(String userId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("type", type + "");
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getGroupDetail(String chat_group_id) {
        Map<String, String> map = new HashMap<>();
        map.put("group_id", chat_group_id);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * The sender is fixed to GD_SERVICE and the type to TIMTextElem, so the given text is sent as
     * a plain text message from that account.
     */
    public static Map<String, RequestBody> getSendGroupMsg(String chat_group_id, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("group_id", chat_group_id);
        map.put("text", data);
        map.put("from_user_id", "GD_SERVICE");
        map.put("msg_type", "TIMTextElem");
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * --------------------------------------------文本服务答案和问题-------------------------------
     */

    public static Map<String, RequestBody> getTextService(int type) {
        // The int type is sent as id, together with the current user id; getTextQuestion sends the
        // same pair plus the question text under data.
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(type));
        map.put("user_id", fbwAuthInfo != null ? fbwAuthInfo.getId() : "");
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getTextQuestion(int type, String textQuestion) {
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(type));
        map.put("user_id", fbwAuthInfo != null ? fbwAuthInfo.getId() : "");
        map.put("data", textQuestion);
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * The type argument goes into the phone field while name is always empty, with pages of 20
     * scoped to the given group.
     */
    public static Map<String, RequestBody> getSearchSKFList(int page, String type, String chat_group_id) {
        Map<String, String> map = new HashMap<>();
        map.put("name", "");
        map.put("phone", type);
        map.put("page", page + "");
        map.put("limit", "20");
        map.put("chat_group_id", chat_group_id);
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getEvaluation(String page, String user_id, String type) {
        Map<String, String> map = new HashMap<>();
        // A user id containing KF has every KF removed, so KF123 becomes 123; user_id must be
        // non-null. type and is_top are both fixed at 1.
        map.put("user_id", user_id.contains("KF") ? user_id.replace("KF", "") : user_id);
        map.put("limit", "20");
        map.put("page", page);
        map.put("type", "1");
        map.put("is_top", "1");
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getFaceRecord(int id, int page) {
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("appid", fbwAuthInfo != null ? fbwAuthInfo.getAppid() : "");
        // An id of 0 means no filter and leaves the type field out, so getFaceRecord(0, 2) sends
        // only appid, limit 10 and page 2.
        if (id != 0) {
            map.put("type", id + "");
        }
        map.put("limit", "10");
        map.put("page", page + "");
        return PartMapHttpUtils.toPartMap(map);
    }

    public static Map<String, RequestBody> getCanInviteList(String type, int page) {
        Map<String, String> map = new HashMap<>();
        map.put("name", "");
        map.put("phone", type);
        map.put("page", page + "");
        map.put("limit", "20");
        return PartMapHttpUtils.toPartMap(map);
    }

    /**
     * The caller's JSON string is sent as a single text field named data, next to the appid.
     */
    public static Map<String, RequestBody> syncFriend(String jsonString) {
        FbwAuthInfo fbwAuthInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> map = new HashMap<>();
        map.put("appid", fbwAuthInfo != null ? fbwAuthInfo.getAppid() : "");
        map.put("data", jsonString);
        return PartMapHttpUtils.toPartMap(map);
    }
}
