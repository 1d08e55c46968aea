/*
 * Concrete binding for the phone-code login layout. The public constructor collects seven views
 * (the root plus six views with ids) in one pass over the tree and hands them to the parent. It
 * then marks the binding dirty and asks for a rebind. No view here reads the view model, so a
 * rebind only clears the dirty flags, and setVm and setVariable just store the value. mDirtyFlags
 * is read and written under a lock on the binding itself in invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.BR;
import com.tordevia.login.R;
import com.tordevia.login.vm.FbwLoginByPhoneCodeViewModel;

public class ActivityFawLoginByPhoneCodeBindingImpl extends ActivityFawLoginByPhoneCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so nav_bar lands in slot 1 and tvPhoneCode in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvPhone, 3);
        sViewsWithIds.put(R.id.vciv_code, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tvPhoneCode, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFawLoginByPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFawLoginByPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slots are reordered to the parent's parameter order, so ivLogo,
        // the first view argument, comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.tordevia.uilib.code.VerificationCodeInputView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag then ties the root view back to this binding, so it can be found from the
        // view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this one nonzero flag replaces any earlier state and
                // hasPendingBindings stays true until executeBindings runs.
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
        // Only BR.vm is accepted; any other id returns false, and a value of another type fails
        // the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((FbwLoginByPhoneCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FbwLoginByPhoneCodeViewModel Vm) {
        // Only keeps the reference; executeBindings never reads it, so no view changes.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change needs
        // reporting.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
