/*
 * Binds the item_up_image layout. setItemBean stores a String, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings hands that string to loadCornerUrl for the ImageView at slot 1. The
 * constructor maps three slots (the root ConstraintLayout at 0, the tagged ImageView at 1, and
 * ivDel at 2 by id) and ends with invalidateAll so the first pass runs. The flags field is the
 * shared state: setters raise bits under the lock and executeBindings clears them.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordevia.bellavex.R;

public class ItemUpImageBindingImpl extends ItemUpImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivDel is only reachable by id; its slot 2 matches the first cast in the private
        // constructor.
        sViewsWithIds.put(R.id.ivDel, 2);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    @Override
    public void setItemBean(@Nullable java.lang.String ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Locked because executeBindings snapshots and clears the same field;
            // notifyPropertyChanged(28) runs before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public ItemUpImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the bound image, and ivDel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUpImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layoutItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only id 28 is handled. Other ids return false, and a non-String value throws
        // ClassCastException.
        if (28 == variableId) {
            setItemBean((java.lang.String) variable);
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
            // Snapshot and reset happen together, so a setter call during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBean = mItemBean;

        // Runs on either the bean bit or invalidateAll. The string is passed as it is, null
        // included, along with 6 and the empty_pdf drawable loaded twice from the view's context.
        if ((dirtyFlags & 0x3L) != 0) {
                com.tordevia.base.ext.ImageExtKt.loadCornerUrl(this.mboundView1, itemBean, 6, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.tordevia.base.R.drawable.empty_pdf), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.tordevia.base.R.drawable.empty_pdf));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
