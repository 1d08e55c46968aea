/*
 * Binds the welcome item: it finds the four views, tags the two text views with fixed string
 * resources, and on each binding pass writes the bean's explain text into tvDes and its name into
 * tvType. setItemBean and invalidateAll set dirty bits and request a rebind; executeBindings takes
 * and clears those bits under the object's lock and writes both texts when bit 0x1 or 0x2 is set.
 * No observable fields are tracked, so edits inside the bean after setItemBean show only after
 * setItemBean or invalidateAll is called again.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemHomeTerminalWelcomeBindingImpl extends ItemHomeTerminalWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ivIcon is found by id, in slot 3; the root, tvType and tvDes fill slots 0, 1 and 2,
        // giving the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivIcon, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemHomeTerminalWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeTerminalWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its order: 3 for the icon, 0 for the item layout, 2
        // for the description, 1 for the type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutItem.setTag(null);
        // These tags are fixed here; executeBindings changes only the texts, never the tags.
        this.tvDes.setTag(tvDes.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvType.setTag(tvType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits; 0x2 falls in mask 0x3, so the next
                // pass rewrites both texts.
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
            setItemBean((com.tordevia.main.bean.HomeModuleBean.ModuleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.HomeModuleBean.ModuleBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Setting the same bean again still marks it dirty and rebinds, since no equality
            // check is made.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItemBean during the view update sets fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanName = null;
        java.lang.String itemBeanExplain = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views are given null.
                if (itemBean != null) {
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.explain
                    itemBeanExplain = itemBean.getExplain();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, itemBeanExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
