/*
 * Binds an IntelligentMainViewModel to the main screen. It hides layoutAlert while vm.onMoreVis is
 * true, sizes the navBar spacer to vm.getStartBarHeight(), and sends clicks on layoutAlert and
 * iconView to the model. State lives in the bits of mDirtyFlags: 0x1 means onMoreVis changed, 0x2
 * means a new model was set and 0x4 means a full invalidation. onFieldChange, setVm and
 * invalidateAll set these bits, and executeBindings consumes them, updating only the views their
 * bits cover.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class ActivityIntelligentMainBindingImpl extends ActivityIntelligentMainBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are views reached by id. Slots 0 to 3 (root, navBar, iconView, layoutAlert)
        // are found by tag, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.view_page_container, 7);
        sViewsWithIds.put(R.id.pageIndicator, 8);
    }
    // views
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView iconView;
    /**
     * mCallback1 is built with source id 2 and attached to layoutAlert, while mCallback2 has id 1
     * and goes on iconView. _internalCallbackOnClick tells them apart only by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityIntelligentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntelligentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets 0x4 for the first pass. With no model yet, that pass makes layoutAlert VISIBLE,
        // gives navBar height 0 and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 alone. Because 0x4 lies inside both the 0x7 and 0x6
                // masks, a full invalidation also recomputes visibility and bar height.
                mDirtyFlags = 0x4L;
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
        // The model is stored before 0x2 is set, so the pass that reads mVm sees the new one. 0x2
        // re-reads onMoreVis and startBarHeight but does not reattach the listeners.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the onMoreVis observable registered in executeBindings; any
                // other id is ignored.
                return onChangeVmOnMoreVis((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOnMoreVis(androidx.databinding.ObservableBoolean VmOnMoreVis, int fieldId) {
        // An ObservableBoolean reports a value change with BR._all. Returning true tells the base
        // class that bit 0x1 was set and a rebind is needed.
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
            // Bits are read and cleared under the lock, so a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmStartBarHeightInt0 = 0;
        androidx.databinding.ObservableBoolean vmOnMoreVis = null;
        com.tordevia.main.vm.IntelligentMainViewModel vm = mVm;
        int vmOnMoreVisViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves vmOnMoreVis null, which later counts as false, so
                // layoutAlert stays visible.
                if (vm != null) {
                    // read vm.onMoreVis
                    vmOnMoreVis = vm.getOnMoreVis();
                }
                // Registers the current observable under id 0 each time. After setVm swaps models,
                // this moves listening to the new onMoreVis, and passing null drops the old
                // registration.
                updateRegistration(0, vmOnMoreVis);


                // startBarHeight has no change notification, so it is read only for a new model or
                // a full invalidation. A pass with only 0x1 leaves the local at 0, but the navBar
                // block below is skipped too.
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
        // Runs for any of the three bits. For example, onMoreVis becoming true sets only 0x1, so
        // layoutAlert turns GONE while navBar and the listeners are untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutAlert.setVisibility(vmOnMoreVisViewGONEViewVISIBLE);
        }
        // The listeners read mVm when clicked, so attaching them once per full invalidation is
        // enough even after setVm.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutAlert.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.navBar, 0.0F, vmStartBarHeightInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 (iconView) opens the exit check with the clicked view, and source 2
        // (layoutAlert) calls onMoreClick. With no model set, either click does nothing.
        switch (sourceId) {
            case 1: {
                com.tordevia.main.vm.IntelligentMainViewModel vm = mVm;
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
