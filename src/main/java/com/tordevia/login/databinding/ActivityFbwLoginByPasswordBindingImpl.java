/*
 * Drives the password-login screen from the view model. vm.isAgree picks the glyph and colour of
 * ivContract, vm.isLock picks the glyph of isvLook, and taps on ivContract or tvContract both call
 * vm.onAgreeClick. Changes arrive as dirty bits in mDirtyFlags: 0x1 when isAgree notifies, 0x2
 * when isLock notifies, 0x4 from setVm and 0x8 from invalidateAll. executeBindings takes and
 * clears the bits, re-reads only the values the masks 0xd and 0xe select, and re-registers the
 * observables it reads. Click listeners are attached only on a full refresh.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.BR;
import com.tordevia.login.R;

/**
 * Implements the generated listener interface so each OnClickListener calls back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityFbwLoginByPasswordBindingImpl extends ActivityFbwLoginByPasswordBinding implements com.tordevia.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that no expression uses are found by id into slots 4 through 11; slots 1 to 3 hold
        // isvLook, ivContract and tvContract, which carry expressions.
        sViewsWithIds.put(R.id.nav_bar, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.tvPhoneCode, 8);
        sViewsWithIds.put(R.id.tv_forget_pass_word, 9);
        sViewsWithIds.put(R.id.tv_code_login, 10);
        sViewsWithIds.put(R.id.bottom, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityFbwLoginByPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the array: the root at 0, three bound views at 1–3, and eight
        // id-mapped views at 4–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFbwLoginByPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 watches vm.isAgree and index 1 watches vm.isLock, matching the
        // updateRegistration indices and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[1]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // These three views get a string resource as their tag instead of null.
        this.isvLook.setTag(isvLook.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.ivContract.setTag(ivContract.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContract.setTag(tvContract.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        setRootTag(root);
        // listeners
        mCallback1 = new com.tordevia.login.generated.callback.OnClickListener(this, 2);
        // mCallback1 carries source id 2 and is attached to tvContract; mCallback2 carries id 1
        // and goes to ivContract.
        mCallback2 = new com.tordevia.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both 0xd and 0xe, so a full refresh reads both observables and is
                // the only case in which the listeners are set.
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
            setVm((com.tordevia.login.vm.FbwLoginByPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.login.vm.FbwLoginByPassWordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both toggles; listeners
            // are not reset, but they read mVm at click time and reach the new model anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; any other index reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsLock((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a change to isAgree lands here;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLock(androidx.databinding.ObservableBoolean VmIsLock, int fieldId) {
        // Same rule as above for isLock, which marks bit 0x2.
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
        // The copy and reset happen under the lock so a change made during binding sets new bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIsLockBooleanIconFontTVAndroidStringFontIconUnLock = null;
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        androidx.databinding.ObservableBoolean vmIsLock = null;
        java.lang.String vmIsAgreeBooleanIvContractAndroidStringFontIconAgreeIvContractAndroidStringFontIconUnAgree = null;
        int vmIsAgreeColor = 0;
        com.tordevia.login.vm.FbwLoginByPassWordViewModel vm = mVm;
        boolean vmIsLockGet = false;
        boolean vmIsAgree_Get = false;

        // 0xf covers all four input bits; with none set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is isAgree, vm or full refresh. For example, after only an isLock change
            // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isAgree
                    vmIsAgree = vm.isAgree();
                }
                // Re-points local field 0 at the current model's isAgree, or at null when vm is
                // null, so a replaced model's observable stops triggering rebinds.
                updateRegistration(0, vmIsAgree);

                // When vm or isAgree is null, vmIsAgree_Get stays false and the un-agree glyph and
                // the color_999999 colour are used.
                if (vmIsAgree != null) {
                    // read vm.isAgree.get()
                    vmIsAgree_Get = vmIsAgree.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmIsAgree_Get) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read vm.isAgree.get() ? @string/font_icon_agree : @string/font_icon_un_agree
                vmIsAgreeBooleanIvContractAndroidStringFontIconAgreeIvContractAndroidStringFontIconUnAgree = (vmIsAgree_Get) ? ivContract.getResources().getString(com.tordevia.uilib.R.string.font_icon_agree) :
                        ivContract.getResources().getString(com.tordevia.uilib.R.string.font_icon_un_agree);
                // read vm.isAgree.get() ? @color/color_006edc : @color/color_999999
                vmIsAgreeColor = (vmIsAgree_Get) ? ViewDataBinding.getColorFromResource(ivContract, com.tordevia.utils.R.color.color_006edc) :
                        ViewDataBinding.getColorFromResource(ivContract, com.tordevia.utils.R.color.color_999999);
            }
            // 0xe is isLock, vm or full refresh, so an isAgree change alone (0x1) does not reach
            // this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.isLock
                    vmIsLock = vm.isLock();
                }
                // Local field 1 follows the current model's isLock in the same way.
                updateRegistration(1, vmIsLock);

                // A missing model or observable leaves vmIsLockGet false, which selects the unlock
                // glyph.
                if (vmIsLock != null) {
                    // read vm.isLock.get()
                    vmIsLockGet = vmIsLock.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmIsLockGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read vm.isLock.get() ? @string/font_icon_lock : @string/font_icon_un_lock
                vmIsLockBooleanIconFontTVAndroidStringFontIconUnLock = (vmIsLockGet) ? isvLook.getResources().getString(com.tordevia.uilib.R.string.font_icon_lock) :
                    isvLook.getResources().getString(com.tordevia.uilib.R.string.font_icon_un_lock);
            }
        }
        // Uses the same mask that computed the string, so isvLook is never given a value that was
        // not read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isvLook, vmIsLockBooleanIconFontTVAndroidStringFontIconUnLock);
        }
        // Runs only on a full refresh; the listeners stay in place across later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivContract.setOnClickListener(mCallback2);
            this.tvContract.setOnClickListener(mCallback1);
        }
        // Colour and glyph are applied together, both taken from the same isAgree read.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivContract.setTextColor(vmIsAgreeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivContract, vmIsAgreeBooleanIvContractAndroidStringFontIconAgreeIvContractAndroidStringFontIconUnAgree);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from ivContract and 2 from tvContract; both call the same model method.
        switch(sourceId) {
            case 1: {
                com.tordevia.login.vm.FbwLoginByPassWordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // A tap before setVm, or after the model is cleared, does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAgreeClick(callbackArg_0);
                }
                break;
            }
            // A tap on tvContract also calls onAgreeClick, with the tapped view as the argument.
            case 2: {
                com.tordevia.login.vm.FbwLoginByPassWordViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAgreeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgree
        flag 1 (0x2L): vm.isLock
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isAgree.get()
        flag 5 (0x20L): vm.isAgree.get()
        flag 6 (0x40L): vm.isLock.get()
        flag 7 (0x80L): vm.isLock.get()
        flag 8 (0x100L): vm.isAgree.get()
        flag 9 (0x200L): vm.isAgree.get()
    flag mapping end*/
}
