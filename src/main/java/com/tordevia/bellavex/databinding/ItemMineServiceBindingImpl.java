/*
 * Fills the item_mine_service row from a MineItemBean, handing itemResId to
 * ImageViewAttrAdapter.setSrc for the icon and itemText to the one unnamed TextView. setItemBean
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the bits before reading the bean once. No id map is used,
 * so all three views come from mapBindings by slot: 0 is the root, 1 the icon and 2 the text.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMineServiceBindingImpl extends ItemMineServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view is looked up by id; the three slots passed to mapBindings are filled
        // from the layout's bound views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMineServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivIcon.setTag(null);
        this.layoutItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; a pending bean bit is dropped, but the 0x3 mask
                // still triggers a full pass that reads the bean.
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
        // Only id 28 routes to setItemBean; other ids return false.
        if (28 == variableId) {
            setItemBean((com.tordevia.main.bean.MineItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.MineItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR preserves an invalidate that is already pending.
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
            mDirtyFlags = 0;
        }
        com.tordevia.main.bean.MineItemBean itemBean = mItemBean;
        int itemBeanItemResId = 0;
        java.lang.String itemBeanItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves resId 0 and null text, and those defaults are still written
                // to the views.
                if (itemBean != null) {
                    // read itemBean.itemResId
                    itemBeanItemResId = itemBean.getItemResId();
                    // read itemBean.itemText
                    itemBeanItemText = itemBean.getItemText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivIcon, itemBeanItemResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
