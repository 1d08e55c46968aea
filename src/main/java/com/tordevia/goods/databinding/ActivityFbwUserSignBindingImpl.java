/*
 * Binds a FbwUserSignViewModel to the sign-in screen: the text and colour of tvTodaySign follow
 * the model's isSign observable, and a click on tvTodaySign calls the model's onAddSing. Changes
 * arrive through setVm or through onFieldChange for the watched observable. Both set bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits to
 * decide which views to update. The nav bar setup and the click listener are applied only when the
 * full-rebind bit is set, as it is after the constructor's invalidateAll.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class ActivityFbwUserSignBindingImpl extends ActivityFbwUserSignBinding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the slots for views that are found by id. Slot 0 (the root), slot 1 (navBar)
        // and slot 2 (tvTodaySign) are not listed here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_num, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.iv_calendar, 6);
        sViewsWithIds.put(R.id.tv_today_num, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityFbwUserSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers slots 0 to 8, the highest slot being rv_list at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFbwUserSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable watched, vm.isSign, in slot 0. Each
        // bindings index must match its slot above; for example, bindings[6] is the calendar image
        // because iv_calendar maps to 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvTodaySign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        // Setting the full-rebind bit makes the first executeBindings also wire the nav bar and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value rather than OR-ing it replaces any pending bits. Because 0x4
                // lies inside the 0x7 mask, the sign text and colour are recomputed too.
                mDirtyFlags = 0x4L;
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
        // Only the vm id is accepted; any other id leaves state alone and returns false.
        if (BR.vm == variableId) {
            setVm((com.tordevia.goods.point.vm.FbwUserSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.tordevia.goods.point.vm.FbwUserSignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read isSign from the new model and move the
            // listener registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers with updateRegistration(0,
        // VmIsSign).
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSign((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSign(androidx.databinding.ObservableBoolean VmIsSign, int fieldId) {
        // Only a change reported for the whole observable (BR._all), which is how
        // ObservableBoolean reports set, marks bit 0x1. Any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while binding runs sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSignGet = false;
        int signTextColor = 0;
        java.lang.String signText = null;
        com.tordevia.goods.point.vm.FbwUserSignViewModel Vm = mVm;
        boolean VmJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean VmIsSign = null;

        VmJavaLangObjectNull = (Vm) != (null);
        // Any of bits 0x1, 0x2 or 0x4 recomputes the sign state. With a null vm, VmIsSign stays
        // null and updateRegistration(0, null) stops watching the previous model's observable.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (VmJavaLangObjectNull) {
                        // read Vm.isSign()
                        VmIsSign = Vm.isSign();
                    }
                    updateRegistration(0, VmIsSign);


                    // A null vm or a null observable leaves vmIsSignGet false, so the unsigned
                    // colour and label are shown.
                    if (VmIsSign != null) {
                        // read Vm.isSign().get()
                        vmIsSignGet = VmIsSign.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmIsSignGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // signed: color_white, otherwise white_alpha_80
                signTextColor = ((vmIsSignGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvTodaySign, com.tordevia.utils.R.color.color_white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvTodaySign, com.tordevia.utils.R.color.white_alpha_80)));
                // Picks one of two fixed labels, using the same flag as the colour.
                signText = ((vmIsSignGet) ? ("\u5df2\u7b7e\u5230") : ("\u7b7e\u5230"));
        }
        // These bindings do not read vm, so they run only when the full-rebind bit is set.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
            this.tvTodaySign.setOnClickListener(mCallback21);
        }
        // For example, if isSign flips to true, dirtyFlags is 0x1, so this branch sets the
        // color_white text colour and the first label.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvTodaySign.setTextColor(signTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodaySign, signText);
        }
    }
    /**
     * Receives clicks from mCallback21; sourceId is not checked because this binding creates only
     * one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordevia.goods.point.vm.FbwUserSignViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click before setVm, or after setVm(null), does nothing.
        if (vmJavaLangObjectNull) {


            vm.onAddSing(callbackArg_0);
        }
    }
    // 0x1: vm.isSign changed, 0x2: vm changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
