/*
 * Copies an ItemFunEvidence's icon and description into ivFun and tvType using a dirty-flag
 * scheme. setItemBean and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits in one step, reads the item
 * once, and writes both views when either bit is set. No observable fields are tracked, so edits
 * made inside the item only show after setItemBean or invalidateAll is called again.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellavex.evidence.BR;

public class ItemEvidenceFunBindingImpl extends ItemEvidenceFunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEvidenceFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three binding slots are the root layout (0), ivFun (1) and tvType (2); they are
        // found by their binding tags because no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEvidenceFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views; setRootTag then stores this
        // binding on the root, so a later bind on the same view can return it.
        this.ivFun.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills both views, even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in; any pending 0x1 is dropped without effect,
                // because executeBindings treats both bits the same way.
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

    /**
     * Returns true only for BR.itemBean and ignores any other id. A non-null value of the wrong
     * type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.evidence.bean.ItemFunEvidence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.evidence.bean.ItemFunEvidence ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // The OR keeps a pending 0x2, so one bind pass covers both causes.
            mDirtyFlags |= 0x1L;
        }
        // The field is already assigned, so listeners notified here read the new item through
        // getItemBean.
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
        // The snapshot and clear happen under the same lock the setters use, so a setItemBean
        // arriving mid-bind sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanDes = null;
        int itemBeanIcon = 0;
        com.tordevia.evidence.bean.ItemFunEvidence itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the description null and the icon 0. After setItemBean(null),
                // 0x1 & 0x3 is non-zero, so both views are still written with those values.
                if (itemBean != null) {
                    // read itemBean.des
                    itemBeanDes = itemBean.getDes();
                    // read itemBean.icon
                    itemBeanIcon = itemBean.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivFun, itemBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemBeanDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
