/*
 * Holds three nullable strings, idcard, name and phone. Each has a plain getter and setter that
 * store whatever value is passed, null included.
 */
package com.tordevia.evidence.bean;

import org.jetbrains.annotations.Nullable;

public final class EvidenceUserInfo {
    @Nullable
    private String idcard;
    @Nullable
    private String name;
    @Nullable
    private String phone;

    @Nullable
    public final String getIdcard() {
        return this.idcard;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    /**
     * No format or length check is made; an empty string is kept as is.
     */
    public final void setIdcard(@Nullable String idcard) {
        this.idcard = idcard;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }
}
