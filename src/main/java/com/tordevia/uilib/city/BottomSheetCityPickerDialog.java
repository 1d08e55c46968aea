/*
 * Shows a province, city and district picker inside a material bottom sheet. It creates a
 * ThreeLevelDialog only to borrow its inflated layout and selection logic, moves that layout into
 * this sheet, and keeps the sheet expanded with swipe-to-hide turned off. The confirm button reads
 * the three selection fields held on the ThreeLevelDialog, passes them to the caller's callback,
 * then dismisses. The close button only dismisses.
 */
package com.tordevia.uilib.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tordevia.uilib.verifycode.NoDoubleClickListener;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class BottomSheetCityPickerDialog extends BottomSheetDialog {

    private ISelectedAddress iSelectedAddress;
    private ThreeLevelDialog threeLevelDialog;
    public BottomSheetCityPickerDialog(Context context, List<Province> provinces, Boolean showDistrict, ISelectedAddress iSelectedAddress) {
        super(context);
        // The inner dialog is never shown; it builds the wheels and tracks the selection that the
        // confirm handler reads later.
        this.threeLevelDialog=new ThreeLevelDialog(context,provinces,showDistrict);
        View decorView=threeLevelDialog.getView();
        // ThreeLevelDialog already called setContentView with this view, so it has a parent, and
        // Android throws IllegalStateException if a view with a parent is added again.
        ViewGroup parentDecor = (ViewGroup)(decorView.getParent());
        if (parentDecor!=null){
            parentDecor.removeView(decorView);
        }
        setContentView(threeLevelDialog.getView());
        // The material library's sheet container only exists once setContentView has run, so this
        // lookup must follow it.
        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet!=null){
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        this.iSelectedAddress=iSelectedAddress;
        findViewById(com.tordevia.uilib.R.id.tvConfirm).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no callback, confirm does nothing and the sheet stays open.
                if (BottomSheetCityPickerDialog.this.iSelectedAddress!=null){
                    Province province=threeLevelDialog.selectedProvince;
                    City city=threeLevelDialog.selectedCity;
                    // May be null when the chosen city has no districts. It is still filled when
                    // showDistrict is false, because the hidden wheel keeps updating it.
                    District district=threeLevelDialog.selectedDistrict;
                    BottomSheetCityPickerDialog.this.iSelectedAddress.onAddressSelected(province,city,district);
                    BottomSheetCityPickerDialog.this.dismiss();
                }
            }
        });
        findViewById(com.tordevia.uilib.R.id.ivClose).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                BottomSheetCityPickerDialog.this.dismiss();
            }
        });
        // 获取当前Dialog的窗口
        Window window = getWindow();
// 获取当前窗口的属性
        WindowManager.LayoutParams params = window.getAttributes();

// 设置窗口动画
        params.windowAnimations =  com.tordevia.uilib.R.style.BottomSheetCityPickerDialog;
    }

    /**
     * Receives the confirmed selection. The district argument can be null.
     */
    public interface ISelectedAddress{
        void onAddressSelected(Province province,City city,District district);
    }
}
