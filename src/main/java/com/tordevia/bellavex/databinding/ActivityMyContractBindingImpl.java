/*
 * Binds the my-contract activity layout to typed view references. A static table gives the refresh
 * layout and the RecyclerView fixed slots in the array that mapBindings fills, and slot 0 holds
 * the root LinearLayout. The private constructor passes the two slotted views up to the parent,
 * tags the root with this binding and marks everything dirty. Only variable id 42 is accepted, as
 * the view model, and executeBindings just clears the dirty flags without writing to any view.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ActivityMyContractBindingImpl extends ActivityMyContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indices into the array mapBindings returns. Slot 0 is taken by the root, so
        // these views start at 1.
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.rlvMyContract, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, so slot 2 (RecyclerView)
        // comes before slot 1. A local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tordevia.uilib.refresh.MySmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // Any other id returns false, so the caller can tell the variable was not applied. A value
        // of the wrong type throws ClassCastException here.
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.MyContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.MyContractViewModel ViewModel) {
        // Only stores the model. It neither sets a dirty flag nor calls requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
