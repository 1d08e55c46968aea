/*
 * Binds a ServiceDataBean.Package to one package row: its image goes to the icon, its goodsPrice
 * to the price text and its name to the type text. setItemBean raises dirty bit 0x1 and
 * invalidateAll raises bit 0x2, and each call requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, then reads the three bean fields and writes three views. btnBuy
 * and tvPriceUnit are only exposed as fields and never written here.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemPackageBindingImpl extends ItemPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPriceUnit, 4);
        sViewsWithIds.put(R.id.btnBuy, 5);
    }

    public ItemPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 icon, 2 type, 3 price, 4 price unit, 5 buy button, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aries.ui.view.radius.RadiusTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four views found by tag have their tags cleared; tvPriceUnit and btnBuy keep
        // theirs.
        this.ivIcon.setTag(null);
        this.layoutItem.setTag(null);
        this.tvPrice.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment may drop a pending 0x1, which is harmless because the 0x3 mask treats
                // both bits the same.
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
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.main.bean.ServiceDataBean.Package) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.main.bean.ServiceDataBean.Package ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Raised under the same lock as the read-and-clear in executeBindings, so the change
            // is not lost between passes.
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
            // Zeroing here makes hasPendingBindings false for the rest of the pass unless a new
            // set arrives.
            mDirtyFlags = 0;
        }
        com.tordevia.main.bean.ServiceDataBean.Package itemBean = mItemBean;
        java.lang.String itemBeanName = null;
        java.lang.String itemBeanGoodsPrice = null;
        java.lang.String itemBeanImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves name, price and image null, and those nulls are still written
                // so an old item's values do not remain.
                if (itemBean != null) {
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.goodsPrice
                    itemBeanGoodsPrice = itemBean.getGoodsPrice();
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two trailing nulls fill loadUrl's extra parameters; the URL may be null.
            com.tordevia.base.ext.ImageExtKt.loadUrl(this.ivIcon, itemBeanImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemBeanGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
