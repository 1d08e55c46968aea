/*
 * Wraps BasePopupWindow with only its context constructor, so the popup takes the library's
 * default size and content.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * The popup of the video consultation packages that the chat screen asks the video permission
 * for (ChatCovenant.Presenter.getVideoPrePermission); no member of it is called yet.
 */
public class SetMealVideoPopup extends BasePopupWindow {

    public SetMealVideoPopup(Context context) {
        super(context);
    }
}
