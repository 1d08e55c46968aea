/*
 * Concrete binding for item_detail that fills the key and value TextViews from an
 * InquireDetailItemBean. setData stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then clears the flags under the lock and writes the
 * key and value. No observable is registered, so changes to the bean itself do not show until
 * setData is called again.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;

public class ItemDetailBindingImpl extends ItemDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, at slot 3 of the 4-entry bindings array; slots 0 to 2
        // hold the container and the two TextViews.
        sViewsWithIds.put(R.id.vLine, 3);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutItem.setTag(null);
        // Both TextViews get a string resource as their tag instead of null.
        this.vKey.setTag(this.vKey.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.vValue.setTag(this.vValue.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still passes the 0x3 test in executeBindings, so both texts are
                // rewritten.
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
        if (BR.data == variableId) {
            setData((com.tordevia.inquiresearch.bean.InquireDetailItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tordevia.inquiresearch.bean.InquireDetailItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind request comes after the notification, so the text update happens on the next
        // executeBindings pass, not inside this call.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a setData that lands mid-bind raises bit
            // 0x1 again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.inquiresearch.bean.InquireDetailItemBean data = mData;
        java.lang.String dataKey = null;
        java.lang.String dataValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, both strings stay null and setText is given null for both views.
                if (data != null) {
                    // read data.key
                    dataKey = data.getKey();
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vKey, dataKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vValue, dataValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
