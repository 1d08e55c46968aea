/*
 * Binds a ConversationCreateBean to one conversation row: the name TextView shows the bean's group
 * name plus a right-hand drawable taken from its status resource. setItemBean and invalidateAll
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the object lock and writes the bean's values into the views. ivDel is located by id
 * and receives no data.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemConversationChildBindingImpl extends ItemConversationChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDel has an id but no binding expression, so mapBindings finds it by id and puts it in
        // slot 2.
        sViewsWithIds.put(R.id.ivDel, 2);
    }

    public ItemConversationChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 the LinearLayout row, 1 the name TextView, 2 the ivDel
        // ImageView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConversationChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutItem.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, yet bit 0x2 alone passes the 0x3 test in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value of mDirtyFlags before the
     * constructor's invalidateAll replaces it.
     */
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
        // Only id 28 is handled; other ids return false, and a value of another type under id 28
        // fails the cast.
        if (28 == variableId) {
            setItemBean((com.tordevia.main.bean.ConversationCreateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.ConversationCreateBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItemBean arriving mid-bind sets a fresh bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tordevia.main.bean.ConversationCreateBean itemBean = mItemBean;
        java.lang.String itemBeanName = null;
        int itemBeanStatusRes = 0;

        // Example: 0x1 after setItemBean or 0x2 after invalidateAll both give a nonzero result
        // here, so either path rewrites the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.groupName
                    itemBeanName = itemBean.getGroupName();
                    // read itemBean.statusRes
                    itemBeanStatusRes = itemBean.getStatusRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemBeanName);
            // With a null bean the name text stays null and resource 0 is passed here.
            com.tordevia.base.ext.ViewExtKt.setDrawableRight(this.name, itemBeanStatusRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
