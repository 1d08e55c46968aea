package com.tencent.qcloud.tim.uikit.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.presenter.OfficeRedPresenter;

/**
 * Click handler for the confirm-file action in OfficeRedActivity. It works on the activity's
 * private fields through its access$ accessors.
 */
class OfficeRedActivityClosure4 extends NoDoubleClickListener {
    final OfficeRedActivity officeRedActivity;
    public OfficeRedActivityClosure4(OfficeRedActivity officeRedActivity){
        this.officeRedActivity = officeRedActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The popup is built and configured only on the first click and is kept on the activity,
        // so later clicks reuse it. The confirm callback therefore reads the confirm and file
        // beans when it fires, not when the popup was built.
        if (OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity) == null) {
            OfficeRedActivity.access$setCustomMessagePopup(officeRedActivity, new CustomMessagePopup(officeRedActivity, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, "提示", "该文件是否确认无误？"));
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setPopupGravity(Gravity.CENTER);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setContentFontSize(16);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setContentGravity(Gravity.CENTER);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setContentColor(com.tordevia.utils.R.color.color_4D4D4D);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setContentLeftRightPadding(43, 43);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setContentTopMargin(20);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setRllLayoutPadding(20);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setViewLineTopMargin(28);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setCancelFontSize(18);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setConfirmFontSize(18);
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setConfirmContent("确认无误");
            OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setCustomMessageClick(v1 -> {
                // 确认文件无误
                ((OfficeRedPresenter) officeRedActivity.mvpPresenter).runConfirmfile(String.valueOf(OfficeRedActivity.access$getConfirmBean(officeRedActivity).getId()),String.valueOf(OfficeRedActivity.access$getWorkOrderFilesBean(officeRedActivity).getId()), "", "", "1");
                OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).dismiss();
            });
        }
        // These are re-applied on every show, so outside touches never dismiss the popup; it
        // closes only through its own buttons.
        OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setOutSideTouchable(false);
        OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).setOutSideDismiss(false);
        OfficeRedActivity.access$getCustomMessagePopup(officeRedActivity).showPopupWindow();
    }
}
