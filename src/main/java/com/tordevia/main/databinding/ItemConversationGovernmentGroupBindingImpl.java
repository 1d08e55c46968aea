/*
 * Maps the inflated group-item layout into a three-slot view array and keeps the title TextView in
 * step with the bound ConversationGroupBean. setItemBean stores the bean, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes the flags
 * out under the lock and, when either bit is set, copies the bean's title into tvTitle, so both
 * paths end in the same text update.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemConversationGovernmentGroupBindingImpl extends ItemConversationGovernmentGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivStatus is found by id, while the root and tvTitle reach slots 0 and 1 through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.ivStatus, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConversationGovernmentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConversationGovernmentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Replaces the binding tag on tvTitle with the text of a string resource, so any code that
        // reads this view's tag gets that string.
        this.tvTitle.setTag(tvTitle.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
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
        if (BR.itemBean == variableId) {
            setItemBean((com.tordevia.main.bean.ConversationGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.tordevia.main.bean.ConversationGroupBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a full invalidate (0x2) that is still pending
            // is kept.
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
            // Copying and clearing in one step means a setItemBean that arrives during the pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.main.bean.ConversationGroupBean itemBean = mItemBean;
        java.lang.String itemBeanTitle = null;
        // Example: after setItemBean the word is 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // read. With no flags set, the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the title null, and that null is what gets passed to tvTitle.
                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
