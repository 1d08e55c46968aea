/*
 * Implements the pay-row binding through dirty flags. setItemBean or invalidateAll marks flags and
 * requests a rebind. executeBindings then takes the flags under the lock, clears them, and, if
 * either bit is set, writes the bean's name to the text view. No observable fields are tracked, so
 * only a new setItemBean updates the row.
 */
package com.tordevia.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.BR;
import com.tordevia.common.R;

/**
 * Shows the pay way's name; the icon and the chosen mark are set by PayItem. Bit 0x1 marks a
 * changed bean and 0x2 a full invalidate.
 */
public class ItemPayListBindingImpl extends ItemPayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get the slots 3 and 4 in the mapped array; the root at slot 0 and the
        // text view at slot 1 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, enough for indices 0 to 4 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags once the views are mapped, so the tags are not left on the
        // views.
        this.layoutPay.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass so the name is written even if no bean is ever set; in that case
        // the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; executeBindings checks the mask 0x3, so this alone still rewrites
                // the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemBean variable is handled; any other id returns false so the caller knows it
        // was not set.
        if (BR.itemBean == variableId) {
            // The cast throws if the variable is not a PayListEntity.
            setItemBean((com.tordevia.common.bean.PayListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.PayListEntity ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bits are OR-ed in, so several sets before a pass collapse into one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners of the itemBean property know before the rebind runs.
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItemBean during this pass sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanName = null;
        com.tordevia.common.bean.PayListEntity itemBean = mItemBean;

        // Either a new bean (0x1) or a full invalidate (0x2) reads the name.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves itemBeanName null, which clears the text.
                if (itemBean != null) {
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Repeats the same mask so the text is only written when the name was read this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanName);
        }
    }
}
