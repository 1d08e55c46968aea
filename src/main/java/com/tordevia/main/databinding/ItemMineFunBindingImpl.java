/*
 * Shows a MineItemBean as an icon taken from a resource id plus a text label. setItemBean stores
 * the bean, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings
 * takes the mask under the lock and clears it. When either bit is set, it loads itemResId into
 * ivIcon and writes itemText into the private text view. The lock guards only the mask, which both
 * the setters and the binding pass touch.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.main.BR;

public class ItemMineFunBindingImpl extends ItemMineFunBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, and all three views come from bound-view slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMineFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, cast below: 0 is the container, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivIcon.setTag(null);
        this.layoutItem.setTag(null);
        // The label has no public field in the parent class, so it is taken straight from slot 2.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first pass sets the icon and label even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, but 0x2 alone still passes the 0x3 check, so no
                // update is skipped.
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
        if (BR.itemBean == variableId) {
            // A value that is not a MineItemBean, passed under BR.itemBean, throws
            // ClassCastException at this cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes to the bean's own fields are not picked up. Call setItemBean
        // again to refresh the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanItemText = null;
        // When the bean is null, these defaults reach the views: resource id 0 for the icon and
        // null for the label.
        int itemBeanItemResId = 0;

        com.tordevia.main.bean.MineItemBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.itemText
                    itemBeanItemText = itemBean.getItemText();
                    // read itemBean.itemResId
                    itemBeanItemResId = itemBean.getItemResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tordevia.base.ext.ImageExtKt.loadSource(this.ivIcon, itemBeanItemResId);
            TextViewBindingAdapter.setText(this.mboundView2, itemBeanItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
