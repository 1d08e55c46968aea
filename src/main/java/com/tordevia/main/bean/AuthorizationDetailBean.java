/*
 * Holds a nullable set of values for an authorized user and a point: login code, login id, QR
 * code, mobile and nickname, plus a carousel duration, point id, terminal id and a list of
 * PointMaterialBean entries. It is plain state with getters and setters and no logic. The fields
 * carry no @SerializedName, so anything that maps them by name uses the snake_case names as
 * written. @Keep keeps the class and its members from being removed or renamed by code shrinking,
 * which that name-based mapping relies on.
 */
package com.tordevia.main.bean;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class AuthorizationDetailBean {
    @Nullable
    private String auth_user_login_code;
    /**
     * Boxed Integer, so an absent id stays null and can be told apart from 0.
     */
    @Nullable
    private Integer auth_user_login_id;
    @Nullable
    private String auth_user_login_qr_code;
    @Nullable
    private String auth_user_mobile;
    @Nullable
    private String auth_user_nickname;
    /**
     * Kept as a String, not a number, so callers must parse it before timing anything and must
     * handle null or non-numeric text.
     */
    @Nullable
    private String image_carousel_duration;
    @Nullable
    private Integer point_id;
    /**
     * Unlike ConversationListBean.getList, the getter returns null here when the list is absent,
     * not an empty list.
     */
    @Nullable
    private List<PointMaterialBean> point_material_list;
    @Nullable
    private String terminal_id;

    @Nullable
    public final String getAuth_user_login_code() {
        return auth_user_login_code;
    }

    public final void setAuth_user_login_code(@Nullable String auth_user_login_code) {
        this.auth_user_login_code = auth_user_login_code;
    }

    @Nullable
    public final Integer getAuth_user_login_id() {
        return auth_user_login_id;
    }

    public final void setAuth_user_login_id(@Nullable Integer auth_user_login_id) {
        this.auth_user_login_id = auth_user_login_id;
    }

    @Nullable
    public final String getAuth_user_login_qr_code() {
        return auth_user_login_qr_code;
    }

    public final void setAuth_user_login_qr_code(@Nullable String auth_user_login_qr_code) {
        this.auth_user_login_qr_code = auth_user_login_qr_code;
    }

    @Nullable
    public final String getAuth_user_mobile() {
        return auth_user_mobile;
    }

    public final void setAuth_user_mobile(@Nullable String auth_user_mobile) {
        this.auth_user_mobile = auth_user_mobile;
    }

    @Nullable
    public final String getAuth_user_nickname() {
        return auth_user_nickname;
    }

    public final void setAuth_user_nickname(@Nullable String auth_user_nickname) {
        this.auth_user_nickname = auth_user_nickname;
    }

    @Nullable
    public final String getImage_carousel_duration() {
        return image_carousel_duration;
    }

    public final void setImage_carousel_duration(@Nullable String image_carousel_duration) {
        this.image_carousel_duration = image_carousel_duration;
    }

    @Nullable
    public final Integer getPoint_id() {
        return point_id;
    }

    public final void setPoint_id(@Nullable Integer point_id) {
        this.point_id = point_id;
    }

    @Nullable
    public final List<PointMaterialBean> getPoint_material_list() {
        return point_material_list;
    }

    public final void setPoint_material_list(@Nullable List<PointMaterialBean> point_material_list) {
        this.point_material_list = point_material_list;
    }

    @Nullable
    public final String getTerminal_id() {
        return terminal_id;
    }

    public final void setTerminal_id(@Nullable String terminal_id) {
        this.terminal_id = terminal_id;
    }
}
