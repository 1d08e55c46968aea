/*
 * Concrete match-lawyer binding that pulls the root LinearLayout, refresh layout and list out of
 * the mapped bindings array and keeps a MatchLawyerViewModel. No binding expression reads that
 * model, so executeBindings only resets the dirty flags. setVariable routes the generated
 * viewModel id to setViewModel. invalidateAll sets flag 1 and requests a rebind, which the
 * constructor triggers once at creation.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ActivityMatchLawyerBindingImpl extends ActivityMatchLawyerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids land in slots 1 and 2; slot 0 is the root, hence the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.rlvMyContract, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchLawyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMatchLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tordevia.uilib.refresh.MySmartRefreshLayout) bindings[1]
            );
        // The root is cast from slot 0 and its layout tag cleared before setRootTag stores this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the no-variable bit; flag 0 for viewModel stays clear because
                // setViewModel never marks it.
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
        // 42 is the generated id of the "viewModel" variable
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.MatchLawyerViewModel) variable);
        }
        else {
            // Any other id, such as 7, returns false so the caller learns the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.MatchLawyerViewModel ViewModel) {
        // Only stores the field: no dirty bit is set and no rebind is requested, so bound views
        // would not refresh from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions read viewModel, so clearing the flags is the whole execution.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
