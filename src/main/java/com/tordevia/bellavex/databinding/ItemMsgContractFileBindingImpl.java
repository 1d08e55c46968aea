/*
 * Binds a contract-file list item to a ContentFile. The constructor maps the layout's views into a
 * five-slot array and passes them to the base binding, then schedules a first bind. setItemBean,
 * reached directly or through setVariable, stores the bean, sets dirty flag 0x1 and requests a
 * rebind. executeBindings takes and clears the dirty bits under the instance lock, then writes the
 * bean's file name, description and file URL type into the two text views and the type icon. Every
 * method that touches mDirtyFlags synchronizes on the instance, so a flag set during a bind is
 * kept for the next pass.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemMsgContractFileBindingImpl extends ItemMsgContractFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvCheck has no binding expression, so it is found by id and placed in slot 4; the other
        // slots are filled from the views' layout tags.
        sViewsWithIds.put(R.id.tvCheck, 4);
    }

    public ItemMsgContractFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest slot index used, which is 4 for tvCheck.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgContractFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivType.setTag(null);
        this.layoutItem.setTag(null);
        // Instead of clearing these two tags, each text view's tag is replaced with a string
        // resource read from its own Resources.
        this.tvDesc.setTag(tvDesc.getResources().getString(com.tordevia.utils.R.string.common_font_scan_10_12_14));
        this.tvFileName.setTag(tvFileName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed in, so a pending 0x1 bit is dropped, but
                // 0x2 alone still passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id of itemBean
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.ContentFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.common.bean.ContentFile ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 28 matches the id that setVariable checks, so listeners of that property are
        // told when the bean changes.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.common.bean.ContentFile itemBean = mItemBean;
        java.lang.String itemBeanFileName = null;
        int itemBeanFileUrlType = 0;
        java.lang.String itemBeanDescContent = null;

        // The 0x3 mask accepts either flag: after invalidateAll the value is 0x2 and after
        // setItemBean it is 0x1, so both reach the reads, while 0 skips all view writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals keep their defaults, so the icon receives type 0 and
                // both text views receive null.
                if (itemBean != null) {
                    // read itemBean.fileName
                    itemBeanFileName = itemBean.getFile_name();
                    // read itemBean.fileUrlType
                    itemBeanFileUrlType = itemBean.getFileUrlType();
                    // read itemBean.descContent
                    itemBeanDescContent = itemBean.getDescContent();
                }
        }
        // The same 0x3 test guards the writes, so the views are only updated on a pass in which
        // the bean was read or its defaults were kept.
        if ((dirtyFlags & 0x3L) != 0) {
            com.base.library.util.ImageViewAttrAdapter.setSrc(this.ivType, itemBeanFileUrlType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemBeanDescContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemBeanFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
