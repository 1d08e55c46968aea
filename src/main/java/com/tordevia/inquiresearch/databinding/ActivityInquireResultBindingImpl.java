/*
 * Binds the inquire-result screen's views to an InquireSearchResultViewModel, whose LiveData
 * curState picks one of two looks for the hint text, the switch box and the lock-status icon.
 * Setting vm, a curState change and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads curState (a missing vm or a null value
 * counts as 0) and applies the matching texts, colors and background. A click on the switch box
 * goes through mCallback7 to _internalCallbackOnClick, which calls vm.stateSwitch when a vm is
 * set.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;

public class ActivityInquireResultBindingImpl extends ActivityInquireResultBinding implements com.tordevia.inquiresearch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 6, 7 and 8 of the bindings array so the constructor can
        // fetch the refresh layout, list and switch frame by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.layoutSwitch, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityInquireResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8, which the private constructor reads below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInquireResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which executeBindings fills with
        // vm.curState at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tag on this TextView is set to a string resource value rather than cleared to null
        // like the other bound views; the same is done for mboundView5.
        this.mboundView2.setTag(mboundView2.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(mboundView5.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.navBar.setTag(null);
        this.viewStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tordevia.inquiresearch.generated.callback.OnClickListener(this, 1);
        // This runs last so every view field and mCallback7 is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 0x4 alone already passes the 0x7 test in
                // executeBindings, so every binding is still recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because mDirtyFlags starts at -1, this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.inquiresearch.vm.InquireSearchResultViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.inquiresearch.vm.InquireSearchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers the curState read and view updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds vm.curState, registered through updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmCurState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurState, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and schedules
        // nothing.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxVmCurState = 0;
        com.tordevia.inquiresearch.vm.InquireSearchResultViewModel vm = mVm;
        java.lang.Integer vmCurStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurState = null;
        boolean vmCurStateIsOne = false;

        // The block runs if any of the three bits 0x1, 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.curState
                    vmCurState = vm.getCurState();
                }
                // Slot 0 is registered again on each pass, with null when there is no vm, so a
                // replaced vm's curState becomes the one that is observed.
                updateLiveDataRegistration(0, vmCurState);


                if (vmCurState != null) {
                    // read vm.curState.getValue()
                    vmCurStateValue = vmCurState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curState.getValue())
                safeUnboxVmCurState = androidx.databinding.ViewDataBinding.safeUnbox(vmCurStateValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curState.getValue()) == 1
                vmCurStateIsOne = (safeUnboxVmCurState) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmCurStateIsOne) {
                        dirtyFlags |= 0x15550L;
                }
                else {
                        dirtyFlags |= 0xaaa8L;
                }
            }
        }
        int hintResId = 0;
        java.lang.String hintText = null;
        int switchResId = 0;
        java.lang.String switchText = null;
        android.graphics.drawable.Drawable switchBackground = null;
        int hintTextColor = 0;
        int switchTextColor = 0;
        int statusTextColor = 0;
        java.lang.String statusText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if(vmCurStateIsOne) {
                    hintResId = R.string.inquire_result_show_all_hint;
                    switchResId = R.string.inquire_result_show_all;
                    hintTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, com.tordevia.utils.R.color.color_3277FF);
                    switchBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_stroke_3277ff_r4);
                    switchTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, com.tordevia.utils.R.color.color_3277FF);
                    statusTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(viewStatus, com.tordevia.utils.R.color.color_3277FF);
                    statusText = viewStatus.getResources().getString(com.tordevia.uilib.R.string.font_icon_lock);
            }
            else {
                    hintResId = R.string.inquire_result_hide_all_hint;
                    switchResId = R.string.inquire_result_hide_all;
                    hintTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, com.tordevia.utils.R.color.color_666666);
                    switchBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_stroke_cccccc_r4);
                    switchTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, com.tordevia.utils.R.color.color_666666);
                    statusTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(viewStatus, com.tordevia.utils.R.color.color_666666);
                    statusText = viewStatus.getResources().getString(com.tordevia.uilib.R.string.font_icon_un_lock);
            }
            // Both strings are looked up from resource ids picked in the branch above, so each one
            // has a value on both paths.
            hintText = mboundView2.getResources().getString(hintResId);
            switchText = mboundView5.getResources().getString(switchResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hintText);
            this.mboundView2.setTextColor(hintTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, switchBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, switchText);
            this.mboundView5.setTextColor(switchTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewStatus, statusText);
            this.viewStatus.setTextColor(statusTextColor);
        }
        // Bit 0x4 is set only by invalidateAll, so the click listener and the nav bar setting are
        // applied at construction or after an explicit invalidate, not on each curState change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback7);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.tordevia.inquiresearch.vm.InquireSearchResultViewModel vm = mVm;
        // vm != null
        boolean vmNotNull = false;



        // mVm is read once into a local so that the null check and the call use the same
        // reference; with no vm the click does nothing.
        vmNotNull = (vm) != (null);
        if (vmNotNull) {





            vm.stateSwitch(view);
        }
    }
}
