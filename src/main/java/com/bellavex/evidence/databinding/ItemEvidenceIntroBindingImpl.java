/*
 * Shows the title of an EvidenceIntro in tvTitle. ivTag and tvDes are exposed as fields but never
 * written here. Dirty bits in mDirtyFlags are set under the object's lock by setItemBean (0x1) and
 * invalidateAll (0x2), and each call requests a rebind. executeBindings snapshots and clears them
 * atomically, then rewrites tvTitle if either bit was set. No observable fields are registered, so
 * changes made inside the item need another setItemBean or invalidateAll before they show.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellavex.evidence.BR;
import com.bellavex.evidence.R;

public class ItemEvidenceIntroBindingImpl extends ItemEvidenceIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ivTag and tvDes have ids rather than binding tags, so they are mapped by id to slots 2
        // and 3; the root (0) and tvTitle (1) are still found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTag, 2);
        sViewsWithIds.put(R.id.tvDes, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEvidenceIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, matching the highest slot index of 3 used by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEvidenceIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views, the root and tvTitle, need their tags cleared; the id-mapped
        // views have none.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first bind pass writes tvTitle even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which executeBindings handles the same as 0x1.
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
     * Only BR.itemBean is accepted; a non-null value of another type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.evidence.entity.EvidenceIntro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Listeners told about itemBean see the new value, because the field is assigned before
     * notifyPropertyChanged.
     */
    public void setItemBean(@Nullable com.tordevia.evidence.entity.EvidenceIntro ItemBean) {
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
        // Clearing inside the lock lets a setItemBean that races with this pass set new bits for a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.evidence.entity.EvidenceIntro itemBean = mItemBean;
        java.lang.String itemBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the title null, and that null is passed to tvTitle below.
                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The only view write; ivTag and tvDes keep whatever the layout or outside code gave
            // them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
