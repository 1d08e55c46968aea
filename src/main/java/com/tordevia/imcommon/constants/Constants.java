package com.tordevia.imcommon.constants;

import com.tordevia.base.net.url.UrlConfig;

/**
 * The IM pages' server addresses, read from UrlConfig so that they follow its environment.
 */
public class Constants {
    /** H5 pages of the chat (the page number is appended). */
    public static final String chatH5BaseUrl = UrlConfig.getAppBaseUrl() + "/h5/#/chat/";

    /** Files of the work-order (CRM) system: a file's relative url is appended. */
    public static String getCrmFilesBaseUrl() {
        return UrlConfig.getWorkOrderBaseUrl() + "/";
    }

    /** The H5 page of a customer's demand: query parameters are appended. */
    public static String getDemandWebUrl() {
        return UrlConfig.getAppBaseUrl() + "/h5/demand/?";
    }
}
