/*
 * Connects the config to the views, and reads only isSingleCancel from it: that flag switches both
 * the cancel label and a separate plain View between VISIBLE and GONE. The only shared state is
 * one dirty bit mask guarded by synchronized(this). setConfig sets bit 0x1 and invalidateAll sets
 * bit 0x2, and executeBindings takes and clears the mask, then applies the visibility if either
 * bit was set. The constructor maps the layout's five views into an array and ends with
 * invalidateAll, so the first binding pass always runs.
 */
package com.tordevia.base.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.BR;
import com.tordevia.base.R;

public class DialogCommonSelectBindingImpl extends DialogCommonSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the title goes to 3 and the list to 4. The
        // constructor reads slots 0 to 2 as the root layout, the plain View and the cancel label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true even before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogCommonSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the size of the bindings array, one slot for each indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCommonSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts follow the superclass's parameter order: list from slot 4, cancel from
        // 2, title from 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies visibility even if setConfig is never called;
        // with a null config, both the cancel label and the plain View end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.config returns false and leaves the binding unchanged.
        if (BR.config == variableId) {
            setConfig((com.tordevia.base.dialog.TipSelectDialog.CommonSelectDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tordevia.base.dialog.TipSelectDialog.CommonSelectDialogConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // OR instead of assignment, so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.config);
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
            // Copying and then clearing under the lock means that a change arriving during the
            // pass sets fresh bits and causes another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.base.dialog.TipSelectDialog.CommonSelectDialogConfig config = mConfig;
        boolean androidxDatabindingViewDataBindingSafeUnboxConfigIsSingleCancel = false;
        int ConfigIsSingleCancelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null config leaves the flag false, which hides both views.
                if (config != null) {
                    // read config.isSingleCancel()
                    androidxDatabindingViewDataBindingSafeUnboxConfigIsSingleCancel = config.isSingleCancel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxConfigIsSingleCancel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // View.VISIBLE when config.isSingleCancel(), otherwise View.GONE
                ConfigIsSingleCancelViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxConfigIsSingleCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setConfig with isSingleCancel true leaves the mask at 0x1, and 0x1 & 0x3 is
        // nonzero, so both views become VISIBLE; a later config with false sets them both to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(ConfigIsSingleCancelViewVISIBLEViewGONE);
            this.tvCancel.setVisibility(ConfigIsSingleCancelViewVISIBLEViewGONE);
        }
    }
}
