/*
 * Service contract for opening a page chosen by an integer action id, with extra parameters given
 * as a non-null string.
 */
package com.tordevia.serviceslogin;

import com.therouter.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * 按动作号跳转页面的服务（如推送消息点开后按 jump_param 跳转）
 */
@Singleton
public interface INavProvideService {
    void navigate(int actionId, @NotNull String params);
}
