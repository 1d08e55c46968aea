/*
 * Concrete binding for the loading item. The constructor maps the root LinearLayout into slot 0
 * and ivLoading, found by id, into slot 1, then clears the root's tag and schedules a bind. The
 * String item value is only stored, and executeBindings simply takes and clears the dirty bits
 * under the instance lock. No view is written from data, so every bind pass only resets the
 * pending state.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemMsgLoadingBindingImpl extends ItemMsgLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivLoading is found by its id, not by a binding tag, and is placed in slot 1.
        sViewsWithIds.put(R.id.ivLoading, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMsgLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 covers the root in slot 0 and ivLoading in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept as a private field because the base class exposes only ivLoading.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 here means hasPendingBindings stays true until executeBindings runs
                // once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id of itemBean
        if (28 == variableId) {
            // The cast throws ClassCastException if variable id 28 is given anything other than a
            // String or null.
            setItemBean((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable java.lang.String ItemBean) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mItemBean = ItemBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock is all the bind pass does, because no view is bound
            // to the value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
