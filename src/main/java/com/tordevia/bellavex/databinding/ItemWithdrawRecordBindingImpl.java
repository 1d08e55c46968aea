/*
 * Binds one withdrawal-record bean to a list row: amount, status text and colour, reject reason,
 * time, title and a divider line. setItemBean stores the bean and sets dirty bit 0, and the
 * constructor's invalidateAll sets bit 1. Either one then calls requestRebind, and executeBindings
 * snapshots the flags, reads every getter once and writes all views. The reject reason and the
 * line are shown only for status 3.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds seven views by index. Views 0 (layoutItem), 1 (tvTitle), 3 (tvTime) and 5
     * (vLine) go to the parent, and views 2, 4 and 6 are kept here for amount, status and reject
     * reason. invalidateAll runs last, after every field is assigned.
     */
    private ItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.layoutItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 lies inside the 0x3 mask, so the first pass writes every view even with no
                // bean set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.WithdrawRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.WithdrawRecordBean ItemBean) {
        // The bean is stored before its dirty bit is set, so the pass started by requestRebind
        // reads the new bean.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the views change only when setItemBean is called
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setItemBean arriving during this pass
        // sets its bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.common.bean.WithdrawRecordBean itemBean = mItemBean;
        java.lang.String itemBeanWithdrawAmount = null;
        java.lang.String itemBeanCreateTime = null;
        java.lang.String itemBeanStatusDes = null;
        java.lang.String itemBeanRejectReason = null;
        int itemBeanStatusColor = 0;
        int itemBeanStatus = 0;
        java.lang.String itemBeanTitle = null;
        int itemBeanStatus3Int8Int0 = 0;
        boolean itemBeanStatus3 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and status and colour stay 0. The texts
                // are cleared, the status colour becomes 0 (fully transparent) and the reject row
                // is hidden.
                if (itemBean != null) {
                    // read itemBean.withdrawAmount
                    itemBeanWithdrawAmount = itemBean.getWithdrawAmount();
                    // read itemBean.createTime
                    itemBeanCreateTime = itemBean.getCreateTime();
                    // read itemBean.statusDes
                    itemBeanStatusDes = itemBean.getStatusDes();
                    // read itemBean.status
                    itemBeanStatus = itemBean.getStatus();
                    // read itemBean.statusColor
                    itemBeanStatusColor = itemBean.getStatusColor();
                    // read itemBean.rejectReason
                    itemBeanRejectReason = itemBean.getRejectReason();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }


                // read itemBean.status == 3
                itemBeanStatus3 = (itemBeanStatus) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanStatus3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemBean.status == 3 ? View.VISIBLE : View.GONE
                itemBeanStatus3Int8Int0 = ((itemBeanStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemBeanWithdrawAmount);
            TextViewBindingAdapter.setText(this.mboundView4, itemBeanStatusDes);
            this.mboundView4.setTextColor(itemBeanStatusColor);
            this.mboundView6.setVisibility(itemBeanStatus3Int8Int0);
            TextViewBindingAdapter.setText(this.mboundView6, itemBeanRejectReason);
            TextViewBindingAdapter.setText(this.tvTime, itemBeanCreateTime);
            TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
            this.vLine.setVisibility(itemBeanStatus3Int8Int0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): itemBean.status == 3 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): itemBean.status == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
