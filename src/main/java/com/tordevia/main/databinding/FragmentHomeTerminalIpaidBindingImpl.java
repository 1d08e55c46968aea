/*
 * Binds a home-terminal layout to a HomeViewModel held as vm and a HomeTerminalViewModel held as
 * terminvm. It looks up the views once in the constructor and records which inputs changed as bits
 * in mDirtyFlags. executeBindings then rewrites only the affected visibilities, status-bar heights
 * and click listeners. Setters and observable-field callbacks OR bits into the mask under the
 * object lock and ask for a rebind. Clicks on eight views go through numbered OnClickListener
 * wrappers into _internalCallbackOnClick, which forwards each click to whichever view model is set
 * at that moment.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;

/**
 * Implements the Listener interface so that each numbered OnClickListener created in the
 * constructor can call back into _internalCallbackOnClick with its own id.
 */
public class FragmentHomeTerminalIpaidBindingImpl extends FragmentHomeTerminalIpaidBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 15 to 46 hold views that
     * are found by id only. Slots 0 to 14 are the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordevia.main.R.id.ivTopBg, 15);
        sViewsWithIds.put(com.tordevia.main.R.id.left_menu, 16);
        sViewsWithIds.put(com.tordevia.main.R.id.iv_record, 17);
        sViewsWithIds.put(com.tordevia.main.R.id.ivFont, 18);
        sViewsWithIds.put(com.tordevia.main.R.id.left_menu_target, 19);
        sViewsWithIds.put(com.tordevia.main.R.id.container_child, 20);
        sViewsWithIds.put(com.tordevia.main.R.id.scroll_view, 21);
        sViewsWithIds.put(com.tordevia.main.R.id.header, 22);
        sViewsWithIds.put(com.tordevia.main.R.id.fl_record, 23);
        sViewsWithIds.put(com.tordevia.main.R.id.ivContentRecord, 24);
        sViewsWithIds.put(com.tordevia.main.R.id.layoutPhone, 25);
        sViewsWithIds.put(com.tordevia.main.R.id.ivContentFont, 26);
        sViewsWithIds.put(com.tordevia.main.R.id.tvTitle, 27);
        sViewsWithIds.put(com.tordevia.main.R.id.layoutLogo, 28);
        sViewsWithIds.put(com.tordevia.main.R.id.ivWelcomeGif, 29);
        sViewsWithIds.put(com.tordevia.main.R.id.layoutWelcomeText, 30);
        sViewsWithIds.put(com.tordevia.main.R.id.tvWelcomeOne, 31);
        sViewsWithIds.put(com.tordevia.main.R.id.tvWelcomeTwo, 32);
        sViewsWithIds.put(com.tordevia.main.R.id.rv_list, 33);
        sViewsWithIds.put(com.tordevia.main.R.id.ll_tip, 34);
        sViewsWithIds.put(com.tordevia.main.R.id.layoutTerminal, 35);
        sViewsWithIds.put(com.tordevia.main.R.id.itemContent, 36);
        sViewsWithIds.put(com.tordevia.main.R.id.vTopBg, 37);
        sViewsWithIds.put(com.tordevia.main.R.id.rlvWelcomeItem, 38);
        sViewsWithIds.put(com.tordevia.main.R.id.pageIndicator, 39);
        sViewsWithIds.put(com.tordevia.main.R.id.tvAlert, 40);
        sViewsWithIds.put(com.tordevia.main.R.id.civView, 41);
        sViewsWithIds.put(com.tordevia.main.R.id.ll_draw_start, 42);
        sViewsWithIds.put(com.tordevia.main.R.id.iv_logo, 43);
        sViewsWithIds.put(com.tordevia.main.R.id.left_record, 44);
        sViewsWithIds.put(com.tordevia.main.R.id.icon_back, 45);
        sViewsWithIds.put(com.tordevia.main.R.id.rv_history, 46);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /* flag mapping
        flag 0 (0x1L): vm.startBarHeight
        flag 1 (0x2L): vm.groupRedDotNum
        flag 2 (0x4L): vm.isWisdom
        flag 3 (0x8L): vm.onMoreVis
        flag 4 (0x10L): vm
        flag 5 (0x20L): terminvm
        flag 6 (0x40L): initial binding of the click listeners
        flags 7 to 14: branches taken by the visibility expressions
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view and fills an array of 47 slots, indices 0 to 46, which is exactly the
     * largest index used in sViewsWithIds and in the super call.
     */
    public FragmentHomeTerminalIpaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable fields this binding can watch; they match
     * local field ids 0 to 3 in onFieldChange and updateRegistration. Each view is handed to the
     * base class by its fixed slot, so the slot numbers must stay in step with sViewsWithIds and
     * the layout.
     */
    private FragmentHomeTerminalIpaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.tordevia.base.widget.CustomInputViewV2) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.tordevia.uilib.widget.NoShadowDrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[45]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[26]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[19]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (com.tordevia.uilib.widget.FixedHeightViewPagerContainer) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.ScrollView) bindings[21]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[2]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[7]
            );
        // Clears the lookup tags of bound views once they have been captured in fields.
        this.drawerLayout.setTag(null);
        // Unlike the other bound views, iconWisdomBack and ivPhone get a string resource as their
        // tag instead of having it cleared.
        this.iconWisdomBack.setTag(iconWisdomBack.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivExit.setTag(null);
        this.ivPhone.setTag(ivPhone.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.layoutAlert.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tordevia.uilib.icfont.IconFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvWisdomLandBack.setTag(null);
        this.viewBar.setTag(null);
        // Associates this binding with the root view so that the binding can later be fetched from
        // that view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.tordevia.main.generated.callback.OnClickListener(this, 8);
        mCallback99 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback94 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback96 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback98 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        mCallback97 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback93 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit so that the first executeBindings pass computes every
        // expression and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x40 instead of ORing it in. That is enough because every group
     * mask in executeBindings (0x51, 0x52, 0x54, 0x58) contains 0x40, so one bit forces a full
     * recompute plus listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a scheduled executeBindings has not yet
     * consumed and cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell the
     * variable was not applied. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.main.vm.HomeViewModel) variable);
        }
        else if (BR.terminvm == variableId) {
            setTerminvm((com.tordevia.main.vm.HomeTerminalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every group mask, so a new vm makes the next pass re-read all four
     * observables and move their registrations to the new instance.
     */
    @Override
    public void setVm(@Nullable com.tordevia.main.vm.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in none of the group masks, so setting terminvm alone rewrites no view. terminvm
     * is read only when a click arrives, in cases 3 and 6.
     */
    @Override
    public void setTerminvm(@Nullable com.tordevia.main.vm.HomeTerminalViewModel Terminvm) {
        this.mTerminvm = Terminvm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.terminvm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 startBarHeight, 1
     * groupRedDotNum, 2 isWisdom, 3 onMoreVis. Returning true tells the binding base class that
     * something became dirty, so it schedules a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartBarHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmGroupRedDotNum((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmIsWisdom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmOnMoreVis((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id an ObservableInt reports when set() changes its value.
     * Any other field id leaves the mask unchanged and returns false.
     */
    private boolean onChangeVmStartBarHeight(androidx.databinding.ObservableInt VmStartBarHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the red-dot count: bit 0x2 drives the 0x52 group.
     */
    private boolean onChangeVmGroupRedDotNum(androidx.databinding.ObservableInt VmGroupRedDotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x54 group, which swaps the wisdom and non-wisdom views.
     */
    private boolean onChangeVmIsWisdom(androidx.databinding.ObservableBoolean VmIsWisdom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x58 group, which sets the visibility of layoutAlert.
     */
    private boolean onChangeVmOnMoreVis(androidx.databinding.ObservableBoolean VmOnMoreVis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock before reading any data. A change that arrives
     * during the pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are used whenever vm or an observable is null: height 0, count 0, false for
        // both booleans. Both null paths therefore give the same results as those values.
        int vmStartBarHeightGet = 0;
        androidx.databinding.ObservableInt vmGroupRedDotNum = null;
        com.tordevia.main.vm.HomeViewModel vm = mVm;
        androidx.databinding.ObservableInt vmStartBarHeight = null;
        int vmGroupRedDotNumGet = 0;
        int vmIsWisdomVisibility = 0;
        int vmIsNotWisdomVisibility = 0;
        boolean vmOnMoreVisGet = false;
        boolean vmIsWisdomGet = false;
        int vmGroupRedDotNumVisibility = 0;
        boolean vmGroupRedDotNumGetInt0 = false;
        int vmOnMoreVisVisibility = 0;
        androidx.databinding.ObservableBoolean vmIsWisdom = null;
        androidx.databinding.ObservableBoolean vmOnMoreVis = null;

        // 0x5f covers bits 0 to 4 plus 0x40. Example: if only terminvm changed, dirtyFlags is
        // 0x20, 0x20 & 0x5f is 0, and no value is recomputed.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x51 means startBarHeight changed (0x1), vm was replaced (0x10), or this is the
            // initial binding (0x40).
            if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.startBarHeight
                    vmStartBarHeight = vm.getStartBarHeight();
                }
                // Re-subscribes slot 0 to the current observable so that later set() calls reach
                // onFieldChange case 0. Passing null drops the previous subscription, as happens
                // when vm is null.
                updateRegistration(0, vmStartBarHeight);

                if (vmStartBarHeight != null) {
                    // read vm.startBarHeight.get()
                    vmStartBarHeightGet = vmStartBarHeight.get();
                }
            }
            // Example: a count of 3 gives 3 > 0, so VISIBLE; a count of 0, a negative count, or a
            // null vm gives GONE.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.groupRedDotNum
                        vmGroupRedDotNum = vm.getGroupRedDotNum();
                    }
                    // Keeps slot 1 subscribed to whichever groupRedDotNum instance the current vm
                    // returns.
                    updateRegistration(1, vmGroupRedDotNum);

                    if (vmGroupRedDotNum != null) {
                        // read vm.groupRedDotNum.get()
                        vmGroupRedDotNumGet = vmGroupRedDotNum.get();
                    }

                    // read vm.groupRedDotNum.get() > 0
                    vmGroupRedDotNumGetInt0 = (vmGroupRedDotNumGet) > (0);

                    // Records in bit 0x400 or 0x200 which branch of the red-dot expression was
                    // taken.
                    if ((dirtyFlags & 0x52L) != 0) {
                        if (vmGroupRedDotNumGetInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read vm.groupRedDotNum.get() > 0 ? View.VISIBLE : View.GONE
                    vmGroupRedDotNumVisibility = ((vmGroupRedDotNumGetInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // The two results are always opposite. For example, isWisdom true gives VISIBLE to the
            // wisdom views and GONE to the others.
            if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.isWisdom
                    vmIsWisdom = vm.isWisdom();
                }
                // Keeps slot 2 subscribed to the current isWisdom observable.
                updateRegistration(2, vmIsWisdom);

                if (vmIsWisdom != null) {
                    // read vm.isWisdom.get()
                    vmIsWisdomGet = vmIsWisdom.get();
                }

                // Records the chosen branch in flags 0x4000 and 0x100, or in 0x2000 and 0x80.
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmIsWisdomGet) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100L;
                    } else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x80L;
                    }
                }

                // read vm.isWisdom.get() ? View.VISIBLE : View.GONE
                vmIsWisdomVisibility = ((vmIsWisdomGet) ? (View.VISIBLE) : (View.GONE));
                // read vm.isWisdom.get() ? View.GONE : View.VISIBLE
                vmIsNotWisdomVisibility = ((vmIsWisdomGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The logic is inverted: onMoreVis true hides layoutAlert, and false, including a null
            // vm or field, shows it.
            if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.onMoreVis
                    vmOnMoreVis = vm.getOnMoreVis();
                }
                // Keeps slot 3 subscribed to the current onMoreVis observable.
                updateRegistration(3, vmOnMoreVis);

                if (vmOnMoreVis != null) {
                    // read vm.onMoreVis.get()
                    vmOnMoreVisGet = vmOnMoreVis.get();
                }
                // Records the chosen branch in flag 0x1000 or 0x800.
                if ((dirtyFlags & 0x58L) != 0) {
                        if (vmOnMoreVisGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // read vm.onMoreVis.get() ? View.GONE : View.VISIBLE
                vmOnMoreVisVisibility = ((vmOnMoreVisGet) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // iconWisdomBack, mboundView3 and tvWisdomLandBack show in wisdom mode, while ivExit and
        // mboundView6 show otherwise. The two sets are never visible at the same time.
        if ((dirtyFlags & 0x54L) != 0) {

            this.iconWisdomBack.setVisibility(vmIsWisdomVisibility);
            this.ivExit.setVisibility(vmIsNotWisdomVisibility);
            this.mboundView3.setVisibility(vmIsWisdomVisibility);
            this.mboundView6.setVisibility(vmIsNotWisdomVisibility);
            this.tvWisdomLandBack.setVisibility(vmIsWisdomVisibility);
        }
        // Both red-dot views share one visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView4.setVisibility(vmGroupRedDotNumVisibility);
            this.mboundView9.setVisibility(vmGroupRedDotNumVisibility);
        }
        // Listeners are attached only when the initial-binding bit is set. Because each callback
        // reads mVm or mTerminvm at click time, replacing a view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iconWisdomBack.setOnClickListener(mCallback96);
            this.ivExit.setOnClickListener(mCallback98);
            this.ivPhone.setOnClickListener(mCallback97);
            this.layoutAlert.setOnClickListener(mCallback99);
            this.mboundView14.setOnClickListener(mCallback100);
            this.mboundView5.setOnClickListener(mCallback94);
            this.mboundView6.setOnClickListener(mCallback95);
            this.tvWisdomLandBack.setOnClickListener(mCallback93);
        }
        // Only onMoreVis, vm replacement or initial binding update layoutAlert.
        if ((dirtyFlags & 0x58L) != 0) {

            this.layoutAlert.setVisibility(vmOnMoreVisVisibility);
        }
        // The same current startBarHeight value goes to three views, each with 0.0F as the first
        // size argument. With no vm, the height passed is 0.
        if ((dirtyFlags & 0x51L) != 0) {

            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView1, 0.0F, vmStartBarHeightGet);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView13, 0.0F, vmStartBarHeightGet);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.viewBar, 0.0F, vmStartBarHeightGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 4 (tvWisdomLandBack, iconWisdomBack) call onBack. Ids 2, 5 and 8 (mboundView5,
        // ivPhone, mboundView14) call onPhoneClick with the clicked view. Ids 3 and 6
        // (mboundView6, ivExit) call showExitCheckPop. Id 7 (layoutAlert) calls onMoreClick. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // Copies the field into a local so the null check and the call use the same
                // instance. A click made while no vm is set is ignored.
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onBack();
                }
                break;
            }
            case 2: {
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Uses terminvm rather than vm, so the exit popup works only after setTerminvm has
                // been called with a non-null value.
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;
                if (terminvm != null) {
                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onBack();
                }
                break;
            }
            case 5: {
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;
                if (terminvm != null) {
                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            // The only case that calls onMoreClick; it comes from layoutAlert, whose visibility
            // follows onMoreVis.
            case 7: {
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onMoreClick();
                }
                break;
            }
            case 8: {
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
