/*
 * Fills the welcome item's two text views from a ModuleBean and tracks pending updates with a bit
 * mask. setItemBean stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2 instead. executeBindings takes and clears the mask under the object lock and, if either bit
 * is set, writes explain into tvDes and name into tvType. The setters and the binding pass share
 * the mask, so each access to it is synchronized.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemHomeWelcomeBindingImpl extends ItemHomeWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
    }

    public ItemHomeWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed 0 to 3, and the private constructor relies on
        // that index order when casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutItem.setTag(null);
        // Unlike layoutItem, whose tag is cleared, tvDes and tvType keep a string resource as
        // their tag.
        this.tvDes.setTag(tvDes.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.tvType.setTag(tvType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        setRootTag(root);
        // Sets the full-refresh bit, so the first binding pass writes both texts even before any
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
                // 0x3 test in executeBindings, so the texts still refresh.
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
        // Only BR.itemBean is accepted, and any other id returns false with nothing changed. A
        // value that is not a ModuleBean throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.main.bean.HomeModuleBean.ModuleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.HomeModuleBean.ModuleBean ItemBean) {
        // The field is written outside the lock, which guards only the dirty mask.
        this.mItemBean = ItemBean;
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
        synchronized(this) {
            // Reading and clearing in one locked step means a setItemBean during this pass sets a
            // fresh bit and causes another pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanExplain = null;
        java.lang.String itemBeanName = null;

        com.tordevia.main.bean.HomeModuleBean.ModuleBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and null is written to both text views.
                if (itemBean != null) {
                    // read itemBean.explain
                    itemBeanExplain = itemBean.getExplain();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDes, itemBeanExplain);
            TextViewBindingAdapter.setText(this.tvType, itemBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
