/*
 * Binds a direct-text chat row: mapBindings fills a three-slot array with the root FrameLayout,
 * the ConstraintLayout layoutDirect and the TextView layoutTop, and the two named views go to the
 * superclass. setVariable accepts id 28 and stores the String through setItemBean. executeBindings
 * binds nothing to either view and only clears mDirtyFlags.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

/**
 * A direct-text chat row; its item (the text) is kept, MsgDirectTextItem writes it into layoutTop.
 */
public class ItemMsgDirectTextBindingImpl extends ItemMsgDirectTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutDirect, 1);
        // layoutDirect and layoutTop take slots 1 and 2, after the root in slot 0.
        sViewsWithIds.put(R.id.layoutTop, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMsgDirectTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgDirectTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending, and hasPendingBindings tests only
                // for non-zero.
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
        if (28 == variableId) {
            // Because of the cast, a non-String value throws ClassCastException instead of being
            // stored.
            setItemBean((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable java.lang.String ItemBean) {
        // The value is stored without setting a dirty flag or requesting a rebind, so no view
        // changes when it is set.
        this.mItemBean = ItemBean;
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
