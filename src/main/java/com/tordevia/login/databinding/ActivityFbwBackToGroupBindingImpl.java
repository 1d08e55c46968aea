/*
 * Concrete binding for the back-to-group layout. Its only binding work is to call
 * setNavChannelCheck(navBar, true), which happens on the first pass after construction and again
 * after each invalidateAll. The constructor maps five views, sets the single dirty flag and
 * requests a rebind. executeBindings takes and clears that flag under a lock and then acts on the
 * copy. The layout has no variables and no observed fields.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.login.R;

public class ActivityFbwBackToGroupBindingImpl extends ActivityFbwBackToGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // navBar is not listed; it fills slot 1 and is found by its tag during mapping, which is
        // why the constructor later clears that tag.
        sViewsWithIds.put(R.id.ivComplete, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.rtv_back, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFbwBackToGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, navBar, and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFbwBackToGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find navBar.
        this.navBar.setTag(null);
        setRootTag(root);
        // Comes after the fields are set, so the pass it schedules can use navBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the flag that executeBindings tests before touching navBar.
                mDirtyFlags = 0x1L;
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
            // The layout has no variables; nothing is stored, and the method returns true whatever
            // the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; an invalidateAll after this point
            // sets the flag again and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only construction and invalidateAll set this bit, so later passes without one skip the
        // call.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
