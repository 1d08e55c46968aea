/*
 * Maps the nine views of dialog_edit_common into the base class fields and follows the dirty-flag
 * protocol, though it has no data to apply. mapBindings fills a nine-slot array: sViewsWithIds
 * places slots 1 to 8, and slot 0 is the root LinearLayout. The constructor passes the slots to
 * the superclass in its parameter order, then calls invalidateAll. Because no variables exist,
 * executeBindings only clears the mask, so a rebind leaves each view as the caller set it.
 */
package com.tordevia.base.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.R;

public class DialogEditCommonBindingImpl extends DialogEditCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example,
        // rtv_define at 8 becomes rtvDefine.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_input, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.rtv_cancel, 6);
        sViewsWithIds.put(R.id.view_space, 7);
        sViewsWithIds.put(R.id.rtv_define, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks everything pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DialogEditCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogEditCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[6]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[8]
            , (com.aries.ui.view.radius.RadiusEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is the only bit used; its one effect is to make hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, even though this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask under the same lock as invalidateAll, so a concurrent invalidate
            // either lands before this clear or sets the bit again after it.
            mDirtyFlags = 0;
        }
    }
}
