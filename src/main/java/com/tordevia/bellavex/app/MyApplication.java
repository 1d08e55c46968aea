/*
 * On process start, runs the base setup and then TaskStartUp's early init, and triggers
 * privacy-gated work only when the stored sp_agreement flag is true.
 */
package com.tordevia.bellavex.app;

import com.base.library.application.MainApplication;
import com.base.library.util.SPUtils;

public class MyApplication extends MainApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        TaskStartUp.preInit(this);
        if (SPUtils.instance().getBoolean("sp_agreement", false))
            TaskStartUp.triggerPrivacyCache();
    }
}
