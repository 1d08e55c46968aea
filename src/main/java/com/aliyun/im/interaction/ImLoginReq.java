/*
 * Bundles the user identity and the auth data sent with a login call.
 */
package com.aliyun.im.interaction;

/**
 * 登录请求
 */
public final class ImLoginReq {
    public ImUser user;
    public ImAuth userAuth;

    /**
     * Delegates with a fresh ImUser and ImAuth, so both fields start non-null. The two-argument
     * form stores whatever it is given, including null.
     */
    public ImLoginReq() {
        this(new ImUser(),new ImAuth());
    }

    public ImLoginReq(ImUser user, ImAuth userAuth) {
        this.user = user;
        this.userAuth = userAuth;
    }

    public ImUser getUser() {
        return user;
    }

    public ImAuth getUserAuth() {
        return userAuth;
    }

    @Override
    public String toString() {
        return "ImLoginReq{" +
            "user=" + user +
            ",userAuth=" + userAuth +
            "}";
    }
}
