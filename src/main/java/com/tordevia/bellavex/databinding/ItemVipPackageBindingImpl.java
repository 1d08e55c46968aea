/*
 * Fills a VIP package row from a PackageBean with an image, a name, the current price and the
 * original price with a ¥ sign in front. Setting the bean or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits, reads image,
 * currentPrice, originalPrice and name once, and then pushes the values to the four views.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVipPackageBindingImpl extends ItemVipPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills five slots: root 0, image 1, name 2, current price 3
        // and original price 4.
        sViewsWithIds = null;
    }
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVipPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags on all bound views after the slots are read.
        this.layoutItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so this forces a full pass even with no bean set.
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
     * Only id 28 is handled; other ids return false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28: itemBean variable id
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.PackageDetailBean.PackageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.common.bean.PackageDetailBean.PackageBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit.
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
            // Snapshot and clear under the lock, so a concurrent setter's bits wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanImage = null;
        java.lang.String itemBeanCurrentPrice = null;
        com.tordevia.common.bean.PackageDetailBean.PackageBean itemBean = mItemBean;
        java.lang.String itemBeanName = null;
        java.lang.String itemBeanOriginalPrice = null;
        java.lang.String itemBeanOriginalPriceWithSymbol = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips every read and leaves all four strings null.
                if (itemBean != null) {
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                    // read itemBean.currentPrice
                    itemBeanCurrentPrice = itemBean.getCurrentPrice();
                    // read itemBean.originalPrice
                    itemBeanOriginalPrice = itemBean.getOriginalPrice();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                }


                // read ("¥")+(itemBeanOriginalPrice)
                itemBeanOriginalPriceWithSymbol = ("¥")+(itemBeanOriginalPrice);
        }
        // The original price gets its sign through string concatenation: "99" becomes "¥99", and a
        // null bean or null originalPrice gives ¥ followed by the text null. The current price is
        // shown with no symbol.
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.mboundView1, itemBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, itemBeanOriginalPriceWithSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemBeanCurrentPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
