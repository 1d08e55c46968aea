/*
 * Declares the login service contract, annotated @Singleton for TheRouter injection. It covers
 * current user and auth data, tokens, opening the login page, logout, and Observer-based watching
 * of user info and login state.
 */
package com.tordevia.serviceslogin;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public interface ILoginService {

    @Nullable
    UserInfoBean getCurrentUserInfo();

    @NotNull
    String getLoginStatus();

    int getLoginType();


    /**
     * May return null, so callers must check before using FbwAuthInfo getters such as getRealId.
     */
    @Nullable
    FbwAuthInfo getAuthInfo();

    /**
     * isUpload 默认为 false
     */
    void getUserInfo(@Nullable LifecycleOwner owner, @NotNull Observer<UserInfoBean> observer, boolean isUpload);

    /**
     * The owner may be null per its annotation, while the observer must not be.
     */
    void observeQueryUserInfo(@Nullable LifecycleOwner owner, @NotNull Observer<QueryUserInfoBean> observer);

    @Nullable
    String getAuthToken();

    @Nullable
    String getFwId();

    @Nullable
    String getRealId();

    @Nullable
    String getId();

    @Nullable
    String getAvatar();

    @Nullable
    String getName();

    @Nullable
    String getPhone();

    @Nullable
    String getUserDetail();

    @Nullable
    String getToken();

    void clearAuth();

    void clearUserInfo();

    @Nullable
    String getSessionId();

    boolean isLogin();

    void setAuthInfo(@Nullable FbwAuthInfo authInfo);

    /**
     * Unlike setAuthInfo, the token parameter is marked not-null.
     */
    void setToken(@NotNull String token);

    /**
     * 跳转登录页
     *
     * @param actAction 默认为 "/app/mainActivity"
     */
    void loginPage(@Nullable Context context, @Nullable String actAction);

    void startLoginForResult(int requestCode, @NotNull Activity activity);

    void updateAuthInfo();

    @Nullable
    Integer getVipLevel();

    void logout();

    void saveUserInfo(@NotNull UserInfoBean userInfo);

    /**
     * The observer receives Boolean values, and the Context may be null.
     */
    void observeLoginStatus(@Nullable Context context, @NotNull Observer<Boolean> observer);
}
