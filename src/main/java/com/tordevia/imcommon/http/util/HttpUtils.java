/*
 * Static builders for multipart field maps: each method gathers named string values, often adding
 * an appid from the login service, and converts them through PartMapHttpUtils.toPartMap. The appid
 * source differs by method (user account, login token or auth info), so a new builder must copy
 * the one its endpoint expects.
 */
package com.tordevia.imcommon.http.util;

import android.text.TextUtils;

import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.serviceslogin.FbwAuthInfo;
import com.tordevia.serviceslogin.LoginServiceProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 连接服务器的Utils
 */
public class HttpUtils {

    /**
     * Pairs the given main_id with the logged-in user's identifier under user_id.
     */
    public static Map<String, RequestBody> buildMainUserParts(String main_id) {
        Map<String, String> params = new HashMap<>();
        params.put("main_id", main_id);
        params.put("user_id", LoginServiceProvider.getUserIdentifier());


        return PartMapHttpUtils.toPartMap(params);
    }
    /**
     * Sends only the two given ids; no login value is added.
     */
    public static Map<String, RequestBody> buildLawyerMainParts(String lawyer_id, String main_id) {
        Map<String, String> params = new HashMap<>();
        params.put("lawyer_id", lawyer_id);
        params.put("main_id", main_id);


        return PartMapHttpUtils.toPartMap(params);
    }


    /**
     * appid carries the login token here, not the account; a null or empty token is sent as an
     * empty string.
     */
    public static Map<String, RequestBody> buildAppIdParts() {
        Map<String, String> params = new HashMap<>();
        String token = "";

        if(!TextUtils.isEmpty(LoginServiceProvider.getToken())){
            token = LoginServiceProvider.getToken();
        }


        params.put("appid", token);


        return PartMapHttpUtils.toPartMap(params);
    }


    public static Map<String,RequestBody> buildChatGroupPageParts(String page,String id){
        Map<String,String> params = new HashMap<>();
        params.put("page",page);
        // Page size is fixed at 10, while page stays a caller-supplied string.
        params.put("pageSize","10");
        params.put("chat_group_id",id);
        params.put("appid",LoginServiceProvider.getUserAccount());

        return PartMapHttpUtils.toPartMap(params);
    }

    public static Map<String, RequestBody> buildGroupLeaderParts(String group_id, String group_leader_id, String bind_user_id) {
        FbwAuthInfo authInfo = LoginServiceProvider.getAuthInfo();
        Map<String, String> params = new HashMap<>();
        params.put("id", group_id);
        params.put("group_leader_id", group_leader_id);
        params.put("bind_user_id", bind_user_id);
        // With no auth info, appid is sent empty instead of throwing.
        params.put("appid", authInfo!=null?authInfo.getAppid():"");


        return PartMapHttpUtils.toPartMap(params);
    }


    /**
     * Sends only the given user_id, with no appid.
     */
    public static Map<String, RequestBody> buildUserIdParts(String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);


        return PartMapHttpUtils.toPartMap(params);
    }


    /**
     * Minimal map holding only the user account as appid.
     */
    public static Map<String, RequestBody> buildAppParts() {
        Map<String, String> params = new HashMap<>();
        params.put("appid", LoginServiceProvider.getUserAccount());


        return PartMapHttpUtils.toPartMap(params);
    }

    /**
     * Same as buildAppParts with the given user_id added.
     */
    public static Map<String, RequestBody> buildUserAppParts(String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("appid", LoginServiceProvider.getUserAccount());


        return PartMapHttpUtils.toPartMap(params);
    }


    /**
     * authorization travels as an ordinary form field, not as a header.
     */
    public static Map<String, RequestBody> buildGroupAuthParts(String group_id, String authorization) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("authorization", authorization);


        return PartMapHttpUtils.toPartMap(params);
    }

    /**
     * buildGroupUserIdParts builds the same two fields.
     */
    public static Map<String, RequestBody> buildGroupUserParts(String group_id, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("user_id", user_id);


        return PartMapHttpUtils.toPartMap(params);
    }

    public static Map<String, RequestBody> buildGroupUserIdParts(String group_id, String user_id) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", group_id);
        params.put("user_id", user_id);


        return PartMapHttpUtils.toPartMap(params);
    }

    /**
     * All four values are passed through unchanged; none comes from the login service.
     */
    public static Map<String, RequestBody> buildOrderPayParts(String order_sn, String channel_id, String pay_type, String user_phone) {
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", order_sn);
        params.put("channel_id", channel_id);
        params.put("user_phone", user_phone);
        params.put("pay_type", pay_type);

        return PartMapHttpUtils.toPartMap(params);
    }


    /**
     * workOrderData is sent as one opaque string field beside the account appid.
     */
    public static Map<String, RequestBody> buildEmailWorkOrderParts(String email, String workOrderData) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", LoginServiceProvider.getUserAccount());
        params.put("email", email);
        params.put("workOrderData", workOrderData);


        return PartMapHttpUtils.toPartMap(params);
    }

    /**
     * customerId goes under the key user_id and workOrderNumber under work_order_number.
     */
    public static Map<String, RequestBody> buildWorkOrderParts(String customerId,String workOrderNumber,String chatGroupId){
        Map<String, String> params = new HashMap<>();
        params.put("appid", LoginServiceProvider.getUserAccount());
        params.put("user_id", customerId);
        params.put("work_order_number", workOrderNumber);
        params.put("chat_group_id", chatGroupId);


        return PartMapHttpUtils.toPartMap(params);
    }
}
