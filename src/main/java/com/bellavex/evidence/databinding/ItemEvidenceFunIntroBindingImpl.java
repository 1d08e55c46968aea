/*
 * Displays a guide step from an EvidenceFunGuide.Instructions: its title in labelStep, its content
 * in tvStepIntro, and its image URL in ivStep. ivStep is hidden when the URL is null or empty.
 * setItemBean and invalidateAll record dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears those bits atomically, reads all three fields in one pass, and
 * writes every view whenever bit 0x1 or 0x2 was set. Because no fields are observed, edits inside
 * the item appear only after setItemBean or invalidateAll is called again.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellavex.evidence.BR;

public class ItemEvidenceFunIntroBindingImpl extends ItemEvidenceFunIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEvidenceFunIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, found by binding tags: root layout 0, labelStep 1, tvStepIntro 2 and ivStep
        // 3. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEvidenceFunIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are no longer needed once the views are in fields. The root instead
        // gets this binding attached through setRootTag.
        this.ivStep.setTag(null);
        this.labelStep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStepIntro.setTag(null);
        setRootTag(root);
        // Makes the first pass run, which hides ivStep while no item is set, since a null item
        // yields a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; executeBindings treats it exactly like 0x1.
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

    /**
     * Handles only BR.itemBean; for any other id it returns false and changes nothing. A wrong
     * non-null type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.evidence.entity.EvidenceFunGuide.Instructions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field first so that both the property-change listeners and the following bind
     * pass see the new item.
     */
    public void setItemBean(@Nullable com.tordevia.evidence.entity.EvidenceFunGuide.Instructions ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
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
        // Taking the bits and zeroing them together means a concurrent setItemBean is never
        // absorbed into a pass that already read the old item.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.evidence.entity.EvidenceFunGuide.Instructions itemBean = mItemBean;
        java.lang.String itemBeanTitle = null;
        java.lang.String itemBeanImageUrl = null;
        java.lang.String itemBeanContent = null;
        boolean itemBeanImageUrlIsEmpty = false;
        int itemBeanImageUrlIsEmptyViewGONEViewVISIBLE = 0;

        // The URL check runs even for a null item: null URL, title and content then give isEmpty
        // true, so ivStep is hidden and both text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read itemBean.imageUrl
                    itemBeanImageUrl = itemBean.getImageUrl();
                    // read itemBean.content
                    itemBeanContent = itemBean.getContent();
                }


                // read TextUtils.isEmpty(itemBean.imageUrl)
                itemBeanImageUrlIsEmpty = android.text.TextUtils.isEmpty(itemBeanImageUrl);
            // Records which side of the visibility choice was taken, 0x8 for an empty URL and 0x4
            // otherwise, in the local copy only; mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBeanImageUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(itemBean.imageUrl) ? View.GONE : View.VISIBLE
                itemBeanImageUrlIsEmptyViewGONEViewVISIBLE = ((itemBeanImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an item whose imageUrl is "" still passes "" to loadImageUrl, but
        // TextUtils.isEmpty gives true, so ivStep is set to GONE. A URL such as "a" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivStep, itemBeanImageUrl);
            // Visibility is set after the load call on every pass, so a later item with a URL
            // makes a previously hidden ivStep visible again.
            this.ivStep.setVisibility(itemBeanImageUrlIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelStep, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepIntro, itemBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(itemBean.imageUrl) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(itemBean.imageUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
