/*
 * Binds a MyOrderBean to one order row, filling status text and colour, goods image, name, count,
 * price, pay time and two visibility switches. setItemBean raises dirty bit 0x1 and invalidateAll
 * raises bit 0x2. executeBindings takes and clears the bits under the lock, reads every bean field
 * into locals, derives the display values and then writes every bound view. With a null bean the
 * derived values fall back to a zero status and count, null strings and hidden optional views.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemOrderChildBindingImpl extends ItemOrderChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPriceLabel, 9);
        sViewsWithIds.put(R.id.btnFeed, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOrderChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: nine views carry binding tags, and the two views in sViewsWithIds
        // take slots 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes each cast: btnEvent 7, btnFeed 10, goods image 3, goods count 5,
        // enter-group view 8, price 6, price label 9 and time 1. Root 0, status text 2 and goods
        // name 4 are kept in private fields.
        super(bindingComponent, root, 0
            , (com.aries.ui.view.radius.RadiusTextView) bindings[7]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the nine views found by tag; btnFeed and tvPriceLabel were
        // found by id and keep their tags.
        this.btnEvent.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvOrderEnter.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but the 0x3 mask in executeBindings treats both
                // bits alike.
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
        // Any id other than BR.itemBean returns false without changing state.
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.main.bean.MyOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.tordevia.main.bean.MyOrderBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Set under the lock that executeBindings uses for its read-and-clear, so the change
            // is bound by this pass or the next one.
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
            // Takes the pending bits and zeroes the field atomically, so hasPendingBindings
            // reports false during the pass unless a new set arrives.
            mDirtyFlags = 0;
        }
        int itemBeanStatus = 0;
        java.lang.String itemBeanOrderAmount = null;
        java.lang.String itemBeanGoodsImage = null;
        java.lang.String priceText = null;
        java.lang.String itemBeanPayTime = null;
        boolean itemBeanStatusIsOne = false;
        java.lang.String itemBeanStatusDes = null;
        boolean itemBeanShowEnterGroup = false;
        int btnEventVisibility = 0;
        int tvOrderEnterVisibility = 0;
        java.lang.String itemBeanGoodsName = null;
        // Every read in this pass comes from this single reference, so a concurrent setItemBean
        // cannot mix fields from two beans.
        com.tordevia.main.bean.MyOrderBean itemBean = mItemBean;
        int itemBeanGoodsNum = 0;
        int statusColor = 0;
        java.lang.String goodsNumText = null;
        boolean itemBeanStatusIsTwo = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, status and goodsNum stay 0, showEnterGroup stays false and
                // every string stays null.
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
                itemBeanStatusIsOne = (itemBeanStatus) == (1);
                // read itemBean.status == 2
                itemBeanStatusIsTwo = (itemBeanStatus) == (2);
                // read ("\u00a5") + (itemBean.orderAmount)
                priceText = ("\u00a5") + (itemBeanOrderAmount);
                // read itemBean.showEnterGroup ? VISIBLE : GONE
                tvOrderEnterVisibility = ((itemBeanShowEnterGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("\u5171") + (itemBean.goodsNum) + ("\u4ef6\u5546\u54c1")
                goodsNumText = ("\u5171") + (itemBeanGoodsNum) + ("\u4ef6\u5546\u54c1");
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanStatusIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanStatusIsTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read itemBean.status == 1 ? color_006edc : color_666666
                statusColor = getColorFromResource(mboundView2, (itemBeanStatusIsOne) ? (com.tordevia.utils.R.color.color_006edc) : (com.tordevia.utils.R.color.color_666666));
                // read itemBean.status == 2 ? VISIBLE : GONE
                btnEventVisibility = ((itemBeanStatusIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The writes use the same mask as the computations, so either dirty bit rewrites every
        // bound view in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visible only when status equals 2; for example, status 1, status 0 or a null bean
            // hides it with GONE.
            this.btnEvent.setVisibility(btnEventVisibility);
            // The two trailing nulls fill loadUrl's extra parameters; a null image URL is passed
            // through as it is.
            com.tordevia.base.ext.ImageExtKt.loadUrl(this.ivGoodsImg, itemBeanGoodsImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanStatusDes);
            // The colour comes from mboundView2's resources: color_006edc when status is 1,
            // otherwise color_666666. For example, status 2 or a null bean gives color_666666.
            this.mboundView2.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBeanGoodsName);
            // The text is a fixed prefix, the goodsNum integer and a fixed suffix; a null bean
            // gives the same text with 0 as the count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, goodsNumText);
            // VISIBLE only when showEnterGroup is true, otherwise GONE.
            this.tvOrderEnter.setVisibility(tvOrderEnterVisibility);
            // priceText is a fixed prefix before orderAmount; a null amount produces the prefix
            // followed by "null" through Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanPayTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
