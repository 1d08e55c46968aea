/*
 * Binds the audio-call item layout. The constructor maps the inflated views into an array and
 * hands the view at index 1 to the base binding as its TRTCAudioLayoutManager. It then marks
 * everything dirty so a first rebind is scheduled. One dirty-flag word, guarded by
 * synchronized(this), is shared by invalidateAll, hasPendingBindings and executeBindings. isLand
 * is accepted through setVariable or setIsLand but only stored, so executeBindings has nothing to
 * apply beyond clearing the flags.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tim.uikit.BR;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binds the view_audioing_item layout. Views found by id: videoManager.
 */
public class ViewAudioingItemBindingImpl extends ViewAudioingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands at index 1 of the bindings array and the root at index 0,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.video_manager, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewAudioingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAudioingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view at video_manager is not a
        // TRTCAudioLayoutManager; the 0 passed before it means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.live.audiolayout.TRTCAudioLayoutManager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field initializer's all-ones value with 0x2L, so hasPendingBindings reports
        // true until the first executeBindings.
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
        // Only BR.isLand is accepted and returns true. A null value passes the cast, and a
        // non-Boolean throws ClassCastException.
        if (BR.isLand == variableId) {
            setIsLand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLand(@Nullable java.lang.Boolean IsLand) {
        this.mIsLand = IsLand;
        // No expression of this layout reads isLand: it is only kept.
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
            // Clearing the word is the whole rebind: hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // Local field change listeners
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLand
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
