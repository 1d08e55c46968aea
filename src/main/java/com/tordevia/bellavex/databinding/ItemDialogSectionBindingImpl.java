/*
 * Fills one dialog row from a MsgContent.Section: the section name, a status text, and an
 * icon-font glyph string with its color all come from the bean. setItemBean and invalidateAll only
 * mark bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * under the lock and copies all four values to the views in one pass. layoutName and vLine are
 * found by id and carry no data.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemDialogSectionBindingImpl extends ItemDialogSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression: layoutName goes to slot 4 and vLine to slot
        // 5.
        sViewsWithIds.put(R.id.layoutName, 4);
        sViewsWithIds.put(R.id.vLine, 5);
    }

    public ItemDialogSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 row layout, 1 name, 2 status glyph, 3 status text, 4 layoutName, 5 vLine,
        // as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDialogSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Unlike the cleared layoutItem tag, these three views get a string resource as their tag,
        // so code reading the tags later finds that text.
        this.ivStatus.setTag(ivStatus.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.layoutItem.setTag(null);
        this.tvName.setTag(tvName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvStatus.setTag(tvStatus.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so invalidation refreshes
                // all four bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones initial value, until the constructor's invalidateAll
            // replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled; a value that is not a MsgContent.Section fails the cast.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.MsgContent.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.MsgContent.Section ItemBean) {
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
            // Taking and zeroing the bits together means a bean set during binding leaves a new
            // bit and another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tordevia.common.bean.MsgContent.Section itemBean = mItemBean;
        java.lang.String itemBeanSectionName = null;
        java.lang.String itemBeanStatus = null;
        java.lang.String itemBeanStatusResId = null;
        int itemBeanStatusBgResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the three strings null and the color 0.
                if (itemBean != null) {
                    // read itemBean.section_name
                    itemBeanSectionName = itemBean.getSection_name();
                    // read itemBean.status
                    itemBeanStatus = itemBean.getStatus();
                    // read itemBean.statusResId
                    itemBeanStatusResId = itemBean.getStatusResId();
                    // read itemBean.statusBgResId
                    itemBeanStatusBgResId = itemBean.getStatusBgResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from getStatusBgResId goes straight to setTextColor, which reads it as a
            // color value.
            this.ivStatus.setTextColor(itemBeanStatusBgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivStatus, itemBeanStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanSectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemBeanStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
