/*
 * Confirms, after a prompt, that the activity's current file is correct. The listener keeps no
 * state of its own: the popup lives in the activity's customMessagePopup. The confirm button sends
 * the ids of the activity's confirm bean and file bean, as text, to the presenter's
 * runConfirmfile, and then closes the popup.
 */
package com.tencent.qcloud.tim.uikit.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.imcommon.listener.NoDoubleClickListener;

/**
 * Click handler for the confirm-file action in OfficeRedActivity. It works on the activity's
 * fields (package-private for it).
 */
class OfficeRedConfirmFileListener extends NoDoubleClickListener {
    /**
     * Holds the activity for the listener's whole life; all the state it changes lives on the
     * activity.
     */
    final OfficeRedActivity officeRedActivity;
    public OfficeRedConfirmFileListener(OfficeRedActivity officeRedActivity){
        this.officeRedActivity = officeRedActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The popup is built and configured only on the first click and is kept on the activity,
        // so later clicks reuse it. The confirm callback therefore reads the confirm and file
        // beans when it fires, not when the popup was built.
        if (officeRedActivity.customMessagePopup == null) {
            // Full width, with the height fitted to the content.
            officeRedActivity.customMessagePopup = new CustomMessagePopup(officeRedActivity, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, "提示", "该文件是否确认无误？");
            officeRedActivity.customMessagePopup.setPopupGravity(Gravity.CENTER);
            officeRedActivity.customMessagePopup.setContentFontSize(16);
            officeRedActivity.customMessagePopup.setContentGravity(Gravity.CENTER);
            officeRedActivity.customMessagePopup.setContentColor(com.tordevia.utils.R.color.color_4D4D4D);
            officeRedActivity.customMessagePopup.setContentLeftRightPadding(43, 43);
            officeRedActivity.customMessagePopup.setContentTopMargin(20);
            officeRedActivity.customMessagePopup.setRllLayoutPadding(20);
            officeRedActivity.customMessagePopup.setViewLineTopMargin(28);
            officeRedActivity.customMessagePopup.setCancelFontSize(18);
            officeRedActivity.customMessagePopup.setConfirmFontSize(18);
            officeRedActivity.customMessagePopup.setConfirmContent("确认无误");
            // Both beans must be set on the activity by the time confirm is pressed;
            // String.valueOf turns their ids into text.
            officeRedActivity.customMessagePopup.setCustomMessageClick(v1 -> {
                // 确认文件无误
                officeRedActivity.getPresenter().runConfirmfile(String.valueOf(officeRedActivity.mConfirmBean.getId()),String.valueOf(officeRedActivity.mWorkOrderFilesBean.getId()), "", "", "1");
                // Closes as soon as the request is started, not when its answer comes.
                officeRedActivity.customMessagePopup.dismiss();
            });
        }
        // These are re-applied on every show, so outside touches never dismiss the popup; it
        // closes only through its own buttons.
        officeRedActivity.customMessagePopup.setOutSideTouchable(false);
        officeRedActivity.customMessagePopup.setOutSideDismiss(false);
        officeRedActivity.customMessagePopup.showPopupWindow();
    }
}
