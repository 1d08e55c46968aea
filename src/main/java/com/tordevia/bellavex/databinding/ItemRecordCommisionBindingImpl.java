/*
 * Fills one commission-record row from a MyAccountInfoBean.CommissionRecord. The constructor finds
 * twelve views by tag or id through mapBindings and hands ten of them to the base class, keeping
 * the status-related text views in slots 2 and 3 for itself. setItemBean and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and, when bit 0x1 or 0x2 is present, reads the record once and writes type, status and its
 * colour, time, user, goods name and amounts. Status 3 swaps the plain commission amount and its
 * label for the amount with a 佣金 prefix.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemRecordCommisionBindingImpl extends ItemRecordCommisionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // orderUserLabel and orderTimeLabel carry no expression, so they are found by id and
        // placed in slots 10 and 11.
        sViewsWithIds.put(R.id.orderUserLabel, 10);
        sViewsWithIds.put(R.id.orderTimeLabel, 11);
    }
    /**
     * Slot 2, a RadiusTextView, shows typeDes; slot 3 shows statusDes in the record's own colour.
     */
    @NonNull
    private final com.aries.ui.view.radius.RadiusTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRecordCommisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the highest being orderTimeLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRecordCommisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: layoutItem is slot 0, orderTime 5,
        // orderTimeLabel 11, orderUserLabel 10, orderUserName 4, tvAmount 8, tvAmountExit 7,
        // tvAmountLabel 9, tvName 1, tvOrderAmount 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only views that mapBindings found by tag have the tag cleared; the two labels found by
        // id keep theirs.
        this.layoutItem.setTag(null);
        this.mboundView2 = (com.aries.ui.view.radius.RadiusTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderTime.setTag(null);
        this.orderUserName.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountExit.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderAmount.setTag(null);
        setRootTag(root);
        // The first pass after construction is forced by bit 0x2, so every view is written even
        // when no record has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, leaving exactly 0x2 pending.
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
        // Accepts only id 28; the cast throws ClassCastException if the object is not a
        // CommissionRecord, and other ids return false.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.MyAccountInfoBean.CommissionRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.MyAccountInfoBean.CommissionRecord ItemBean) {
        // The record is stored before bit 0x1 is raised, so the scheduled pass reads the new
        // value.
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
        // The flags are copied and reset together under the lock, so a setItemBean during this
        // pass raises a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanTypeDes = null;
        java.lang.String itemBeanUserName = null;
        java.lang.String itemBeanOrderAmount = null;
        java.lang.String itemBeanStatusDes = null;
        java.lang.String commissionText = null;
        java.lang.String itemBeanCreateTime = null;
        com.tordevia.common.bean.MyAccountInfoBean.CommissionRecord itemBean = mItemBean;
        int itemBeanStatus = 0;
        int itemBeanStatusDesColor = 0;
        java.lang.String itemBeanCommissionAmount = null;
        boolean itemBeanStatus3 = false;
        boolean itemBeanStatusNot3 = false;
        int itemBeanStatusNot3ViewVISIBLEViewGONE = 0;
        int itemBeanStatus3ViewVISIBLEViewGONE = 0;
        java.lang.String itemBeanGoodsName = null;
        java.lang.String orderAmountText = null;
        java.lang.String commissionExitText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the defaults: status 0 counts as not 3, so tvAmount and its
                // label stay visible showing ¥null, and statusDesColor 0 makes the status text
                // fully transparent.
                if (itemBean != null) {
                    // read itemBean.status
                    itemBeanStatus = itemBean.getStatus();
                    // read itemBean.orderAmount
                    itemBeanOrderAmount = itemBean.getOrderAmount();
                    // read itemBean.userName
                    itemBeanUserName = itemBean.getUserName();
                    // read itemBean.typeDes
                    itemBeanTypeDes = itemBean.getTypeDes();
                    // read itemBean.createTime
                    itemBeanCreateTime = itemBean.getCreateTime();
                    // read itemBean.statusDes
                    itemBeanStatusDes = itemBean.getStatusDes();
                    // read itemBean.statusDesColor
                    itemBeanStatusDesColor = itemBean.getStatusDesColor();
                    // read itemBean.commissionAmount
                    itemBeanCommissionAmount = itemBean.getCommissionAmount();
                    // read itemBean.goodsName
                    itemBeanGoodsName = itemBean.getGoodsName();
                }


                    // read itemBean.status == 3
                    itemBeanStatus3 = (itemBeanStatus) == (3);
                    // read itemBean.status != 3
                    itemBeanStatusNot3 = (itemBeanStatus) != (3);
                // read "¥" + itemBean.orderAmount
                orderAmountText = "\u00a5" + itemBeanOrderAmount;
                // read "佣金：¥" + itemBean.commissionAmount
                commissionExitText = "佣金：\u00a5" + itemBeanCommissionAmount;
                // read "¥" + itemBean.commissionAmount
                commissionText = "\u00a5" + itemBeanCommissionAmount;

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBeanStatus3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemBeanStatusNot3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read itemBean.status == 3 ? View.VISIBLE : View.GONE
                itemBeanStatus3ViewVISIBLEViewGONE = ((itemBeanStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemBean.status != 3 ? View.VISIBLE : View.GONE
                itemBeanStatusNot3ViewVISIBLEViewGONE = ((itemBeanStatusNot3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Nothing is written unless the record changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanTypeDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanStatusDes);
            // statusDesColor is applied directly as an ARGB colour int, not looked up as a
            // resource id.
            this.mboundView3.setTextColor(itemBeanStatusDesColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, itemBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderUserName, itemBeanUserName);
            // tvAmount and tvAmountLabel show only when status is not 3, and tvAmountExit only
            // when it is 3, so one amount is visible; e.g. status 3 with commissionAmount 6.80
            // shows 佣金：¥6.80 (Commission: ¥6.80) in tvAmountExit.
            this.tvAmount.setVisibility(itemBeanStatusNot3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, commissionText);
            this.tvAmountExit.setVisibility(itemBeanStatus3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountExit, commissionExitText);
            this.tvAmountLabel.setVisibility(itemBeanStatusNot3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanGoodsName);
            // orderAmount gets a ¥ prefix as given, e.g. 99 becomes ¥99.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, orderAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
