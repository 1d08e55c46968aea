/*
 * Binds the sw720dp smart-screen home layout to IntelligentMainViewModel. setVm, invalidateAll and
 * a change in the view model's onMoreVis each set a dirty bit, and executeBindings then applies
 * only the work those bits select. Bit 0x1 is an onMoreVis change, 0x2 a new vm and 0x4 a full
 * invalidate. Any of the three updates the alert visibility, 0x2 or 0x4 updates the nav bar
 * height, and only 0x4 attaches the click listeners. Taps come back through
 * _internalCallbackOnClick, which reads the vm at click time.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * Copy of ActivityIntelligentMainBindingLandImpl for the layout-sw720dp variant folder, with identical slots, flags and callbacks;
 * a change to one needs the same change in the other to keep the orientations in step.
 */
public class ActivityIntelligentMainBindingSw720dpImpl extends ActivityIntelligentMainBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold the views found by id. Slots 0 to 3 hold the root and the views that
        // carry bound expressions or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.view_page_container, 7);
        sViewsWithIds.put(R.id.pageIndicator, 8);
    }
    // views
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView iconView;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIntelligentMainBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same 9-slot layout as portrait; the ids in sViewsWithIds must stay on slots 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntelligentMainBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0 uses it, for onMoreVis. Each
        // bindings index cast here must match the slot its view was mapped to; for example,
        // view_page_container is slot 7.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.tordevia.uilib.widget.FixedHeightViewPagerContainer) bindings[7]
            );
        this.layoutAlert.setTag(null);
        this.manRoot.setTag(null);
        this.iconView = (com.tordevia.uilib.icfont.IconFontTextView) bindings[2];
        this.iconView.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        // Replaces the field's all-ones start value with 0x4, so the first executeBindings runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets just 0x4, and every mask below tests it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setVm, onMoreVis change or invalidate until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable. An
        // object that is not an IntelligentMainViewModel makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.tordevia.main.vm.IntelligentMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.main.vm.IntelligentMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Added to the existing flags so an onMoreVis change waiting to be applied survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnMoreVis((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOnMoreVis(androidx.databinding.ObservableBoolean VmOnMoreVis, int fieldId) {
        // ObservableBoolean notifies with BR._all, so only that id marks the alert visibility
        // dirty. Returning true makes the base binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock; anything that changes during binding sets new bits
            // and triggers a further pass.
            mDirtyFlags = 0;
        }
        // Starts at 0 and is read only under 0x6. On an onMoreVis-only pass (0x1) it stays 0, but
        // the nav-bar block, also guarded by 0x6, is skipped. Example: setVm alone gives 0x2,
        // which refreshes the visibility and the height but not the listeners.
        int vmStartBarHeightInt0 = 0;
        androidx.databinding.ObservableBoolean vmOnMoreVis = null;
        com.tordevia.main.vm.IntelligentMainViewModel vm = mVm;
        int vmOnMoreVisViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.onMoreVis
                    vmOnMoreVis = vm.getOnMoreVis();
                }
                // Rebinding slot 0 moves observation to the current vm's onMoreVis; passing null
                // stops observing.
                updateRegistration(0, vmOnMoreVis);


                // Re-read only on a vm change or full invalidate, since nothing notifies when
                // startBarHeight changes.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.startBarHeight
                    vmStartBarHeightInt0 = vm.getStartBarHeight();
                }
                // read vm.onMoreVis.get()
                boolean vmOnMoreVisGet = ((vmOnMoreVis) != null) ? vmOnMoreVis.get() : false;
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= vmOnMoreVisGet ? 0x10L : 0x8L;
                }


                // the alert layout is hidden while onMoreVis is set
                vmOnMoreVisViewGONEViewVISIBLE = vmOnMoreVisGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With vm null, onMoreVis reads as false, so the alert stays visible.
            this.layoutAlert.setVisibility(vmOnMoreVisViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutAlert.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The nav bar height follows startBarHeight, and falls to 0 when vm is null.
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.navBar, 0.0F, vmStartBarHeightInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Resolved at click time, so clicks are ignored until a vm is set.
                com.tordevia.main.vm.IntelligentMainViewModel vm = mVm;
                // callbackArg_0 is the tapped icon view, which is passed to showExitCheckPop.
                if (vm != null) {
                    vm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.tordevia.main.vm.IntelligentMainViewModel vm = mVm;
                if (vm != null) {
                    vm.onMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
