/*
 * Holds the Alipay order reply, where config is the full signed order string handed to the SDK.
 */
package com.tordevia.common.bean;

import java.io.Serializable;

/**
 * An Alipay order: the signed order string that the Alipay SDK pays (config).
 */
public class PrePayZFBBean implements Serializable {
    /**
     * Passed on unchanged; any edit would break the signature it carries.
     */
    private String config;

    public String getConfig() {
        return config;
    }
}
