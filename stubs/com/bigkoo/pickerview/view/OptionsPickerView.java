/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: a picker of
 * one or two linked option levels in a dialog. Written from its caller
 * AppointmentInformationActivity.kt, keeping its names: setPicker(level1, level2), x() shows,
 * E() hands the selected positions to the builder's listener, f() dismisses, getDialog() and
 * getDialogContainerLayout() give the dialog and the layout holding the content. Items show their
 * toString(). Picking a first-level item resets the second wheel to that item's options.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final FrameLayout dialogContainer;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialogContainer = new FrameLayout(builder.context);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(builder.backgroundColor);
        if (builder.layoutRes != 0) {
            View custom = LayoutInflater.from(builder.context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            if (builder.customListener != null) {
                builder.customListener.customLayout(custom);
            }
        }
        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(wheels);
        dialogContainer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(dialogContainer);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showLevel2(index);
            }
        });
    }

    private WheelView newWheel() {
        WheelView wheel = new WheelView(builder.context);
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(builder.visibleCount);
        wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        wheel.setDividerColor(builder.dividerColor);
        wheel.setTextColorOut(builder.textColorOut);
        wheel.setTextColorCenter(builder.textColorCenter);
        return wheel;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        if (options2Items != null && options2Items.size() != options1Items.size()) {
            throw new IllegalArgumentException("the second level needs one list per first-level item");
        }
        this.options1 = options1Items;
        this.options2 = options2Items;
        wheel1.setAdapter(new ListAdapter<>(options1Items));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showLevel2(0);
    }

    private void showLevel2(int index1) {
        if (options2 == null || index1 >= options2.size()) {
            wheel2.setAdapter(new ListAdapter<>(Collections.<T>emptyList()));
            return;
        }
        wheel2.setAdapter(new ListAdapter<>(options2.get(index1)));
        wheel2.setCurrentItem(0);
    }

    public void x() {
        dialog.show();
    }

    public void f() {
        dialog.dismiss();
    }

    /** Hands the wheels' positions to the builder's listener. */
    public void E() {
        if (builder.selectListener != null) {
            // The view passed is always null and the third position always 0 in this stub, whereas
            // the library's picker passes the clicked view and the third wheel's position.
            builder.selectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2 == null ? 0 : wheel2.getCurrentItem(), 0, null);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainer;
    }

    private static final class ListAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(T o) {
            return items.indexOf(o);
        }
    }
}
