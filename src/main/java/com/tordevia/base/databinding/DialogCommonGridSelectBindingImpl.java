/*
 * Concrete binding for the grid-select dialog. The static table numbers the title, close icon,
 * list and confirm views 1 to 4. mapBindings fills a five-slot array with the root LinearLayout in
 * slot 0, and the constructor casts the slots into the parent's fields. Dirty bit 0x1 marks a
 * changed config and bit 0x2 a full invalidation. executeBindings just clears both bits, because
 * no layout expression reads the config.
 */
package com.tordevia.base.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.BR;
import com.tordevia.base.R;

public class DialogCommonGridSelectBindingImpl extends DialogCommonGridSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.icon_close, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogCommonGridSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCommonGridSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 becomes iconClose, 3 rvList, 4 tvConfirm and 1 tvTitle, matching the parent's
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit, which leaves 0x1 free to mark config changes.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the config id is recognised; any other id returns false, so callers can tell that
        // the variable was not set.
        if (BR.config == variableId) {
            setConfig((com.tordevia.base.dialog.TipGridSelectDialog.CommonGridSelectDialogConfig) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setConfig(@Nullable com.tordevia.base.dialog.TipGridSelectDialog.CommonGridSelectDialogConfig Config) {
        // The field is stored before the flag is raised, so any rebind that sees the flag also
        // sees the new value.
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.config are told of the change first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions; the views are driven by their owner.
            mDirtyFlags = 0;
        }
    }
}
