/*
 * Builds the FragmentHomeTerminalBinding for fragment_home_terminal. mapBindings fills a 20-slot
 * array, with slot 0 read as drawerLayout and the nineteen id-listed views at slots 1 to 19, and
 * the constructor passes them on in the base class's parameter order. A single dirty mask records
 * changes: 0x1 for terminvm, 0x2 for vm and 0x4 for a full invalidate. Setters store the model,
 * set their bit, notify listeners and request a rebind, then executeBindings just zeroes the mask
 * because neither variable drives a view here. hasPendingBindings reads that mask under the same
 * lock.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * The fragment_home_terminal layout: its views found by id, the variables kept for the code that reads them.
 */
public class FragmentHomeTerminalBindingImpl extends FragmentHomeTerminalBinding {

    /**
     * With no included layouts, only the id table guides the view lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view the code reads is found by its id; the root by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot numbers in the bindings array. They must stay unique and below the array
        // length of 20 passed to mapBindings.
        sViewsWithIds.put(R.id.civView, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.ivContentFont, 4);
        sViewsWithIds.put(R.id.ivContentRecord, 5);
        sViewsWithIds.put(R.id.ivFont, 6);
        sViewsWithIds.put(R.id.ivRecord, 7);
        sViewsWithIds.put(R.id.ivTopBg, 8);
        sViewsWithIds.put(R.id.ivWelcomeGif, 9);
        sViewsWithIds.put(R.id.layoutTerminal, 10);
        sViewsWithIds.put(R.id.left_menu, 11);
        sViewsWithIds.put(R.id.left_menu_target, 12);
        sViewsWithIds.put(R.id.left_record, 13);
        sViewsWithIds.put(R.id.ll_draw_start, 14);
        sViewsWithIds.put(R.id.pageIndicator, 15);
        sViewsWithIds.put(R.id.rlvWelcomeItem, 16);
        sViewsWithIds.put(R.id.rv_history, 17);
        sViewsWithIds.put(R.id.tvWelcomeOne, 18);
        sViewsWithIds.put(R.id.tvWelcomeTwo, 19);
    }
    /**
     * All bits set at first, so hasPendingBindings reports true until executeBindings has run
     * once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover slot 0 plus the nineteen ids above. Adding an id means raising this count
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order mirrors the base constructor. Slot 2 goes to header and slot 10 to
        // layoutTerminal, both ConstraintLayout, so a mix-up would not be caught by the casts.
        super(bindingComponent, root, 0
            , (com.tordevia.base.widget.CustomInputViewV2) bindings[1]
            , (com.tordevia.uilib.widget.NoShadowDrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[3]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[4]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tordevia.uilib.widget.FixedHeightViewPagerContainer) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Removes the lookup tag from the root before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Guarantees a first pass through executeBindings even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits. After setVm the mask is 0x2, and a
                // following invalidateAll makes it 0x4, not 0x6, because this assigns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending work. It returns false only after executeBindings
            // has cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks BR.terminvm first, then BR.vm. Any other id stores nothing and returns false, and
        // an object of the wrong model type fails the cast.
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
            // Bit 0x1 belongs to terminvm and is ORed in under the lock, so bits set by other
            // setters survive.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.terminvm are told before the rebind is requested.
        notifyPropertyChanged(BR.terminvm);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.tordevia.main.vm.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 belongs to vm. For example, after setTerminvm and then setVm the mask holds
            // 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout takes a binding expression: the code sets them itself.
            mDirtyFlags = 0;
        }
    }
}
