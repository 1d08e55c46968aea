/*
 * Renders a HotService into the hot service item: an image from a URL, the name, the price and a
 * sold-count line. A two-bit dirty mask records what changed: setItemBean sets 0x1 and
 * invalidateAll sets 0x2, and each is followed by a rebind request. executeBindings swaps the mask
 * to zero under the lock. If either bit was set, it reads all four bean fields at once and pushes
 * them into ivIcon, the count text, tvPrice and tvType. tvPriceUnit and btnBuy are held but not
 * written in this class.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemHotServiceBindingImpl extends ItemHotServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvPriceUnit and btnBuy are found by id, at slots 5 and 6. They take no bean data, so
        // only their references are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPriceUnit, 5);
        sViewsWithIds.put(R.id.btnBuy, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHotServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, matching the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHotServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aries.ui.view.radius.RadiusTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on each view this class writes to, and tvPriceUnit and btnBuy keep
        // theirs.
        this.ivIcon.setTag(null);
        this.layoutItem.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrice.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which still satisfies the 0x3 check, so a full
                // refresh follows.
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
        // Any id other than BR.itemBean returns false, so the caller can tell the variable was not
        // taken.
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.main.bean.ServiceDataBean.HotService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.ServiceDataBean.HotService ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so the full refresh is not lost.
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
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanGoodsPrice = null;
        // These defaults are used when the bean is null: a sold count of zero and null strings.
        int itemBeanBuyQuantity = 0;
        java.lang.String itemBeanName = null;
        java.lang.String itemBeanImage = null;
        java.lang.String buyQuantityText = null;

        com.tordevia.main.bean.ServiceDataBean.HotService itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.goodsPrice
                    itemBeanGoodsPrice = itemBean.getGoodsPrice();
                    // read itemBean.buyQuantity
                    itemBeanBuyQuantity = itemBean.getBuyQuantity();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                }

            // String concatenation turns the int into text, so buyQuantity 25 gives the fixed
            // prefix followed by 25. A null bean still yields the prefix followed by 0.
            buyQuantityText = "" + ("\u5df2\u552e" + itemBeanBuyQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadUrl receives null for its last two arguments, and the image URL is also null
            // when the bean is null.
            com.tordevia.base.ext.ImageExtKt.loadUrl(this.ivIcon, itemBeanImage, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, buyQuantityText);
            TextViewBindingAdapter.setText(this.tvPrice, itemBeanGoodsPrice);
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
