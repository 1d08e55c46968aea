/*
 * Binds the password-login screen to a LoginByMobileCodeViewModel. The agreement image follows
 * isAgree, and taps on it go to onAgreeClick. The constructor maps twelve view slots, clears tags
 * on the bound views and calls invalidateAll. setVm, isAgree changes and invalidateAll set bits in
 * mDirtyFlags under the object lock. executeBindings takes those bits atomically and updates only
 * what they mark. The click listener is wired on the first bind, and at tap time it resolves
 * whichever model is current.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;
import com.tordevia.login.R;

public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding implements com.tordevia.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 3 through 11. Slots 0 to 2 are the root, the navigation bar and
        // the contract image, giving the 12 passed to mapBindings.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.layoutPsd, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.isvLook, 8);
        sViewsWithIds.put(R.id.tvPhoneCode, 9);
        sViewsWithIds.put(R.id.tv_contract, 10);
        sViewsWithIds.put(R.id.tv_record_number, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, etPassword
        // takes bindings[7] and etPhone takes bindings[6].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find the bound views are cleared once the views are stored.
        this.ivContract.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tordevia.login.generated.callback.OnClickListener(this, 1);
        // Sets the first-bind bit, so the first executeBindings installs the listener and
        // navigation check and loads the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4. That bit alone still matches the 0x7 mask, so the
                // image is recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while executeBindings has not yet taken the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Other ids leave the binding untouched and return
        // false.
        if (BR.vm == variableId) {
            setVm((com.tordevia.login.vm.LoginByMobileCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.login.vm.LoginByMobileCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next bind reread isAgree from the new model. Passing null clears
            // the image to the not-agreed icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isAgree field registered in executeBindings. Other slots report no
                // change.
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        // ObservableBoolean.set sends a whole-object notification, which is the only kind that
        // sets 0x1 here.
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
            // Taking and clearing under the lock lets changes made during this pass set new bits
            // and trigger another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.login.vm.LoginByMobileCodeViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree = false;
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        android.graphics.drawable.Drawable appCompatResourcesGetDrawableIvContractContextR_drawableIcon_cb_agreeIvContractContextR_drawableIcon_cb_no_agree = null;

        // Any of bits 0x1, 0x2 or 0x4 can change the image, so each one rereads the flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isAgree
                    vmIsAgree = vm.isAgree();
                }
                // Moves the slot 0 observer to the current ObservableBoolean. With a null model,
                // nothing is observed until a model arrives.
                updateRegistration(0, vmIsAgree);


                if (vmIsAgree != null) {
                    // read vm.isAgree.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree = vmIsAgree.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgree.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree);
            if((dirtyFlags & 0x7L) != 0) {
                // For example, isAgree true loads icon_cb_agree; false or a null model loads
                // icon_cb_no_agree.
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree) {
                    appCompatResourcesGetDrawableIvContractContextR_drawableIcon_cb_agreeIvContractContextR_drawableIcon_cb_no_agree = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContract.getContext(), R.drawable.icon_cb_agree);
                }
                else {
                    appCompatResourcesGetDrawableIvContractContextR_drawableIcon_cb_agreeIvContractContextR_drawableIcon_cb_no_agree = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContract.getContext(), R.drawable.icon_cb_no_agree);
                }
            }
        }
        // Runs only on the first-bind bit, so setVm alone never re-wires the click listener or
        // navigation check.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivContract.setOnClickListener(mCallback2);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivContract, appCompatResourcesGetDrawableIvContractContextR_drawableIcon_cb_agreeIvContractContextR_drawableIcon_cb_no_agree);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.tordevia.login.vm.LoginByMobileCodeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The model is read into a local once, so the check and the call use the same object. With
        // no model, the tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onAgreeClick(callbackArg_0);
        }
    }
    // dirty flag


    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgree
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
