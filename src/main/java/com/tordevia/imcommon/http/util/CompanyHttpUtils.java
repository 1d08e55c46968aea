/*
 * Builds request payloads: a multipart field map tagged with the current user's identifier, and
 * JSON bodies serialized with Gson from string-only or mixed-value maps.
 */
package com.tordevia.imcommon.http.util;

import com.blankj.utilcode.util.GsonUtils;
import com.tordevia.imcommon.http.params.PartMapHttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompanyHttpUtils {

    /**
     * appid here comes from getUserIdentifier, unlike the account-based appid used in HttpUtils.
     */
    public static Map<String, RequestBody> buildCompanyParts(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", LoginServiceProvider.getUserIdentifier());
        params.put("url", url);
        return PartMapHttpUtils.toPartMap(params);
    }

    public static RequestBody toJsonBody(HashMap<String, String> model) {
        RequestBody requestBody;
        try {

            String jsons = GsonUtils.toJson(model);
            // The body is sent with a plain JSON content type.
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            // Any serialization or body-creation failure is printed and yields a null body, so
            // callers must check for null.
            requestBody = null;
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * Same as toJsonBody but accepts non-string values, which Gson writes as numbers, arrays or
     * nested objects.
     */
    public static RequestBody toJsonBodyAny(HashMap<String, Object> model) {
        RequestBody requestBody;
        try {

            String jsons = GsonUtils.toJson(model);
            requestBody = RequestBody.create(MediaType.parse("application/json"), jsons);
        } catch (Exception e) {
            requestBody = null;
            e.printStackTrace();
        }
        return requestBody;
    }
}
