/*
 * Connects a FontSettingsViewModel to the font settings dialog. The view model's currentFontSize
 * text goes to tvSize, its leftColor and rightColor ints color the two setting labels, and taps on
 * those labels call onLeftClick or onRightClick. setVm and the three observable-field callbacks
 * each set one bit in mDirtyFlags. executeBindings takes those bits, re-reads only the affected
 * fields, registers them as observed fields 0–2 and updates the matching views. The click
 * callbacks read mVm at tap time, so they follow the current view model without re-attaching
 * listeners.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.main.R;
import com.tordevia.main.fag.front.FontSettingsViewModel;
import com.tordevia.main.generated.callback.OnClickListener;

public class DialogFontSettingsBindingImpl extends DialogFontSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon is found by id, in slot 4; slot 0 is the root and slots 1–3 hold the
        // three text views.
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    private final com.aries.ui.view.radius.RadiusLinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public DialogFontSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, three text views and the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFontSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: currentFontSize, rightColor and leftColor, observed at ids 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.aries.ui.view.radius.RadiusLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeftSetting.setTag(null);
        this.tvRightSetting.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x10 alone matches every mask (0x19, 0x1a, 0x1c and 0x10), so the next pass reads all fields
     * and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; any other id returns false and leaves mVm as it was.
        if (BR.vm == variableId) {
            setVm((FontSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three field masks, because a new view model brings new observable
     * fields that must be read and registered again.
     */
    @Override
    public void setVm(@Nullable FontSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration was given for the changed field in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentFontSize((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeVmRightColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmLeftColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported for the whole field (BR._all) marks bit 0x1 so only tvSize is refreshed;
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeVmCurrentFontSize(androidx.databinding.ObservableField<java.lang.String> VmCurrentFontSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only tvRightSetting's text color.
     */
    private boolean onChangeVmRightColor(androidx.databinding.ObservableInt VmRightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only tvLeftSetting's text color.
     */
    private boolean onChangeVmLeftColor(androidx.databinding.ObservableInt VmLeftColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; the outer 0x1f test skips all view model
        // reads when only unrelated bits are set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCurrentFontSize = null;
        androidx.databinding.ObservableInt vmRightColor = null;
        java.lang.String vmCurrentFontSizeGet = null;
        com.tordevia.main.fag.front.FontSettingsViewModel vm = mVm;
        int vmRightColorGet = 0;
        androidx.databinding.ObservableInt vmLeftColor = null;
        int vmLeftColorGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        // read vm != null ? vm.currentFontSize : null
                        vmCurrentFontSize = ((vm) != (null)) ? (vm.getCurrentFontSize()) : (null);
                        // Registers the current field in slot 0, so later changes to it reach
                        // onFieldChange with id 0.
                        updateRegistration(0, vmCurrentFontSize);


                        // With a null view model or field the text stays null and the color stays
                        // 0, which as an ARGB value is fully transparent.
                        if (vmCurrentFontSize != null) {
                            // read vm.currentFontSize.get()
                            vmCurrentFontSizeGet = vmCurrentFontSize.get();
                        }
                }
            if ((dirtyFlags & 0x1aL) != 0) {


                        // read vm != null ? vm.rightColor : null
                        vmRightColor = ((vm) != (null)) ? (vm.getRightColor()) : (null);
                        updateRegistration(1, vmRightColor);


                        if (vmRightColor != null) {
                            // read vm.rightColor.get()
                            vmRightColorGet = vmRightColor.get();
                        }
                }
            if ((dirtyFlags & 0x1cL) != 0) {


                        // read vm != null ? vm.leftColor : null
                        vmLeftColor = ((vm) != (null)) ? (vm.getLeftColor()) : (null);
                        updateRegistration(2, vmLeftColor);


                        if (vmLeftColor != null) {
                            // read vm.leftColor.get()
                            vmLeftColorGet = vmLeftColor.get();
                        }
                }
        }
        // Listeners are attached only when the invalidate bit 0x10 is set, as after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvLeftSetting.setOnClickListener(mCallback56);
            this.tvRightSetting.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvLeftSetting.setTextColor(vmLeftColorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvRightSetting.setTextColor(vmRightColorGet);
        }
        // Example: after currentFontSize changes only 0x1 is set, so 0x19 matches and tvSize gets
        // the new text while the 0x1a and 0x1c color updates are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, vmCurrentFontSizeGet);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor, 1 for the left label
     * and 2 for the right; with no view model set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null ? vm.onLeftClick() : null
                com.tordevia.main.fag.front.FontSettingsViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = ((vm) != (null));


                if (vmJavaLangObjectNull) {
                    vm.onLeftClick();
                }
                break;
            }
            case 2: {
                // vm != null ? vm.onRightClick() : null
                com.tordevia.main.fag.front.FontSettingsViewModel vm1 = mVm;
                boolean vmJavaLangObjectNull1 = false;

                vmJavaLangObjectNull1 = ((vm1) != (null));


                if (vmJavaLangObjectNull1) {
                    vm1.onRightClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
