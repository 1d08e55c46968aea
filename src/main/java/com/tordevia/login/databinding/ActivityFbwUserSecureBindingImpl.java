/*
 * Connects FbwUserSecureViewModel to the security screen through dirty bits that setVm, the
 * field-change callbacks and executeBindings all share. setVm and invalidateAll set bits and
 * request a rebind. Later, executeBindings takes and clears the bits under the lock, then reads
 * only those parts of vm that a set bit covers. The observed fields are registered during
 * executeBindings, so a later change to the phone or e-mail sets only its own bit and refreshes
 * only that text. The nav bar channel check runs only on the full pass that invalidateAll starts.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;
import com.tordevia.login.R;

/**
 * Binds the account security rows to vm: the masked phone and e-mail (observed fields 0 and 1)
 * and the four rows' click handlers. Dirty bits: 0x1 vm.realPhone, 0x2 vm.realEmail, 0x4 vm,
 * 0x8 the one-time setup.
 */
public class ActivityFbwUserSecureBindingImpl extends ActivityFbwUserSecureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings fills the eight slots only from the views tagged in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityFbwUserSecureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root LinearLayout, 1 the nav bar, and 2 to 7 the phone
        // row, its text, the password row, the e-mail row, its text and the last row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFbwUserSecureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 is for vm.realPhone and 1 for vm.realEmail, matching the ids
        // that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been mapped, so the binding's own markers do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the flags instead of ORing them. 0x8 alone is enough, because every mask
     * tested in executeBindings (0xd, 0xe, 0xc) contains it, so one pass rereads everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm is handled. Any other id returns false, telling the caller that this layout
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((com.tordevia.login.mine.vm.FbwUserSecureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.login.mine.vm.FbwUserSecureViewModel Vm) {
        // mVm is assigned before the bit is set, so executeBindings, which reads mVm after taking
        // the bits, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // Nothing in the views changes here. The texts, registrations and listeners are updated on
        // the next executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateRegistration. A true result tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRealPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRealEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRealPhone(androidx.databinding.ObservableField<java.lang.String> VmRealPhone, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks 0x1.
        // Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRealEmail(androidx.databinding.ObservableField<java.lang.String> VmRealEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.login.mine.vm.FbwUserSecureViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmRealPhone = null;
        java.lang.String vmRealPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRealEmail = null;
        java.lang.String vmRealEmailGet = null;
        android.view.View.OnClickListener vmOnPhoneClick = null;
        android.view.View.OnClickListener vmOnLoginPasswordClick = null;
        android.view.View.OnClickListener vmOnEmailClick = null;
        android.view.View.OnClickListener vmOnVoiceClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the phone field (0x1), vm (0x4) and setup (0x8). For example, a new vm
            // gives 0x4, which passes 0xd, 0xe and 0xc, so all of its data is reread.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.realPhone
                        vmRealPhone = vm.getRealPhone();
                    }
                    // This runs even when vm or realPhone is null, which drops the listener on the
                    // previous field and leaves the text null.
                    updateRegistration(0, vmRealPhone);
                    if (vmRealPhone != null) {
                        vmRealPhoneGet = vmRealPhone.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.realEmail
                        vmRealEmail = vm.getRealEmail();
                    }
                    updateRegistration(1, vmRealEmail);
                    if (vmRealEmail != null) {
                        vmRealEmailGet = vmRealEmail.get();
                    }
            }
            // Listeners are read only when vm or setup is dirty. A change to realPhone alone (0x1)
            // leaves the rows' listeners as they are.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        vmOnPhoneClick = vm.getOnPhoneClick();
                        vmOnLoginPasswordClick = vm.getOnLoginPasswordClick();
                        vmOnEmailClick = vm.getOnEmailClick();
                        vmOnVoiceClick = vm.getOnVoiceClick();
                    }
            }
        }
        // When vm is null these calls set null listeners, so the four rows no longer react to
        // clicks.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setOnClickListener(vmOnPhoneClick);
            this.mboundView4.setOnClickListener(vmOnLoginPasswordClick);
            this.mboundView5.setOnClickListener(vmOnEmailClick);
            this.mboundView7.setOnClickListener(vmOnVoiceClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRealPhoneGet);
        }
        // For example, if only realEmail changed (dirtyFlags 0x2), then 0x2 & 0xd is 0 and the
        // phone text is kept, while 0x2 & 0xe is nonzero and only mboundView6 updates.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmRealEmailGet);
        }
        // Only invalidateAll sets 0x8, so the channel check runs once after construction and after
        // each full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.realPhone
        flag 1 (0x2L): vm.realEmail
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
