/*
 * Holds a nullable login id, a mobile number and an Integer status, using the same
 * auth_user_login_id and auth_user_mobile names as AuthorizationDetailBean. @Keep keeps those
 * names from being renamed.
 */
package com.tordevia.main.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class PollingBean {
    @Nullable
    private Integer auth_user_login_id;
    @Nullable
    private String auth_user_mobile;
    /**
     * Boxed, so a missing status stays null and is distinct from any numeric code.
     */
    @Nullable
    private Integer status;

    @Nullable
    public final Integer getAuth_user_login_id() {
        return auth_user_login_id;
    }

    public final void setAuth_user_login_id(@Nullable Integer auth_user_login_id) {
        this.auth_user_login_id = auth_user_login_id;
    }

    @Nullable
    public final String getAuth_user_mobile() {
        return auth_user_mobile;
    }

    public final void setAuth_user_mobile(@Nullable String auth_user_mobile) {
        this.auth_user_mobile = auth_user_mobile;
    }

    @Nullable
    public final Integer getStatus() {
        return status;
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }
}
