/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: the builder
 * of an options picker. Written from its caller AppointmentInformationActivity.kt, keeping its
 * names; by meaning at the call site: setLayoutRes(layout, listener) the caller's layout (its
 * buttons) shown above the wheels, c(dialog) shown as a dialog, p(count) visible items per wheel,
 * v(color) divider colour, D(color)/C(color) colour of the outer/centre items, n(color) background,
 * e(flag)/u(flag) two further look/behaviour flags: u lets a touch outside close the dialog, e is
 * kept (this stand-in draws one wheel style).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    public int layoutRes;
    public CustomListener customListener;
    public float lineSpacingMultiplier = 1.6f;
    /**
     * This starts as true, so the picker shows as a dialog unless c(false) is called. In
     * Android-PickerView this option defaults to false.
     */
    public boolean dialog = true;
    public int visibleCount = 5;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int backgroundColor = 0xFFFFFFFF;
    public boolean flagE;
    public boolean outSideCancelable = true;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder c(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder p(int count) {
        this.visibleCount = count;
        return this;
    }

    public OptionsPickerBuilder v(int color) {
        this.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder D(int color) {
        this.textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder C(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder n(int color) {
        this.backgroundColor = color;
        return this;
    }

    public OptionsPickerBuilder e(boolean flag) {
        this.flagE = flag;
        return this;
    }

    public OptionsPickerBuilder u(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /**
     * Here the options live on the builder itself and the whole builder goes to OptionsPickerView.
     * Android-PickerView keeps them in a separate PickerOptions object instead.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
