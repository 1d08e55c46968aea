/*
 * Binds the child item layout by collecting the root ConstraintLayout, a text view and the image
 * view, and sets the text view's text from the bean's name. setBean and invalidateAll only set
 * dirty bits and request a rebind; executeBindings later reads and clears those bits under the
 * object's lock and writes the text when bit 0x1 or 0x2 was set. No observable value is
 * registered, so edits inside the bean after setBean stay unseen until setBean or invalidateAll is
 * called again.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ItemHomeTerminalGovernmentChildBindingSw1024dpImpl extends ItemHomeTerminalGovernmentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image view is found by id, in slot 2; slots 0 and 1 take the root and the text
        // view, for the 3 slots given to mapBindings.
        sViewsWithIds.put(R.id.iv_child_image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits set at first; the constructor's call to invalidateAll narrows this to 0x2 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTerminalGovernmentChildBindingSw1024dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTerminalGovernmentChildBindingSw1024dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text view gets a fixed string-resource tag once here, and no binding pass rewrites
        // it.
        this.mboundView1.setTag(mboundView1.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
                // accepts, so the text is refreshed.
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
        if (BR.bean == variableId) {
            setBean((com.tordevia.main.bean.HomeModuleBean.ModuleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tordevia.main.bean.HomeModuleBean.ModuleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x1 even when the same bean is passed again, since no equality check is
            // made.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Taking and clearing the bits together under the lock keeps a concurrent setBean from
            // being dropped; its bits wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.tordevia.main.bean.HomeModuleBean.ModuleBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanName stays null and the text view is given null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
