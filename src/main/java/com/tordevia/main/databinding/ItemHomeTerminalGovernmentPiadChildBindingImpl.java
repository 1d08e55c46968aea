/*
 * Binds the child item layout: a text view's text comes from the bean's name, and its text size
 * and tag come from the view model's isLand value. Four dirty bits drive executeBindings: 0x1 when
 * the observed isLand object changes, 0x2 for setVm, 0x4 for setBean and 0x8 for invalidateAll.
 * The isLand object is registered as local field 0, so a change to it arrives through
 * onFieldChange and schedules a rebind without any setter call. Each pass reads and clears the
 * bits under the object's lock before touching views.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemHomeTerminalGovernmentPiadChildBindingImpl extends ItemHomeTerminalGovernmentPiadChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view is the only view found by id, in slot 2; the root and the text view fill
        // slots 0 and 1.
        sViewsWithIds.put(R.id.iv_child_image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public ItemHomeTerminalGovernmentPiadChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTerminalGovernmentPiadChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the observable isLand value must be watched for
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag starts null here; executeBindings sets it from the isLand choice on each
        // relevant pass.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks of executeBindings (0xb and 0xc), so the first pass
                // after construction sets size, tag and text together.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.tordevia.main.vm.HomeViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.tordevia.main.bean.HomeModuleBean.ModuleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.main.vm.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb only, so a new view model refreshes text size and tag but
            // leaves the text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.tordevia.main.bean.HomeModuleBean.ModuleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc only: after setBean alone the flags are 0x4, 0x4 & 0xb is 0,
            // so only the text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered in executeBindings; changes from any
                // other slot are ignored.
                return onChangeVmIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLand(androidx.databinding.ObservableBoolean VmIsLand, int fieldId) {
        // Only a whole-object change notice, which is how an ObservableBoolean reports a new
        // value, sets bit 0x1; returning true tells the library a rebind is needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.main.vm.HomeViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLand = null;
        boolean vmIsLandGet = false;
        java.lang.String beanName = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean bean = mBean;
        float vmIsLandTextSize = 0;
        java.lang.String vmIsLandFontScanTag = null;

        if ((dirtyFlags & 0xbL) != 0) {

                    // read vm.isLand
                    vmIsLand = ((vm != null) ? vm.isLand() : null);

            // Points the slot 0 listener at the current isLand object, or drops it when that is
            // null, so a later set on the object reaches onFieldChange.
            this.updateRegistration(0, vmIsLand);

                if (vmIsLand != null) {
                    // read vm.isLand.get()
                    vmIsLandGet = vmIsLand.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                // Adds bits only to the local copy; mDirtyFlags, already cleared above, is not
                // changed.
                dirtyFlags |= vmIsLandGet ? 0xa0L : 0x50L;
            }
                // read vm.isLand.get() ? R.string.common_font_scan_10_12_14 : R.string.common_font_scan_14_16_18
                vmIsLandFontScanTag = mboundView1.getResources().getString(vmIsLandGet ? com.tordevia.utils.R.string.common_font_scan_10_12_14 : com.tordevia.utils.R.string.common_font_scan_14_16_18);
                // read vm.isLand.get() ? @dimen/sp_10 : @dimen/sp_14
                vmIsLandTextSize = mboundView1.getResources().getDimension(vmIsLandGet ? com.tordevia.utils.R.dimen.sp_10 : com.tordevia.utils.R.dimen.sp_14);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves beanName null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // getDimension yields pixels, and the value is applied as a pixel size; isLand true
            // picks the sp_10 dimension, while false or a null vm picks sp_14.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, vmIsLandTextSize);
            // The tag follows the same choice: common_font_scan_10_12_14 when isLand is true,
            // otherwise common_font_scan_14_16_18.
            this.mboundView1.setTag(vmIsLandFontScanTag);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for bits 0x4 or 0x8; a null bean passes a null name to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isLand
        flag 1 (0x2L): vm
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
