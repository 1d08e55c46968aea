/*
 * Implements the appointment-information binding with a bit mask of pending changes: bit 0x1 marks
 * a new payMoney and bit 0x2 marks a full refresh. The constructor maps the layout into an array
 * of views, passes them to the parent by index, then calls invalidateAll, so the first
 * executeBindings sets up everything. setPayMoney and invalidateAll set bits under the object's
 * lock and request a rebind. executeBindings takes and clears the bits under the same lock, then
 * updates only the views whose bits were set. No observable fields are tracked, so onFieldChange
 * always returns false.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class ActivityAppointmentInformationBindingImpl extends ActivityAppointmentInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 hold the root, the
        // navigation bar and the save button; they are not in this map, and their tags are cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_type, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.et_desc, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppointmentInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. For example, slot 9 is the
        // description input and slot 3 is the name input, so reordering the map or these casts
        // would give the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. 0x2 passes both checks in
                // executeBindings (0x3 and 0x2), so a full refresh also redraws the pay text.
                mDirtyFlags = 0x2L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the payMoney variable id is recognised; any other id returns false and changes
        // nothing. The cast means a non-String value throws ClassCastException.
        if (BR.payMoney == variableId) {
            setPayMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayMoney(@Nullable String PayMoney) {
        this.mPayMoney = PayMoney;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings rewrites the save text but skips the
            // navigation-bar step, which is guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payMoney);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared together under the lock, so a change that arrives while
        // the views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payMoney = mPayMoney;
        java.lang.String payMoneyTextViewAndroidStringSaveStringFormatPayMoney = null;

        // Runs when either bit is set; a null payMoney is joined in as the text "null".
        if ((dirtyFlags & 0x3L) != 0) {
                // "¥<amount> 支付"
                payMoneyTextViewAndroidStringSaveStringFormatPayMoney = "\u00a5" + payMoney + " \u652f\u4ed8";
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a full refresh, so this navigation-bar setting is applied after
                // construction or invalidateAll, not on each change of payMoney.
                com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, payMoneyTextViewAndroidStringSaveStringFormatPayMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payMoney
        flag 1 (0x2L): null
    flag mapping end*/
}
