/*
 * Builds payloads for work-order endpoints in two forms: JSON RequestBody objects serialized with
 * Gson from entities or maps, and multipart field maps made through PartMapHttpUtils.toPartMap.
 * Most builders add the logged-in user's identifier as user_id, read_person_id or customer_id, so
 * they depend on the login service being populated. JSON builders catch failures and return null,
 * which callers must handle.
 */
package com.tordevia.imcommon.http.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.tordevia.imcommon.entity.ReqFilingEntity;
import com.tordevia.imcommon.entity.SubLawWorkOrderDetailsEntity;
import com.tordevia.imcommon.entity.SubLawWorkOrderListEntity;
import com.tordevia.imcommon.entity.WorkOrderNumEntity;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkOrderHttpUtils {


    /**
     * Wraps the id in ReqFilingEntity; if body creation throws, the exception is discarded and
     * null is returned.
     */
    public static RequestBody buildFilingBody(String id) {
        RequestBody requestBody = null;
        ReqFilingEntity entity = new ReqFilingEntity();
        entity.setId(id);
        String json = GsonUtils.toJson(entity);
        try {
            requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        } catch (Exception e) {

        }
        return requestBody;
    }
    /**
     * Sends the id with read_person_id set to the current user's identifier; a creation failure
     * silently yields null.
     */
    public static RequestBody buildWorkOrderDetailsBody(String id) {
        RequestBody requestBody = null;
        SubLawWorkOrderDetailsEntity entity = new SubLawWorkOrderDetailsEntity();
        entity.setId(id);
        entity.setRead_person_id(LoginServiceProvider.getUserIdentifier());
        String json = GsonUtils.toJson(entity);
        try {
            requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        } catch (Exception e) {

        }
        return requestBody;
    }

    /**
     * Search body with a fixed limit of 20. When type is 1, chat_id is sent only from a non-empty
     * chatIds list and chatGroupId is ignored; otherwise a non-empty chatIds wins, else a
     * non-empty chatGroupId goes as a single string, so chat_id may be a JSON array or a string.
     * Example: type 2, empty chatIds, chatGroupId "g1" gives "chat_id":"g1"; type 1 with the same
     * input sends no chat_id.
     */
    public static RequestBody buildWorkOrderListBody(String chatGroupId, int status, int page, String search, int type, List<String> chatIds) {
        RequestBody requestBody = null;
        HashMap<String, Object> searchModel = new HashMap<>();
        if (type == 1){
            if (chatIds!= null && chatIds.size() > 0){
                searchModel.put("chat_id", chatIds);
            }
            // customer_id and read_person_id both carry the current user's identifier.
            searchModel.put("customer_id", LoginServiceProvider.getUserIdentifier());
            searchModel.put("read_person_id", LoginServiceProvider.getUserIdentifier());
            searchModel.put("limit", 20);
            searchModel.put("page", page);
            // A null or empty search becomes an empty string, so the key is always present.
            searchModel.put("search", TextUtils.isEmpty(search) ? "" : search);
            searchModel.put("status", status);
        } else {
            if (chatIds!= null && chatIds.size() > 0){
                searchModel.put("chat_id", chatIds);
            } else {
                if (!TextUtils.isEmpty(chatGroupId)){
                    searchModel.put("chat_id", chatGroupId);
                }
            }
            searchModel.put("customer_id", LoginServiceProvider.getUserIdentifier());
            searchModel.put("read_person_id", LoginServiceProvider.getUserIdentifier());
            searchModel.put("limit", 20);
            searchModel.put("page", page);
            searchModel.put("search", TextUtils.isEmpty(search) ? "" : search);
            searchModel.put("status", status);
        }
        // Only serialization and body creation sit in the try; on failure the trace is printed and
        // null is returned.
        try {
            String jsons = GsonUtils.toJson(searchModel);
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * Builds the same fields as buildWorkOrderListBody, except that the branch for a type other
     * than 1 leaves out customer_id; the type 1 branch is identical.
     */
    public static RequestBody buildWorkOrderListBodyWithFlag(String chatGroupId, int status, int page, String search, int type, List<String> chatIds,boolean flag) {
        RequestBody requestBody = null;
        HashMap<String, Object> searchModel = new HashMap<>();
        if (type == 1){
            if (chatIds!= null && chatIds.size() > 0){
                searchModel.put("chat_id", chatIds);
            }
            searchModel.put("customer_id", LoginServiceProvider.getUserIdentifier());
            searchModel.put("read_person_id", LoginServiceProvider.getUserIdentifier());
            searchModel.put("limit", 20);
            searchModel.put("page", page);
            searchModel.put("search", TextUtils.isEmpty(search) ? "" : search);
            searchModel.put("status", status);
        } else {
            if (chatIds!= null && chatIds.size() > 0){
                searchModel.put("chat_id", chatIds);
            } else {
                if (!TextUtils.isEmpty(chatGroupId)){
                    searchModel.put("chat_id", chatGroupId);
                }
            }
            // customer_id is omitted in this branch, while read_person_id is still the current
            // user.
            searchModel.put("read_person_id", LoginServiceProvider.getUserIdentifier());
            searchModel.put("limit", 20);
            searchModel.put("page", page);
            searchModel.put("search", TextUtils.isEmpty(search) ? "" : search);
            searchModel.put("status", status);
        }
        try {
            String jsons = GsonUtils.toJson(searchModel);
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * Pairs demand_id with the current user's identifier as user_id.
     */
    public static RequestBody buildDemandBody(String demand_id) {
        RequestBody requestBody = null;
        HashMap<String, Object> searchModel = new HashMap<>();
        searchModel.put("user_id", LoginServiceProvider.getUserIdentifier());
        searchModel.put("demand_id", demand_id);
        try {
            String jsons = GsonUtils.toJson(searchModel);
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * buildIdBody produces identical JSON with user_id and id.
     */
    public static RequestBody buildUserIdBody(String id) {
        RequestBody requestBody = null;
        HashMap<String, Object> searchModel = new HashMap<>();
        searchModel.put("user_id", LoginServiceProvider.getUserIdentifier());
        searchModel.put("id", id);
        try {
            String jsons = GsonUtils.toJson(searchModel);
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * Sends the chat group id and the name together with the current user's identifier.
     */
    public static RequestBody buildChatGroupNameBody(String id, String name) {
        RequestBody requestBody = null;
        HashMap<String, Object> searchModel = new HashMap<>();
        searchModel.put("user_id", LoginServiceProvider.getUserIdentifier());
        searchModel.put("chat_group_id", id);
        searchModel.put("name", name);
        try {
            String jsons = GsonUtils.toJson(searchModel);
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }


    public static RequestBody buildIdBody(String id) {
        RequestBody requestBody = null;
        HashMap<String, Object> searchModel = new HashMap<>();
        searchModel.put("user_id", LoginServiceProvider.getUserIdentifier());
        searchModel.put("id", id);
        try {
            String jsons = GsonUtils.toJson(searchModel);
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }


    /**
     * imId comes from getUserSignature and appid from getUserAccount.
     */
    public static Map<String, RequestBody> buildChatGroupAppParts(String chat_group_id) {
        Map<String, String> params = new HashMap<>();
        params.put("chat_group_id", chat_group_id);
        params.put("appid", LoginServiceProvider.getUserAccount());
        params.put("imId", LoginServiceProvider.getUserSignature());

        return PartMapHttpUtils.toPartMap(params);
    }

    /**
     * Serializes WorkOrderNumEntity to JSON and sends that text as one multipart field named data,
     * with the current user as its second value.
     */
    public static Map<String, RequestBody> buildWorkOrderNumParts(String value) {
        WorkOrderNumEntity num = new WorkOrderNumEntity();
        num.setFirstValue(value);
        num.setSecondValue(LoginServiceProvider.getUserIdentifier());
        String data = GsonUtils.toJson(num);
        Map<String, String> params = new HashMap<>();
        params.put("data", data);


        return PartMapHttpUtils.toPartMap(params);
    }

    public static Map<String, RequestBody> buildChatGroupUserParts(String chat_group_id) {
        Map<String, String> params = new HashMap<>();
        params.put("chat_group_id", chat_group_id);
        params.put("user_id", LoginServiceProvider.getUserIdentifier());


        return PartMapHttpUtils.toPartMap(params);
    }

    /**
     * As in buildWorkOrderNumParts, the entity travels as JSON inside a data field; limit is the
     * string "20", unlike the numeric 20 in the JSON list bodies.
     */
    public static Map<String, RequestBody> buildSubLawListParts(String customer_id, String page) {
        SubLawWorkOrderListEntity requestBodyEntity = new SubLawWorkOrderListEntity();
        requestBodyEntity.setCustomerId(customer_id);
        requestBodyEntity.setPage(page);
        requestBodyEntity.setLimit("20");
        requestBodyEntity.setRead_person_id(LoginServiceProvider.getUserIdentifier());
        String data = GsonUtils.toJson(requestBodyEntity);
        Map<String, String> params = new HashMap<>();
        params.put("data", data);


        return PartMapHttpUtils.toPartMap(params);
    }

    /**
     * price is forwarded as the given text, with no numeric check or formatting here.
     */
    public static Map<String, RequestBody> buildPricePayParts(String price, String payType, String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("price", price);
        params.put("pay_type", payType);
        params.put("group_id", groupId);
        params.put("appid", LoginServiceProvider.getUserAccount());

        return PartMapHttpUtils.toPartMap(params);
    }

}
