/*
 * Holds int constants for failure codes carried in responses; the constants are read statically,
 * and INSTANCE is a singleton with no state.
 */
package com.tordevia.base.net.error;

import org.jetbrains.annotations.NotNull;

/**
 * 错误码常量
 */
@SuppressWarnings("unused")
public final class Error {
    @NotNull
    public static final Error INSTANCE = new Error();

    //请求失败
    public static final int CODE_FAILURE = -1;
    //二次登录
    public static final int CODE_TWO = 2;
    //登录失效app
    public static final int CODE_MINUS_FIVE = -5;
    //登录失效物理服务
    public static final int CODE_MINUS_EIGHT = -8;
    //无权限操作
    public static final int CODE_MINUS_NINE = -9;
}
