/*
 * Carries seven nullable strings describing a device, with one getter and one setter per field and
 * no logic beyond reading and writing them.
 */
package com.tordevia.evidence.bean;

import org.jetbrains.annotations.Nullable;

public final class DeviceModelBean {
    /**
     * The field name is all capitals while its setter parameter is udid; they still pair up as
     * getUDID and setUDID.
     */
    @Nullable
    private String UDID;
    @Nullable
    private String android_version;
    @Nullable
    private String core;
    @Nullable
    private String device_name;
    @Nullable
    private String model;
    @Nullable
    private String processor;
    @Nullable
    private String version;

    @Nullable
    public final String getAndroid_version() {
        return this.android_version;
    }

    @Nullable
    public final String getCore() {
        return this.core;
    }

    @Nullable
    public final String getDevice_name() {
        return this.device_name;
    }

    @Nullable
    public final String getModel() {
        return this.model;
    }

    @Nullable
    public final String getProcessor() {
        return this.processor;
    }

    @Nullable
    public final String getUDID() {
        return this.UDID;
    }

    @Nullable
    public final String getVersion() {
        return this.version;
    }

    /**
     * The parameter is named android but is stored into android_version. Any value is kept exactly
     * as given, including null or an empty string.
     */
    public final void setAndroid_version(@Nullable String android) {
        this.android_version = android;
    }

    public final void setCore(@Nullable String core) {
        this.core = core;
    }

    public final void setDevice_name(@Nullable String device_name) {
        this.device_name = device_name;
    }

    public final void setModel(@Nullable String model) {
        this.model = model;
    }

    public final void setProcessor(@Nullable String processor) {
        this.processor = processor;
    }

    /**
     * No format or length check is made here, so callers must validate the identifier themselves
     * if it matters.
     */
    public final void setUDID(@Nullable String udid) {
        this.UDID = udid;
    }

    public final void setVersion(@Nullable String version) {
        this.version = version;
    }


}
