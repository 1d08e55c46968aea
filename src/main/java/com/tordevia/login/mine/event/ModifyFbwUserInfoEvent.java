/*
 * Carries one flag, refreshPersonInfo, which stays false until setRefreshPersonInfo sets it. @Keep
 * keeps the class from being removed or renamed by shrinking.
 */
package com.tordevia.login.mine.event;

import androidx.annotation.Keep;

@Keep
public final class ModifyFbwUserInfoEvent {
    private boolean refreshPersonInfo;

    public final boolean getRefreshPersonInfo() {
        return this.refreshPersonInfo;
    }

    public final void setRefreshPersonInfo(boolean refreshPersonInfo) {
        this.refreshPersonInfo = refreshPersonInfo;
    }
}
