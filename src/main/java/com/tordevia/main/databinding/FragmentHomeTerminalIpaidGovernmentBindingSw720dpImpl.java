/*
 * Binds a home-screen layout's views to two view models and a Boolean landscape flag, turning
 * their values into visibility, margin, size and click handling. Setters and observable change
 * callbacks only set bits in the shared mDirtyFlags mask and request a rebind. executeBindings
 * later takes and clears that mask under the object's lock, then touches only the views whose bits
 * were set. Clicks on eight views come back through one dispatcher keyed by an int source id,
 * which forwards each click to the current view model if it is non-null. The constructor must end
 * by invalidating everything so that the first pass installs listeners and fills every value.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

/**
 * Implements the callback Listener so that each click wrapper built in the constructor routes back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentHomeTerminalIpaidGovernmentBindingSw720dpImpl extends FragmentHomeTerminalIpaidGovernmentBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings maps no included sub-layouts for this
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21–45 of the bindings array, so mapBindings can place views found by
     * id apart from the low slots 0–20 that the constructor re-tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 21 is cast to NoShadowDrawerLayout in the super call; changing a slot number here
        // means changing the matching bindings index there too, or the cast fails.
        sViewsWithIds.put(R.id.drawerLayout, 21);
        sViewsWithIds.put(R.id.left_menu, 22);
        sViewsWithIds.put(R.id.iv_record, 23);
        sViewsWithIds.put(R.id.ivFont, 24);
        sViewsWithIds.put(R.id.left_menu_target, 25);
        sViewsWithIds.put(R.id.container_child, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.header, 28);
        sViewsWithIds.put(R.id.fl_record, 29);
        sViewsWithIds.put(R.id.ivContentRecord, 30);
        sViewsWithIds.put(R.id.layoutPhone, 31);
        sViewsWithIds.put(R.id.ivContentFont, 32);
        sViewsWithIds.put(R.id.layoutLogo, 33);
        sViewsWithIds.put(R.id.ivWelcomeGif, 34);
        sViewsWithIds.put(R.id.layoutWelcomeText, 35);
        sViewsWithIds.put(R.id.tvWelcomeOne, 36);
        sViewsWithIds.put(R.id.tvWelcomeTwo, 37);
        sViewsWithIds.put(R.id.view_function, 38);
        sViewsWithIds.put(R.id.view_function_land, 39);
        sViewsWithIds.put(R.id.rv_list, 40);
        sViewsWithIds.put(R.id.ll_draw_start, 41);
        sViewsWithIds.put(R.id.iv_logo, 42);
        sViewsWithIds.put(R.id.left_record, 43);
        sViewsWithIds.put(R.id.icon_back, 44);
        sViewsWithIds.put(R.id.rv_history, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Like rootLayout, these views come from the low slots and are held only by this class;
     * executeBindings changes their visibility, size or margin or gives them click listeners.
     */
    @NonNull
    private final android.widget.ImageView ivBackground;
    @NonNull
    private final android.widget.TextView tvRedDotBadge;
    @NonNull
    private final android.widget.TextView tvLandHint;
    @NonNull
    private final android.widget.TextView tvPortraitHint;
    @NonNull
    private final android.widget.LinearLayout layoutBottomPortrait;
    @NonNull
    private final android.view.View viewBarFirst;
    @NonNull
    private final android.view.View viewBarSecond;
    @NonNull
    private final android.widget.LinearLayout layoutPhoneLinear;
    @NonNull
    private final android.view.View viewWisdomDivider;
    @NonNull
    private final android.widget.TextView tvRedDotLabel;
    @NonNull
    private final android.widget.FrameLayout frameRecord;
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView iconExit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The callback fields, from mCallback3 on, each wrap this binding with a fixed source id set
     * in the constructor; field number and source id differ (mCallback3 carries 6), so match them
     * by the constructor, not by name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Public entry: mapBindings walks root and fills a 46-entry array, slots 0–45, using the id
     * table; the private constructor then reads views out of it by slot.
     */
    public FragmentHomeTerminalIpaidGovernmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTerminalIpaidGovernmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable fields this binding can register, matching the local ids
        // 0–3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[18]
            , (com.tordevia.base.widget.CustomInputViewV2) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.tordevia.uilib.widget.NoShadowDrawerLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[44]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[10]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[32]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[24]
            , (android.widget.ImageView) bindings[42]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[12]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[7]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[25]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.tordevia.main.fag.view.HomeTerminalFunctionView) bindings[38]
            , (com.tordevia.main.fag.view.HomeTerminalLandFunctionView) bindings[39]
            );
        // Most views reached through the low slots have their tag cleared to null; five views
        // below get a string resource as their tag instead.
        this.bottomIntro.setTag(null);
        this.civView.setTag(null);
        // This view's tag becomes the text of a string resource read through its own resources;
        // tvLandHint and tvPortraitHint below receive other resources the same way.
        this.iconWisdomBack.setTag(this.iconWisdomBack.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivExit.setTag(null);
        this.ivPhone.setTag(this.ivPhone.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivPhones.setTag(this.ivPhones.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        // Slots not passed to the superclass are taken here; each cast must match the view type in
        // that slot, or construction throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.tvRedDotBadge = (android.widget.TextView) bindings[11];
        this.tvRedDotBadge.setTag(null);
        this.tvLandHint = (android.widget.TextView) bindings[14];
        this.tvLandHint.setTag(this.tvLandHint.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.tvPortraitHint = (android.widget.TextView) bindings[15];
        this.tvPortraitHint.setTag(this.tvPortraitHint.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.layoutBottomPortrait = (android.widget.LinearLayout) bindings[16];
        this.layoutBottomPortrait.setTag(null);
        this.viewBarFirst = (android.view.View) bindings[19];
        this.viewBarFirst.setTag(null);
        this.viewBarSecond = (android.view.View) bindings[2];
        this.viewBarSecond.setTag(null);
        this.layoutPhoneLinear = (android.widget.LinearLayout) bindings[20];
        this.layoutPhoneLinear.setTag(null);
        this.viewWisdomDivider = (android.view.View) bindings[4];
        this.viewWisdomDivider.setTag(null);
        this.tvRedDotLabel = (android.widget.TextView) bindings[5];
        this.tvRedDotLabel.setTag(null);
        this.frameRecord = (android.widget.FrameLayout) bindings[6];
        this.frameRecord.setTag(null);
        this.iconExit = (com.tordevia.uilib.icfont.IconFontTextView) bindings[8];
        this.iconExit.setTag(null);
        this.tvWisdomLandBack.setTag(null);
        this.viewBar.setTag(null);
        // Tags root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.tordevia.main.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        // Must run last: it replaces the all-ones starting value of mDirtyFlags with 0x80, the bit
        // that makes the first executeBindings attach listeners and recompute every value.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 vm.isLand, 0x2 vm.startBarHeight, 0x4 vm.groupRedDotNum and 0x8
     * vm.isWisdom changed; 0x10 vm, 0x20 isLand and 0x40 terminvm reassigned; 0x80 everything.
     * Assigning instead of OR-ing is enough, since 0x80 alone selects every update branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or observable change until executeBindings snapshots and clears
     * the mask.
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
     * Dispatches by BR id to the typed setter. An unknown id returns false and changes nothing,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.main.vm.HomeViewModel) variable);
        }
        else if (BR.isLand == variableId) {
            setIsLand((java.lang.Boolean) variable);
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
     * Sets bit 0x40, but no update branch in executeBindings tests that bit; terminvm is read only
     * when an exit click arrives, so a new value takes effect on the next such click.
     */
    @Override
    public void setTerminvm(@Nullable com.tordevia.main.vm.HomeTerminalViewModel Terminvm) {
        this.mTerminvm = Terminvm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.terminvm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in every vm-derived mask (0x91, 0x92, 0x94, 0x98), so a new vm re-reads and
     * re-registers all four of its observables on the next pass.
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
     * Bit 0x20 feeds only the 0xa0 branch: bottomIntro, layoutBottomPortrait and the background
     * margin. This flag is separate from vm.isLand, which drives civView and the two hint texts.
     */
    @Override
    public void setIsLand(@Nullable java.lang.Boolean IsLand) {
        this.mIsLand = IsLand;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLand);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration (0 isLand, 1 startBarHeight, 2 groupRedDotNum, 3 isWisdom), and any other
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStartBarHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmGroupRedDotNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmIsWisdom((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLand(androidx.databinding.ObservableBoolean VmIsLand, int fieldId) {
        // Only a whole-object change (BR._all), as sent by ObservableBoolean and ObservableInt on
        // set, marks bit 0x1 and returns true; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x2 selects the 0x92 step that resizes the three bar views.
     */
    private boolean onChangeVmStartBarHeight(androidx.databinding.ObservableInt VmStartBarHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 selects the red-dot visibility step.
     */
    private boolean onChangeVmGroupRedDotNum(androidx.databinding.ObservableInt VmGroupRedDotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x8 selects the five wisdom and exit visibility updates.
     */
    private boolean onChangeVmIsWisdom(androidx.databinding.ObservableBoolean VmIsWisdom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A pass takes a snapshot of the mask, computes values only for set bits, then pushes them to
     * views. The locals start at false or 0, so a null vm or null observable yields false or 0
     * rather than an exception.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLand = null;
        com.tordevia.main.vm.HomeViewModel vm = mVm;
        androidx.databinding.ObservableInt vmStartBarHeight = null;
        boolean isLand = false;
        java.lang.Boolean isLand1 = mIsLand;
        androidx.databinding.ObservableInt vmGroupRedDotNum = null;
        androidx.databinding.ObservableBoolean vmIsWisdom = null;
        boolean vmIsLandGetValue = false;
        int vmStartBarHeightGetValue = 0;
        boolean vmGroupRedDotNumGetValueInt0 = false;
        boolean vmIsWisdomGetValue = false;
        int vmIsWisdomGetValueViewVISIBLEViewGONE = 0;
        int javaLangBooleanBoxIsLand1ViewGONEViewVISIBLE = 0;
        int vmIsLandGetValueViewVISIBLEViewGONE = 0;
        int javaLangBooleanBoxIsLand1ViewVISIBLEViewGONE = 0;
        int vmIsWisdomGetValueViewGONEViewVISIBLE = 0;
        int vmGroupRedDotNumGetValueInt0ViewVISIBLEViewGONE = 0;
        int vmIsLandGetValueInt200Int250 = 0;
        int vmIsLandGetValueViewGONEViewVISIBLE = 0;

        // 0x9f covers the four vm observables, a new vm and full invalidation; when only isLand or
        // terminvm changed, none of the vm reads run.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.isLand
                    vmIsLand = vm.isLand();
                }
                // Re-registering slot 0 on each pass through this branch keeps observation on the
                // current vm's observable after vm is replaced.
                updateRegistration(0, vmIsLand);
                if (vmIsLand != null) {
                    // read vm.isLand.get()
                    vmIsLandGetValue = vmIsLand.get();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (vmIsLandGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read vm.isLand.get() ? View.VISIBLE : View.GONE
                vmIsLandGetValueViewVISIBLEViewGONE = ((vmIsLandGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isLand.get() ? View.GONE : View.VISIBLE
                vmIsLandGetValueViewGONEViewVISIBLE = ((vmIsLandGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The height is read as an int; a null vm or null observable leaves it at 0, which the
            // 0x92 step then applies.
            if ((dirtyFlags & 0x92L) != 0) {
                if (vm != null) {
                    // read vm.startBarHeight
                    vmStartBarHeight = vm.getStartBarHeight();
                }
                updateRegistration(1, vmStartBarHeight);
                if (vmStartBarHeight != null) {
                    // read vm.startBarHeight.get()
                    vmStartBarHeightGetValue = vmStartBarHeight.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (vm != null) {
                    // read vm.groupRedDotNum
                    vmGroupRedDotNum = vm.getGroupRedDotNum();
                }
                // A count above zero shows the red dot: 3 gives VISIBLE, while 0, a negative count
                // or a null observable gives GONE.
                updateRegistration(2, vmGroupRedDotNum);
                // read vm.groupRedDotNum.get() > 0
                vmGroupRedDotNumGetValueInt0 = ((vmGroupRedDotNum != null) ? vmGroupRedDotNum.get() : 0) > 0;
                if ((dirtyFlags & 0x94L) != 0) {
                    if (vmGroupRedDotNumGetValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read vm.groupRedDotNum.get() > 0 ? View.VISIBLE : View.GONE
                vmGroupRedDotNumGetValueInt0ViewVISIBLEViewGONE = ((vmGroupRedDotNumGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One boolean yields two opposite visibilities: true shows iconWisdomBack, the divider
            // and tvWisdomLandBack, false shows ivExit and iconExit.
            if ((dirtyFlags & 0x98L) != 0) {
                if (vm != null) {
                    // read vm.isWisdom
                    vmIsWisdom = vm.isWisdom();
                }
                updateRegistration(3, vmIsWisdom);
                if (vmIsWisdom != null) {
                    // read vm.isWisdom.get()
                    vmIsWisdomGetValue = vmIsWisdom.get();
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (vmIsWisdomGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read vm.isWisdom.get() ? View.VISIBLE : View.GONE
                vmIsWisdomGetValueViewVISIBLEViewGONE = ((vmIsWisdomGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isWisdom.get() ? View.GONE : View.VISIBLE
                vmIsWisdomGetValueViewGONEViewVISIBLE = ((vmIsWisdomGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // safeUnbox turns a null isLand into false, so an unset flag means portrait: bottomIntro
        // GONE, layoutBottomPortrait VISIBLE, margin 250; true gives VISIBLE, GONE and 200.
        if ((dirtyFlags & 0xa0L) != 0) {

                    // read isLand
                    isLand = androidx.databinding.ViewDataBinding.safeUnbox(isLand1);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(isLand) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read isLand ? View.GONE : View.VISIBLE
                javaLangBooleanBoxIsLand1ViewGONEViewVISIBLE = ((isLand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLand ? View.VISIBLE : View.GONE
                javaLangBooleanBoxIsLand1ViewVISIBLEViewGONE = ((isLand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isLand ? 200 : 250
                vmIsLandGetValueInt200Int250 = ((isLand) ? (200) : (250));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.bottomIntro.setVisibility(javaLangBooleanBoxIsLand1ViewVISIBLEViewGONE);
            // The derived 200 or 250 goes into the first margin argument of the view extension,
            // and the other three arguments are fixed at 0.
            com.tordevia.base.ext.ViewExtKt.setMargin(this.ivBackground, vmIsLandGetValueInt200Int250, 0, 0, 0);
                this.layoutBottomPortrait.setVisibility(javaLangBooleanBoxIsLand1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                // civView receives the vm's landscape state directly, and the hints swap:
                // tvLandHint shows only when vm.isLand is true, tvPortraitHint only when it is
                // false.
                com.tordevia.base.widget.CustomInputViewV2ExtKt.updateIsLand(this.civView, vmIsLandGetValue);
            this.tvLandHint.setVisibility(vmIsLandGetValueViewVISIBLEViewGONE);
            this.tvPortraitHint.setVisibility(vmIsLandGetValueViewGONEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation (0x80); they need no later update
        // because each wrapper looks up its view model at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            // Views and source ids: iconWisdomBack 5, ivExit 7, ivPhone 6, ivPhones 3,
            // layoutPhoneLinear 8, frameRecord 2, iconExit 4, tvWisdomLandBack 1.
            this.iconWisdomBack.setOnClickListener(mCallback7);
            this.ivExit.setOnClickListener(mCallback5);
            this.ivPhone.setOnClickListener(mCallback3);
            this.ivPhones.setOnClickListener(mCallback8);
                this.layoutPhoneLinear.setOnClickListener(mCallback1);
                this.frameRecord.setOnClickListener(mCallback4);
                this.iconExit.setOnClickListener(mCallback6);
                this.tvWisdomLandBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x98L) != 0) {

                this.iconWisdomBack.setVisibility(vmIsWisdomGetValueViewVISIBLEViewGONE);
                this.ivExit.setVisibility(vmIsWisdomGetValueViewGONEViewVISIBLE);
                this.viewWisdomDivider.setVisibility(vmIsWisdomGetValueViewVISIBLEViewGONE);
                this.iconExit.setVisibility(vmIsWisdomGetValueViewGONEViewVISIBLE);
                this.tvWisdomLandBack.setVisibility(vmIsWisdomGetValueViewVISIBLEViewGONE);
        }
        // Badge and label share one computed visibility, so they always appear or hide together.
        if ((dirtyFlags & 0x94L) != 0) {

                this.tvRedDotBadge.setVisibility(vmGroupRedDotNumGetValueInt0ViewVISIBLEViewGONE);
                this.tvRedDotLabel.setVisibility(vmGroupRedDotNumGetValueInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

                    // Each bar gets width 0 and the vm's startBarHeight as height, converted to
                    // float; a height of 12 gives all three views (0, 12).
                    com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.viewBarFirst, (float) 0, (float) vmStartBarHeightGetValue);
                com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.viewBarSecond, (float) 0, (float) vmStartBarHeightGetValue);
                com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.viewBar, (float) 0, (float) vmStartBarHeightGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mVm or mTerminvm into a local once, then tests it; a null model means
        // the click does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm.onPhoneClick(x)
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Ids 4 and 7 go to terminvm rather than vm and pass along the clicked view.
            case 4: {
                // localize variables for thread safety
                // terminvm.showExitCheckPop(x)
                boolean vmJavaLangObjectNull = false;
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel vm = mTerminvm;
                // terminvm != null
                vmJavaLangObjectNull = (vm) != (null);
                // terminvm != null
                if (vmJavaLangObjectNull) {



                    vm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            // Ids 5 and 1 both call onBack and do not pass the clicked view.
            case 5: {
                // localize variables for thread safety
                // vm.onBack()
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm.onBack()
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    vm.onBack();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel vm = mTerminvm;
                // terminvm.showExitCheckPop(x)
                boolean vmJavaLangObjectNull = false;
                // terminvm != null
                vmJavaLangObjectNull = (vm) != (null);
                // terminvm != null
                if (vmJavaLangObjectNull) {



                    vm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            // Ids 8, 2 and 3 repeat case 6, so clicks on ivPhone, ivPhones, layoutPhoneLinear and
            // frameRecord all reach onPhoneClick with the clicked view.
            case 8: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm.onPhoneClick(x)
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm.onPhoneClick(x)
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Last case; an id outside 1–8 matches no case and the click is ignored.
            case 3: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm.onPhoneClick(x)
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
