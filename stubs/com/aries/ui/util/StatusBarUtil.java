/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): StatusBarUtil.
 * Written from its caller com/tencent/qcloud/tim/uikit/base/BaseActivity.java, which calls
 * c(window, immersible) after drawing under the status bar: with immersible the content may also
 * use the display cutout (notch) area, without it the cutout is left to the system.
 */
package com.aries.ui.util;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void c(Window window, boolean immersible) {
        if (window == null || Build.VERSION.SDK_INT < 28) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = immersible
                ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        window.setAttributes(lp);
    }
}
