/*
 * Binds one order row: it finds the row's views by tag or id through mapBindings and copies fields
 * of a MyOrderBean into them. setItemBean and invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock. If bit 0x1 or 0x2 was
 * set, it reads the bean once and writes text, colour, image and visibility to the views. The
 * order status picks the status text colour and whether btnEvent shows, and showEnterGroup decides
 * whether tvOrderEnter shows.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemMyorderOrderBindingImpl extends ItemMyorderOrderBinding {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id; the values are their
        // slots in the bindings array, so tvPriceLabel lands in slot 9 and btnFeed in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPriceLabel, 9);
        sViewsWithIds.put(R.id.btnFeed, 10);
    }
    /**
     * Views bound by expressions that have no public field in the base class: slot 2 shows the
     * status text and slot 4 the goods name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMyorderOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, indices 0 to 10, and fills them from the view tree; the slot numbers
        // must match the layout or the casts in the next constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyorderOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, which is why onFieldChange never has anything
        // to handle; each slot is cast to the view type expected at that position.
        super(bindingComponent, root, 0
            , (com.aries.ui.view.radius.RadiusTextView) bindings[7]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; the two views found by id
        // keep theirs.
        this.btnEvent.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.layoutItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvOrderEnter.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so the view can be tied back to this object.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even before setItemBean is
        // called.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, so on construction the all-ones initial value is
     * overwritten and exactly bit 0x2 is pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by setItemBean or invalidateAll has not yet been taken by
     * executeBindings.
     */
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
        if (28 == variableId) {
            setItemBean((com.tordevia.main.bean.MyOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the pass that requestRebind schedules sees the
     * new bean; notifyPropertyChanged(28) informs listeners of the bindable itemBean.
     */
    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.MyOrderBean ItemBean) {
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
        // Copying then zeroing the flags inside the lock means a setItemBean arriving while views
        // are being written sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemBeanShowEnterGroup = false;
        java.lang.String itemBeanOrderAmount = null;
        int itemBeanStatus = 0;
        java.lang.String itemBeanGoodsName = null;
        boolean itemBeanStatus1 = false;
        int itemBeanShowEnterGroupViewVISIBLEViewGONE = 0;
        java.lang.String priceText = null;
        int itemBeanGoodsNum = 0;
        // Read once into a local so the whole pass uses one bean even if setItemBean swaps it
        // meanwhile.
        com.tordevia.main.bean.MyOrderBean itemBean = mItemBean;
        java.lang.String itemBeanStatusDes = null;
        java.lang.String itemBeanGoodsImage = null;
        boolean itemBeanStatus2 = false;
        java.lang.String itemBeanPayTime = null;
        java.lang.String goodsNumText = null;
        int itemBeanStatus1Color = 0;
        int itemBeanStatus2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults above stay: status 0, showEnterGroup false and
                // goodsNum 0, so btnEvent and tvOrderEnter end up GONE and the count reads 共0件商品.
                if (itemBean != null) {
                    // read itemBean.status
                    itemBeanStatus = itemBean.getStatus();
                    // read itemBean.orderAmount
                    itemBeanOrderAmount = itemBean.getOrderAmount();
                    // read itemBean.goodsImage
                    itemBeanGoodsImage = itemBean.getGoodsImage();
                    // read itemBean.payTime
                    itemBeanPayTime = itemBean.getPayTime();
                    // read itemBean.statusDes
                    itemBeanStatusDes = itemBean.getStatusDes();
                    // read itemBean.showEnterGroup
                    itemBeanShowEnterGroup = itemBean.isShowEnterGroup();
                    // read itemBean.goodsName
                    itemBeanGoodsName = itemBean.getGoodsName();
                    // read itemBean.goodsNum
                    itemBeanGoodsNum = itemBean.getGoodsNum();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBeanShowEnterGroup) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read itemBean.status == 1
                    itemBeanStatus1 = (itemBeanStatus) == (1);
                    // read itemBean.status == 2
                    itemBeanStatus2 = (itemBeanStatus) == (2);
                // read "¥" + itemBean.orderAmount
                priceText = "\u00a5" + itemBeanOrderAmount;
                // read itemBean.showEnterGroup ? View.VISIBLE : View.GONE
                itemBeanShowEnterGroupViewVISIBLEViewGONE = (itemBeanShowEnterGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read "共" + itemBean.goodsNum + "件商品"
                goodsNumText = "共" + itemBeanGoodsNum + "件商品";

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBeanStatus1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBeanStatus2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read itemBean.status == 1 ? @color/c_006EDC : @color/c_ai_666
                itemBeanStatus1Color = getColorFromResource(this.mboundView2, (itemBeanStatus1) ? (com.tencent.qcloud.tim.uikit.R.color.c_006EDC) : (com.tordevia.common.R.color.c_ai_666));
                // read itemBean.status == 2 ? View.VISIBLE : View.GONE
                itemBeanStatus2ViewVISIBLEViewGONE = (itemBeanStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Views are touched only when the bean changed (0x1) or everything was invalidated (0x2);
        // otherwise the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnEvent is VISIBLE only when status is 2, otherwise GONE.
            this.btnEvent.setVisibility(itemBeanStatus2ViewVISIBLEViewGONE);
            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivGoodsImg, itemBeanGoodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanStatusDes);
            // Status 1 colours the status text with c_006EDC and any other status with c_ai_666;
            // getColorFromResource resolves the id through this view's context.
            this.mboundView2.setTextColor(itemBeanStatus1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBeanGoodsName);
            // goodsNumText wraps the count in 共…件商品 (N items in total), e.g. goodsNum 3 gives
            // 共3件商品.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, goodsNumText);
            // tvOrderEnter is VISIBLE only when showEnterGroup is true, otherwise GONE so it takes
            // no space.
            this.tvOrderEnter.setVisibility(itemBeanShowEnterGroupViewVISIBLEViewGONE);
            // priceText is ¥ followed by orderAmount as given, e.g. 128.00 becomes ¥128.00; a null
            // bean or amount gives ¥null because Java string concatenation prints null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanPayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
