/*
 * Builds the default-configuration FragmentHomeTerminalGovernmentBinding. mapBindings fills 13
 * slots: slot 0 read as drawerLayout, the eleven id-listed views at 1 to 11, and at 12 the one
 * tagged view, kept privately as mboundView12. Dirty bits are 0x1 for terminvm, 0x2 for vm and 0x4
 * for invalidate all. executeBindings is the only place that touches a view. When terminvm changed
 * or everything was invalidated, it points mboundView12's click at terminvm's showExitCheckPop, or
 * removes the listener when terminvm is null. A vm change sets its bit and schedules a rebind but
 * alters no view.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * The fragment_home_terminal_government layout: its views found by id, the variables kept for the code that reads them.
 */
public class FragmentHomeTerminalGovernmentBindingImpl extends FragmentHomeTerminalGovernmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view the code reads is found by its id; the root by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 11. Slot 12 is taken by the tagged view, so a new id needs 13
        // and a larger array.
        sViewsWithIds.put(R.id.civView, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.ivContentFont, 3);
        sViewsWithIds.put(R.id.ivContentRecord, 4);
        sViewsWithIds.put(R.id.ivWelcomeGif, 5);
        sViewsWithIds.put(R.id.ll_draw_start, 6);
        sViewsWithIds.put(R.id.rv_history, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tvWelcomeOne, 9);
        sViewsWithIds.put(R.id.tvWelcomeTwo, 10);
        sViewsWithIds.put(R.id.view_function, 11);
    }
    /**
     * Private and final, since it is absent from the id table and only this class reaches it.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * All bits set, so the binding reports pending work until executeBindings has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeTerminalGovernmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at 0, the eleven ids at 1 to 11 and the tagged view at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTerminalGovernmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tordevia.base.widget.CustomInputViewV2) bindings[1]
            , (com.tordevia.uilib.widget.NoShadowDrawerLayout) bindings[0]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[3]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tordevia.main.fag.view.HomeTerminalFunctionView) bindings[11]
            );
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        // the bar's exit (退出), tagged binding_12: terminvm's exit check
        this.mboundView12 = (android.widget.TextView) bindings[12];
        // Drops the binding tag once the view is captured, so the tag does not stay on the view.
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings wires the exit click even if terminvm is set
        // later or never.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. That is fine here, because 0x4 alone
                // passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. The mask becomes 0 only inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks BR.terminvm first, then BR.vm. Unknown ids return false and leave both variables
        // untouched.
        if (BR.terminvm == variableId) {
            setTerminvm((com.tordevia.main.vm.HomeTerminalViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.tordevia.main.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminvm(@Nullable com.tordevia.main.vm.HomeTerminalViewModel Terminvm) {
        this.mTerminvm = Terminvm;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so a terminvm change rewires the exit click on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.terminvm);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.tordevia.main.vm.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so a vm change alone leaves the exit listener as it
            // was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Only the exit takes a binding (its click); the code sets the other views itself.
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock. A setter that runs during binding
            // sets fresh bits and requests another pass.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and the method reference below
        // see the same object.
        com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;
        // For example, after setTerminvm the mask is 0x1 and 0x1 & 0x5 is 1, so the listener is
        // set. After only setVm it is 0x2 and 0x2 & 0x5 is 0, so the listener is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // The method reference captures the current terminvm object. A later setTerminvm
            // replaces the listener, and null removes it so clicks do nothing.
            this.mboundView12.setOnClickListener(terminvm == null ? null : terminvm::showExitCheckPop);
        }
    }
}
