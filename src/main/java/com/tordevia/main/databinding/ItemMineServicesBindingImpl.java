/*
 * Binds a MineItemBean to one row layout, loading its icon resource into an ImageView and its text
 * into a TextView. setItemBean or setVariable raises dirty bit 0x1 and invalidateAll raises bit
 * 0x2; both then request a rebind. executeBindings later copies and clears the bits under this
 * object's lock, reads the bean and writes both views. The constructor must end with invalidateAll
 * so the first pass fills the views even if no bean is ever set.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;

public class ItemMineServicesBindingImpl extends ItemMineServicesBinding  {

    /**
     * Both lookup tables are null: there are no included layouts and no views found by id, so all
     * three views come from tagged binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMineServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array: slot 0 is the root
        // ConstraintLayout, slot 1 the icon and slot 2 the text view, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on each view mapBindings located, so later code can use those tags
        // freely.
        this.ivIcon.setTag(null);
        this.layoutItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is dropped; executeBindings
                // masks with 0x3 and treats either bit the same way, so nothing is lost.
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
        // Only BR.itemBean is accepted; any other id leaves the binding untouched and returns
        // false so the caller can try elsewhere.
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.main.bean.MineItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.main.bean.MineItemBean ItemBean) {
        this.mItemBean = ItemBean;
        // Setting the bit under the same lock executeBindings uses means a set made during a pass
        // lands either before its snapshot or in the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-zero keeps a concurrent setItemBean from being cleared without ever being
        // bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanItemText = null;
        com.tordevia.main.bean.MineItemBean itemBean = mItemBean;
        int itemBeanItemResId = 0;
        java.lang.String itemBeanItemText1 = null;
        int itemBeanItemResId1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the text stays null and the resource id stays 0, and these
                // defaults are still written to the views instead of leaving the previous item's
                // data on screen.
                if (itemBean != null) {
                    // read itemBean.itemText
                    itemBeanItemText = itemBean.getItemText();
                    // read itemBean.itemResId
                    itemBeanItemResId = itemBean.getItemResId();
                }


                // read itemBean.itemText
                itemBeanItemText1 = itemBeanItemText;
                // read itemBean.itemResId
                itemBeanItemResId1 = itemBeanItemResId;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tordevia.base.ext.ImageExtKt.loadSource(this.ivIcon, itemBeanItemResId1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanItemText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
