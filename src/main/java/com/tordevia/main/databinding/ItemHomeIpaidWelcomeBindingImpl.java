/*
 * Fills the welcome item's two text views from one bean: the name into tvType and the explain text
 * into tvDes. The icon view is only looked up. The constructor maps four views, retags three of
 * them and marks every binding dirty. setItemBean stores a bean and sets a dirty bit.
 * executeBindings later takes and clears the bits under the object's lock and writes both texts
 * together.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.main.BR;
import com.tordevia.main.R;
import com.tordevia.main.bean.HomeModuleBean;

public class ItemHomeIpaidWelcomeBindingImpl extends ItemHomeIpaidWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 3);
    }

    public ItemHomeIpaidWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeIpaidWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDes comes from slot 2 and tvType from slot 1. The casts and their order must match the
        // base constructor's parameters, and 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // layoutItem's marker is cleared. tvDes and tvType each get a different string resource as
        // their tag.
        this.layoutItem.setTag(null);
        this.tvDes.setTag(tvDes.getResources().getString(com.tordevia.utils.R.string.common_font_scan_8_10_12));
        this.tvType.setTag(tvType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_10_12_14));
        // After the root is linked to this binding, invalidateAll schedules a pass that writes
        // both texts even before any bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces pending bits with 0x2 rather than adding to them. Under
                // mask 0x3 it has the same effect as a bean change.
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
     * Only BR.itemBean yields true, and other ids return false untouched. A mismatched type fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((HomeModuleBean.ModuleBean) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable HomeModuleBean.ModuleBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bits are ORed. A bean set before the first pass gives 0x3, and one pass still writes
            // both texts.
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
        // Taking and resetting the flags under one lock means a bean set mid-pass leaves a fresh
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeModuleBean.ModuleBean itemBean = mItemBean;
        java.lang.String itemBeanExplain = null;
        java.lang.String itemBeanName = null;

        // One bean snapshot feeds both views, so they never mix two beans. With a null bean, both
        // values stay null and both views are emptied.
        if (((dirtyFlags & 0x3L) != 0) && (itemBean != null)) {
            // read itemBean.name
            itemBeanName = itemBean.getName();
            // read itemBean.explain
            itemBeanExplain = itemBean.getExplain();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDes, itemBeanExplain);
            TextViewBindingAdapter.setText(this.tvType, itemBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
