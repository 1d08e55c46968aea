/*
 * Base activity that, in onCreate, sets the status and navigation bar colours from resources and
 * asks for dark bar icons. Only if a subclass overrides immersible() to return true does it then
 * call initStatus, which draws content behind a transparent status bar.
 */
package com.tencent.qcloud.tim.uikit.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aries.ui.util.StatusBarUtil;
import com.tencent.qcloud.tim.uikit.R;

public class BaseActivity extends AppCompatActivity {

    private void initStatus(boolean immersible) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        int vis = window.getDecorView().getSystemUiVisibility();
        if (immersible) {
            // 内容延伸到状态栏下方
            vis = vis | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else if ((vis & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) {
            // XOR clears the bit only because the check above proves it is set; on an unset bit
            // XOR would set it instead. Other bits, such as the light-bar flags from onCreate, are
            // kept.
            vis = vis ^ View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        window.getDecorView().setSystemUiVisibility(vis);

        if (immersible) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // ARGB colours: fully transparent when immersive, opaque black otherwise. This overrides
        // the resource colour that onCreate set earlier.
        window.setStatusBarColor(immersible ? 0x00000000 : 0xFF000000);
        StatusBarUtil.c(window, immersible);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
        int vis = getWindow().getDecorView().getSystemUiVisibility();
        // OR keeps any flags already present; the light flags request dark icons so they stay
        // visible on light bar colours.
        vis = vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        getWindow().getDecorView().setSystemUiVisibility(vis);
        if (immersible()) {
            initStatus(immersible());
        }
    }

    public boolean immersible() {
        return false;
    }
}
