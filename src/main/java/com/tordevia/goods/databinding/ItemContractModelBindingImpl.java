/*
 * Fills the seven views of the contract item from a ContractBean. setItemBean stores the bean,
 * sets a dirty bit and requests a rebind, and executeBindings later reads the bean's getters and
 * writes the picture and texts into the views. A long mDirtyFlags, guarded by synchronized(this),
 * records what changed: bit 0x1 marks a new bean and bit 0x2 a full invalidation, and either one
 * makes executeBindings refresh every view. No field of the bean is observed, so edits to a bean
 * already set show only after setItemBean or invalidateAll runs again.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.ext.ImageExtKt;
import com.tordevia.goods.BR;

public class ItemContractModelBindingImpl extends ItemContractModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2
     * before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContractModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: slot 0 is the root and slots 1 to 6 the other bound views;
        // sViewsWithIds is null, so no view is placed by its R.id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContractModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked. Slots map as
        // layoutItem 0, img 1, name 2, type 3, industry 4, tvPrice 5, tvDown 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once mapBindings has put it in the array; setRootTag then
        // tags the root with this binding.
        this.img.setTag(null);
        this.industry.setTag(null);
        this.layoutItem.setTag(null);
        this.name.setTag(null);
        this.tvDown.setTag(null);
        this.tvPrice.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Marks the views dirty so the first rebind fills them even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 still falls inside the
                // 0x3 mask that executeBindings tests.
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
        // Only the itemBean id is accepted; any other id returns false and leaves the bean alone.
        // A value of another type throws ClassCastException at the cast.
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.goods.invoice.bean.ContractBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.goods.invoice.bean.ContractBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // ORs in the new-bean bit so it joins any invalidation already pending.
            mDirtyFlags |= 0x1L;
        }
        // Views are not touched here; they change when the requested rebind calls executeBindings.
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
            // Copies and clears the flags in one locked step, so a setItemBean arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanTypeName = null;
        java.lang.String itemBeanKeywords = null;
        // Reads the field once, so every view in this pass comes from the same bean even if
        // setItemBean runs meanwhile.
        com.tordevia.goods.invoice.bean.ContractBean itemBean = mItemBean;
        java.lang.String itemBeanPrice = null;
        java.lang.String stringFormatItemBeanTypeName = null;
        java.lang.String itemBeanIndustryName = null;
        java.lang.String stringFormatItemBeanPrice = null;
        java.lang.String itemBeanPicture = null;
        java.lang.String stringFormatItemBeanIndustryName = null;
        java.lang.String itemBeanDownloads = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter value stays null: name and tvDown get null text,
                // while the three concatenations below yield their fixed prefix followed by the
                // word null, for example ¥null for the price.
                if (itemBean != null) {
                    // read itemBean.typeName
                    itemBeanTypeName = itemBean.getTypeName();
                    // read itemBean.keywords
                    itemBeanKeywords = itemBean.getKeywords();
                    // read itemBean.downloads
                    itemBeanDownloads = itemBean.getDownloads();
                    // read itemBean.price
                    itemBeanPrice = itemBean.getPrice();
                    // read itemBean.picture
                    itemBeanPicture = itemBean.getPicture();
                    // read itemBean.industryName
                    itemBeanIndustryName = itemBean.getIndustryName();
                }


                // read ("类型："+itemBean.typeName)
                stringFormatItemBeanTypeName = ("类型："+itemBeanTypeName);
                // read ("¥")+(itemBean.price)
                stringFormatItemBeanPrice = ("¥")+(itemBeanPrice);
                // read ("类型：")+(itemBean.industryName)
                stringFormatItemBeanIndustryName = ("类型：")+(itemBeanIndustryName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw picture string, possibly null, goes to loadSizedUrl with no prefix or check
            // here.
            ImageExtKt.loadSizedUrl(this.img, itemBeanPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industry, stringFormatItemBeanIndustryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemBeanKeywords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDown, itemBeanDownloads);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, stringFormatItemBeanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, stringFormatItemBeanTypeName);
        }
    }
}
