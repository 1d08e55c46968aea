/*
 * Concrete binding for the authorization page. It pulls the layout's views out of an
 * index-addressed array and, on a binding pass after a full invalidation, turns on the navigation
 * bar's channel check. It has no model variable and no observable fields, so only invalidateAll
 * sets its single dirty bit. executeBindings then clears that bit, and no later change can set it
 * again.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.R;

public class ActivityAuthorizationPageBindingImpl extends ActivityAuthorizationPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 (the root) and slot 1
        // (the navigation bar) are absent because they are found through their tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_page, 2);
        sViewsWithIds.put(R.id.qrcode, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityAuthorizationPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view kept here: root, navigation bar, banner and QR image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorizationPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordevia.uilib.widget.VideoImageBannerView) bindings[2]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to locate these views frees them for other code, and setRootTag
        // marks root as owned by this binding.
        this.rootView.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, so the navigation bar setting is applied once shortly
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll. setNavChannelCheck therefore runs on the first
        // pass and afterwards only when someone invalidates the whole binding again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
