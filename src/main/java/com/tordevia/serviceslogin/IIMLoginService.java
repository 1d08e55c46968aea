package com.tordevia.serviceslogin;

import androidx.lifecycle.LiveData;

import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     desc   : IMSDK 登录服务 带登录功能
 * </pre>
 */
@Singleton
public interface IIMLoginService {

    /**
     * 检查 IM 是否登录
     */
    boolean isIMLoggedIn();

    /**
     * 获取 IM 登录信息
     */
    @Nullable
    IMLoginInfo getIMLoginInfo();

    /**
     * 获取会话未读数量
     */
    @NotNull
    LiveData<Integer> getUnreadCount();

    void connectIM();

    void disconnectIM();

    void setAutoLogin(boolean isAutoLogin);

}
