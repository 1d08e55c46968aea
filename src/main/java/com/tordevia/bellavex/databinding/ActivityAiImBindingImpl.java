/*
 * Concrete binding for activity_ai_im. It maps the layout's views into the base fields and, on a
 * full invalidate, turns on the navigation bar's channel check. Slots 0 (root) and 1 (navBar) come
 * from binding tags in the layout, and the other views come from sViewsWithIds. invalidateAll sets
 * the single dirty bit 0x2 and requests a rebind. executeBindings then clears the flags and makes
 * the nav call while that bit is set. The view model is stored, but no expression reads it, so
 * setting it schedules nothing.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ActivityAiImBindingImpl extends ActivityAiImBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array that mapBindings fills, here slots 2 to
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.layoutCiv, 3);
        sViewsWithIds.put(R.id.civView, 4);
        sViewsWithIds.put(R.id.messageView, 5);
        sViewsWithIds.put(R.id.layoutProgress, 6);
        sViewsWithIds.put(R.id.floatingButtonView, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAiImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.tordevia.base.widget.CustomInputViewV2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tordevia.uilib.widget.FloatingButtonView) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tordevia.common.widget.DisableTouchScrollRecyclerView) bindings[5]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            );
        // Clears the binding-tag markers on the tagged views so their tags are free afterwards.
        this.layoutRoot.setTag(null);
        this.navBar.setTag(null);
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
        // 42 is the id this binding treats as the viewModel variable; any other id returns false,
        // meaning it was not handled.
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.AIImViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.AIImViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so an invalidate that arrives during the pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only after invalidateAll, since no other method here sets bit 0x2.
                com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
}
