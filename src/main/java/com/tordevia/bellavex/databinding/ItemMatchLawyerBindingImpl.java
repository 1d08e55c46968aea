/*
 * Fills the item_match_lawyer row from a MatchLawyerBean: status text and status colour go to one
 * TextView and creation time to another. setItemBean and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the bean's getters once and writes the views. The bean is not observed, so edits made to
 * it show only after setItemBean is called again.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public class ItemMatchLawyerBindingImpl extends ItemMatchLawyerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get slots 3 and 4 of the five; slots 0 to 2 go to the root and two
        // TextViews that mapBindings locates by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvTypeLabel, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMatchLawyerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMatchLawyerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate the bound views are cleared once the views are captured.
        this.layoutItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are written even if no bean is ever set.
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
        // Only id 28 is handled; other ids return false and change nothing, and a
        // non-MatchLawyerBean argument fails the cast.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.MatchLawyerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.MatchLawyerBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR keeps any pending invalidate bit: flags of 0x2 become 0x3.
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
            // Snapshot and clear happen under one lock, so a bean set while the views are being
            // written adds fresh bits and a later pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.common.bean.MatchLawyerBean itemBean = mItemBean;
        java.lang.String itemBeanStatusDes = null;
        java.lang.String itemBeanCreateTime = null;
        int itemBeanStatusColor = 0;

        // Mask 0x3 takes both the bean bit and the invalidate bit; a zero snapshot skips every
        // read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: null texts and colour 0, which is fully
                // transparent.
                if (itemBean != null) {
                    // read itemBean.statusDes
                    itemBeanStatusDes = itemBean.getStatusDes();
                    // read itemBean.createTime
                    itemBeanCreateTime = itemBean.getCreateTime();
                    // read itemBean.statusColor
                    itemBeanStatusColor = itemBean.getStatusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanStatusDes);
            // The int is used as an ARGB colour, not a resource id.
            this.mboundView1.setTextColor(itemBeanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
