/*
 * Implements IIMLoginService, which @ServiceProvider registers with TheRouter under that
 * interface, by forwarding each call to a singleton. Connecting, disconnecting, login info and the
 * unread count go to IMAccountManager, while the logged-in check and the auto-login flag go to
 * AccountManager. It holds no state of its own.
 */
package com.tordevia.login.service;

import androidx.lifecycle.LiveData;

import com.tordevia.serviceslogin.IIMLoginService;
import com.tordevia.serviceslogin.IMLoginInfo;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ServiceProvider(returnType = IIMLoginService.class)
public final class IMLoginServiceImpl  implements IIMLoginService {
    @Override
    public void connectIM() {
        IMAccountManager.INSTANCE.connect();
    }

    @Override
    public void disconnectIM() {
        IMAccountManager.INSTANCE.disconnect();
    }

    @Override
    @Nullable
    public IMLoginInfo getIMLoginInfo() {
        return IMAccountManager.INSTANCE.getIMLoginInfo();
    }

    @Override
    public boolean isIMLoggedIn() {
        return AccountManager.INSTANCE.isIMLoggedIn();
    }

    @Override
    @NotNull
    public LiveData<Integer> getUnreadCount(){
        return IMAccountManager.INSTANCE.getUnreadCount();
    }

    @Override
    public void setAutoLogin(boolean value) {
        AccountManager.INSTANCE.setAutoLogin(value);
    }
}
