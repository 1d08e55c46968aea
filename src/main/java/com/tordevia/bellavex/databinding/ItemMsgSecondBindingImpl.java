/*
 * Binds a LevelBean's name into tvItem for item_msg_second. setItemBean sets dirty bit 0x1 and
 * invalidateAll resets the bits to 0x2, and each requests a rebind. executeBindings swaps the bits
 * to zero under the instance lock. When either bit was set, it writes the name, or null if no bean
 * is set. No observable fields are tracked, so only setItemBean or invalidateAll cause a refresh.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public class ItemMsgSecondBindingImpl extends ItemMsgSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ivVip is looked up by its id into slot 2; slots 0 and 1, the root ConstraintLayout and
        // tvItem, come from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVip, 2);
    }

    public ItemMsgSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMsgSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutItem.setTag(null);
        // Overwrites tvItem's tag with a string resource from the utils module, so code reading
        // that tag receives the string.
        this.tvItem.setTag(tvItem.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 28 leaves the bean unchanged and returns false.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.MsgContent.LevelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.common.bean.MsgContent.LevelBean ItemBean) {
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
            mDirtyFlags = 0;
        }
        com.tordevia.common.bean.MsgContent.LevelBean ItemBean = mItemBean;
        java.lang.String itemBeanName = null;

        // Both bits in the mask matter: a fresh bean sets 0x1 and invalidateAll sets 0x2, and
        // either alone makes this test nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ItemBean != null) {
                    // read itemBean.name
                    itemBeanName = ItemBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, itemBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
