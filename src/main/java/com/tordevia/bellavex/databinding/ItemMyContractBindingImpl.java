/*
 * Shows a MyContractBean in a contract row. It loads the picture into the image view, fills four
 * text views with type, industry, keywords and creation time, and shows one label only when the
 * status is 1. The constructor collects the views into a 14-slot array, passes the named ones to
 * the parent, keeps the five unnamed bound text views itself and marks every binding dirty.
 * setItemBean records the bean and a dirty bit, and executeBindings later clears the bits under
 * the lock and writes the values out.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ItemMyContractBindingImpl extends ItemMyContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions take slots 7 to 13; slots 0 to 6 hold the
        // views with binding tags, slot 0 being the root frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvTypeLabel, 8);
        sViewsWithIds.put(R.id.tvCommitLabel, 9);
        sViewsWithIds.put(R.id.tvFinishLabel, 10);
        sViewsWithIds.put(R.id.tvBuyLabel, 11);
        sViewsWithIds.put(R.id.rtvClear, 12);
        sViewsWithIds.put(R.id.btnComment, 13);
    }
    /**
     * Bound text views without ids are named by slot: slot 1 is the status label, and slots 3 to 6
     * show type, industry, keywords and creation time.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemMyContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover every index from 0 to 13 used by the static map and the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.aries.ui.view.radius.RadiusTextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's binding tag is cleared once the view has been captured.
        this.ivImage.setTag(null);
        this.layoutItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set, and invalidateAll narrows it to 0x2, still
        // pending, so the first pass runs even with no bean.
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
        // Only variable id 28 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (28 == variableId) {
            setItemBean((com.tordevia.common.bean.MyContractBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.common.bean.MyContractBean ItemBean) {
        // Bit 0x1 marks the bean change, and notifyPropertyChanged(28) informs listeners on this
        // binding before a rebind is scheduled.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a bean set during binding leaves a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBeanStatusInt1ViewVISIBLEViewGONE = 0;
        java.lang.String itemBeanTypeName = null;
        java.lang.String itemBeanIndustryName = null;
        java.lang.String itemBeanKeywords = null;
        java.lang.String itemBeanCreateTime = null;
        boolean itemBeanStatusInt1 = false;
        java.lang.String itemBeanPicture = null;
        com.tordevia.common.bean.MyContractBean itemBean = mItemBean;
        int itemBeanStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean every string stays null and status stays 0, so the texts are cleared,
        // the picture URL is null and the label is hidden.
        if (itemBean != null) {
            // read itemBean.typeName
            itemBeanTypeName = itemBean.getTypeName();
            // read itemBean.industryName
            itemBeanIndustryName = itemBean.getIndustryName();
            // read itemBean.keywords
            itemBeanKeywords = itemBean.getKeywords();
            // read itemBean.createTime
            itemBeanCreateTime = itemBean.getCreateTime();
            // read itemBean.picture
            itemBeanPicture = itemBean.getPicture();
            // read itemBean.status
            itemBeanStatus = itemBean.getStatus();
        }


        // read itemBean.status == 1
        itemBeanStatusInt1 = (itemBeanStatus) == (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(itemBeanStatusInt1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read itemBean.status == 1 ? View.VISIBLE : View.GONE
            itemBeanStatusInt1ViewVISIBLEViewGONE = ((itemBeanStatus) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Example: status 1 makes mboundView1 VISIBLE; status 0, status 2 or a null bean makes it
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture string is handed to loadImageUrl unchanged, even when it is null.
            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivImage, itemBeanPicture);
            this.mboundView1.setVisibility(itemBeanStatusInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBeanIndustryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBeanKeywords);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBeanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
