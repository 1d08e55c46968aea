/*
 * Binds the views of an already inflated layout rooted in a LinearLayout. The static table pairs
 * view ids with slots in the array that mapBindings fills, and the private constructor passes
 * those slots to the superclass fields. One dirty bit drives the single binding step. Construction
 * ends in invalidateAll, which sets the bit and requests a rebind. executeBindings later reads and
 * clears the bit under the instance lock, then applies the navigation-bar setting outside the
 * lock.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.ext.ViewExtKt;
import com.tordevia.goods.R;

public class ActivityFbwCouponUserSuccessBindingImpl extends ActivityFbwCouponUserSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id. Slot 0 is the root, and slot 1, the navigation bar, is not
        // listed, so mapBindings locates it by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGif, 2);
        sViewsWithIds.put(R.id.layoutTo, 3);
        sViewsWithIds.put(R.id.rtv_entrust_case, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFbwCouponUserSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFbwCouponUserSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the markers that mapBindings used to find the
        // root and the navigation bar.
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this class ever reads.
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
            // Copying and resetting inside the lock means an invalidateAll that runs during the
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
