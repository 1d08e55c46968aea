/*
 * Collects the settings the SDK starts with: device id, app id and signature, log level and
 * directory, a source tag and free-form string extras.
 */
package com.aliyun.im.interaction;

import java.util.HashMap;

/**
 * SDK 初始化配置
 */
public final class ImSdkConfig {
    /**
     * 设备 ID
     */
    public String deviceId;
    /**
     * 应用 ID
     */
    public String appId;
    /**
     * 应用签名
     */
    public String appSign;
    /**
     * SDK 日志等级
     */
    public ImLogLevel logLevel = ImLogLevel.DEBUG;
    /**
     * 接入来源标识
     */
    public String source;
    /**
     * 扩展字段
     */
    public HashMap<String, String> extra;
    /**
     * 日志写出路径
     */
    public String logDir = "";

    /**
     * Leaves every field non-null: empty strings, an empty extras map and DEBUG logging.
     */
    public ImSdkConfig() {
        deviceId = "";
        appId = "";
        appSign = "";
        logLevel = ImLogLevel.DEBUG;
        source = "";
        extra = new HashMap<>();
        logDir = "";
    }

    /**
     * logDir is not a parameter, so it keeps the empty string from its initializer, and a null
     * level keeps DEBUG. Other null arguments are stored as null. The extra map is kept by
     * reference, so later changes to it show up in this config.
     */
    public ImSdkConfig(String deviceId, String appId, String appSign, ImLogLevel level, String source, HashMap<String, String> extra) {
        this.deviceId = deviceId;
        this.appId = appId;
        this.appSign = appSign;
        if (level != null) {
            this.logLevel = level;
        }
        this.source = source;
        this.extra = extra;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public HashMap<String, String> getExtra() {
        return extra;
    }

    public String getLogDir() {
        return logDir;
    }

    public ImLogLevel getLogLevel() {
        return logLevel;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        return "ImSdkConfig{" +
            "deviceId=" + deviceId +
            ",appId=" + appId +
            ",appSign=" + appSign +
            ",logLevel=" + logLevel +
            ",source=" + source +
            ",extra=" + extra +
            ",logDir=" + logDir +
            "}";
    }
}
