/*
 * Binds the mobile-login screen to a LoginByMobileCodeViewModel. The agreement image follows the
 * model's isAgree flag, and taps on that image go to onAgreeClick. The constructor gets the views
 * from mapBindings as a six-slot array, clears their tags and calls invalidateAll. After that,
 * setVm, observed isAgree changes and invalidateAll each set a bit in mDirtyFlags under the object
 * lock. executeBindings takes and clears those bits in one locked step and redraws only what they
 * cover. The click callback reads the model at click time, so a tap before setVm does nothing.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;
import com.tordevia.login.R;

public class ActivityLoginByMobileBindingImpl extends ActivityLoginByMobileBinding implements com.tordevia.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the null is passed straight to mapBindings.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in these slots.
        // Slots 0 to 2 hold the root, the navigation bar and the contract image, which makes 6
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tv_contract, 4);
        sViewsWithIds.put(R.id.tv_record_number, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLoginByMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginByMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching slot 0 used by updateRegistration and
        // onFieldChange. Each cast must match its slot: bindings[2] is the contract image and
        // bindings[1] the navigation bar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find these views are cleared once the views are stored.
        this.ivContract.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tordevia.login.generated.callback.OnClickListener(this, 1);
        // Sets the first-bind bit, so the first executeBindings installs the listener and
        // navigation check and also loads the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still matches the 0x7 mask, so a full
                // invalidate also recomputes the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet taken by executeBindings means the views still lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false and changes
        // nothing.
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
            // Bit 0x2 marks a new model. For example, a model whose isAgree is true shows
            // icon_cb_agree after the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other slot returns false, so no rebind is
                // requested.
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        // Only whole-object notifications mark the field dirty. ObservableBoolean reports a set
        // this way, so toggling isAgree sets 0x1 and asks for a rebind.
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
            // Copying and clearing in one locked step means a change that arrives mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.login.vm.LoginByMobileCodeViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree = false;
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        android.graphics.drawable.Drawable appCompatResourcesGetDrawableIvContractContextR_drawableIcon_cb_agreeIvContractContextR_drawableIcon_cb_no_agree = null;

        // A new model, a changed flag or a full invalidate can each change the image, so any of
        // the three bits rereads isAgree.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isAgree
                    vmIsAgree = vm.isAgree();
                }
                // Re-registers slot 0 on the current ObservableBoolean and drops the listener on
                // any earlier one. With a null model or a null field, nothing is observed.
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
                // True selects icon_cb_agree. False, including the case of no model at all,
                // selects icon_cb_no_agree.
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeJavaLangBooleanFalseVmIsAgree) {
                    appCompatResourcesGetDrawableIvContractContextR_drawableIcon_cb_agreeIvContractContextR_drawableIcon_cb_no_agree = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContract.getContext(), R.drawable.icon_cb_agree);
                }
                else {
                    appCompatResourcesGetDrawableIvContractContextR_drawableIcon_cb_agreeIvContractContextR_drawableIcon_cb_no_agree = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivContract.getContext(), R.drawable.icon_cb_no_agree);
                }
            }
        }
        // Only the first-bind bit reaches here. The click listener and navigation check are
        // therefore set once per invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivContract.setOnClickListener(mCallback1);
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



        // The model was read once into a local, so the null check and the call see the same object
        // even if setVm runs meanwhile. sourceId is ignored because only one callback exists.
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
