/*
 * Builds the item_video_play_back binding by walking the inflated view tree once, putting each
 * view with a known id into a 19-slot array and handing those slots to the parent constructor. A
 * dirty flag ties invalidateAll, hasPendingBindings and executeBindings together: invalidateAll
 * sets it and asks for a pass, hasPendingBindings reports it, and executeBindings clears it. The
 * binding declares no variables, so a pass sets nothing on the views.
 */
package com.tordevia.uilib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.uilib.R;

public class ItemVideoPlayBackBindingImpl extends ItemVideoPlayBackBinding {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 1);
        sViewsWithIds.put(R.id.thumb, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.nav_bar, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.video_bottom, 6);
        sViewsWithIds.put(R.id.iv_start, 7);
        sViewsWithIds.put(R.id.cl_progress, 8);
        sViewsWithIds.put(R.id.current, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.iv_source, 12);
        sViewsWithIds.put(R.id.fullscreen, 13);
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.start, 15);
        sViewsWithIds.put(R.id.ll_error, 16);
        sViewsWithIds.put(R.id.tv_reload, 17);
        sViewsWithIds.put(R.id.fl_operate, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoPlayBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root at index 0 plus the 18 mapped ids. For example
        // R.id.cl_progress is stored at index 8, and bindings[8] becomes clProgress below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not index order, so a new
        // view needs a matching change to sViewsWithIds, the array size and this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[14]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[4]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Index 0 is the layout root; the parent has no field for it, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can later be mapped back to it.
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and requests a pass, so hasPendingBindings is
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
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
        // No variables exist here, so the value is dropped; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
