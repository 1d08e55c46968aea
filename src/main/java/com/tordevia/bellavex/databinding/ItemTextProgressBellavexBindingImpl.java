/*
 * Fills the text-progress item from a TextProgressBean. setItemBean stores the bean, sets bit 0x1
 * and requests a rebind, while invalidateAll overwrites the flags with 0x2. executeBindings
 * snapshots and clears the flags under the lock. If either bit was set, it reads the bean once,
 * writes status text and colour, type, create time, name and complete time into the views, and
 * derives visibility from status and isRead. Views reached by binding tags fill array slots 0 to
 * 7, and the two id-only labels come from the table at slots 8 and 9.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.common.bean.TextProgressBean;
import com.tordevia.bellavex.R;

public class ItemTextProgressBellavexBindingImpl extends ItemTextProgressBellavexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; the rest reach the array through their binding
        // tags. Slots 8 and 9 must match the casts below.
        sViewsWithIds.put(R.id.tvTypeLabel, 8);
        sViewsWithIds.put(R.id.tvCommitLabel, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.TextProgressBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field under it.
            // notifyPropertyChanged(28) tells observers of the variable first, then requestRebind
            // schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public ItemTextProgressBellavexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the FrameLayout root, 1 to 7 the bound views, 8 and 9 the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTextProgressBellavexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor (layoutItem, tvCommitLabel, tvFinishLabel,
        // tvTime, tvTypeLabel), so tvFinishLabel comes from slot 6 and tvTime from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's binding tag is reset to null once the view is held in a field; the two
        // id-only views are not touched.
        this.layoutItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFinishLabel.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes id 28 through setItemBean, so a generic set also marks the flags and rebinds; a
        // value of another type throws ClassCastException.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.TextProgressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside one lock means a setItemBean that lands during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanStatusDes = null;
        java.lang.String itemBeanCreateTime = null;
        int itemBeanStatusColor = 0;
        TextProgressBean itemBean = mItemBean;
        java.lang.String itemBeanName = null;
        int itemBeanStatus = 0;
        java.lang.String itemBeanTypeDesc = null;
        java.lang.String itemBeanCompleteTime = null;
        int itemBeanIsRead = 0;
        boolean itemBeanStatusInt1 = false;
        boolean itemBeanIsReadInt1 = false;
        int itemBeanStatusInt1ViewVisibleViewGone = 0;
        int itemBeanIsReadInt1ViewGoneViewVisible = 0;

        // Either bit 0x1 or 0x2 means the bean may differ from what the views show, and both take
        // the same full path.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean every local keeps its default: texts null, colour 0, status and
                // isRead 0, so both comparisons below come out false.
                if (itemBean != null) {
                    // read itemBean.createTime
                    itemBeanCreateTime = itemBean.getCreateTime();
                    // read itemBean.statusDes
                    itemBeanStatusDes = itemBean.getStatusDes();
                    // read itemBean.typeDesc
                    itemBeanTypeDesc = itemBean.getTypeDesc();
                    // read itemBean.status
                    itemBeanStatus = itemBean.getStatus();
                    // read itemBean.statusColor
                    itemBeanStatusColor = itemBean.getStatusColor();
                    // read itemBean.isRead
                    itemBeanIsRead = itemBean.getIsRead();
                    // read itemBean.completeTime
                    itemBeanCompleteTime = itemBean.getCompleteTime();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                }

                // read itemBean.status == 1
                itemBeanStatusInt1 = (itemBeanStatus) == (1);
                // read itemBean.isRead == 1
                itemBeanIsReadInt1 = (itemBeanIsRead) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanStatusInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanIsReadInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read itemBean.status == 1 ? View.VISIBLE : View.GONE
                itemBeanStatusInt1ViewVisibleViewGone = ((itemBeanStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemBean.isRead == 1 ? View.GONE : View.VISIBLE
                itemBeanIsReadInt1ViewGoneViewVisible = ((itemBeanIsReadInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: status 1 and isRead 1 make mboundView7 and tvFinishLabel VISIBLE and
        // mboundView3 GONE, while status 2 and isRead 0 give the opposite. A null bean hides
        // mboundView7 and tvFinishLabel, shows mboundView3, and sets text colour 0, which as an
        // ARGB int is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemBeanStatusDes);
            // statusColor is applied as a colour int, not as a resource id.
            this.mboundView2.setTextColor(itemBeanStatusColor);
            this.mboundView3.setVisibility(itemBeanIsReadInt1ViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView4, itemBeanTypeDesc);
            TextViewBindingAdapter.setText(this.mboundView5, itemBeanCreateTime);
            // mboundView7 and tvFinishLabel share one visibility value, so the complete time and
            // its label show or hide together.
            this.mboundView7.setVisibility(itemBeanStatusInt1ViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.mboundView7, itemBeanCompleteTime);
            this.tvFinishLabel.setVisibility(itemBeanStatusInt1ViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvTime, itemBeanName);
        }
    }
    /**
     * All bits are set at construction; invalidateAll then narrows the field to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): itemBean.isRead == 1 is false
        flag 3 (0x8L): itemBean.isRead == 1 is true
        flag 4 (0x10L): itemBean.status == 1 is false
        flag 5 (0x20L): itemBean.status == 1 is true
    flag mapping end*/
}
