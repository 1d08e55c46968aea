/*
 * Binds a HomeReportBean's text into tvItem for the item_msg_report layout. A long of dirty bits
 * records what changed: setItemBean sets bit 0x1 and invalidateAll resets the bits to 0x2, and
 * both request a rebind. executeBindings then takes and clears the bits under the instance lock.
 * If either bit was set, it writes the bean's text, or null when no bean is set.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.utils.R;

public class ItemMsgReportBindingImpl extends ItemMsgReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMsgReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root FrameLayout and index 1 is tvItem; no views
        // are looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMsgReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Overwrites tvItem's tag with a string resource from the utils module, so code that reads
        // the tag gets that string.
        this.tvItem.setTag(tvItem.getResources().getString(R.string.common_font_scan_16_18_20));
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings writes the text even if no bean is ever
        // set.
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
        // Only this variable id is accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.HomeReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.common.bean.HomeReportBean ItemBean) {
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
        com.tordevia.common.bean.HomeReportBean ItemBean = mItemBean;
        java.lang.String itemBeanText = null;

        // Example: a bean set after construction but before the first binding leaves flags at 0x3;
        // masking with 0x3 gives a nonzero result, so the text is read and applied once.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ItemBean != null) {
                    // read itemBean.text
                    itemBeanText = ItemBean.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, itemBeanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
