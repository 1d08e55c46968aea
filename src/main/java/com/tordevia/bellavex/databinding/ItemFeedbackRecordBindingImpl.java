/*
 * Shows one feedback record: a private TextView gets a fixed label followed by the record's
 * createTime, and tvTime gets the record's content. setItemBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock,
 * builds the time text and writes both views.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedbackRecordBindingImpl extends ItemFeedbackRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFeedbackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the row layout, 1 tvTime, 2 the label-plus-time TextView kept private
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the views before the first bind is queued.
        this.layoutItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so invalidation rewrites both texts.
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
        // Only id 28 is handled; a value that is not a FeedbackRecordBean fails the cast.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.FeedbackRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.FeedbackRecordBean ItemBean) {
        // Stored before the bit is set so the requested rebind reads the new record.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing while holding the lock lets a record set mid-bind leave a new bit for
            // another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tordevia.common.bean.FeedbackRecordBean itemBean = mItemBean;
        java.lang.String itemBeanCreateTime = null;
        java.lang.String itemBeanContent = null;
        // Built even when the bean is null: createTime stays null and Java string concatenation
        // appends the text null after the label.
        java.lang.String submitTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.createTime
                    itemBeanCreateTime = itemBean.getCreateTime();
                    // read itemBean.content
                    itemBeanContent = itemBean.getContent();
                }


                // read ("提交时间：") + (itemBean.createTime)
                submitTimeText = ("提交时间：") + (itemBeanCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, submitTimeText);
            // tvTime receives content, not the time; the time text goes to mboundView2 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
