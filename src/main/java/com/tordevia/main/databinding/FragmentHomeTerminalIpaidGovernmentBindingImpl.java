/*
 * Binds a home terminal screen layout to a HomeViewModel, a HomeTerminalViewModel and a boxed
 * isLand flag, turning their values into visibilities, a left margin, bar heights and click
 * handlers. Setters and observable callbacks only set bits in mDirtyFlags under a lock and ask for
 * a rebind. executeBindings later snapshots and clears those bits and updates just the views whose
 * inputs changed. Four observables read from the HomeViewModel are registered under local ids 0 to
 * 3 so that their changes reach onFieldChange. Clicks on eight views go through OnClickListener
 * instances that call back into _internalCallbackOnClick with a numeric source id, which forwards
 * to whichever view model is set at click time.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.base.ext.ViewExtKt;
import com.tordevia.base.widget.CustomInputViewV2;
import com.tordevia.base.widget.CustomInputViewV2ExtKt;
import com.tordevia.main.BR;
import com.tordevia.main.R;
import com.tordevia.main.fag.view.HomeTerminalFunctionView;
import com.tordevia.main.fag.view.HomeTerminalLandFunctionView;
import com.tordevia.main.generated.callback.OnClickListener;
import com.tordevia.main.vm.HomeTerminalViewModel;
import com.tordevia.main.vm.HomeViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.widget.NoShadowDrawerLayout;

public class FragmentHomeTerminalIpaidGovernmentBindingImpl extends FragmentHomeTerminalIpaidGovernmentBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to binding slots 21 to 45, so the views found by id land at those
        // indices of the bindings array that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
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
    private final ConstraintLayout mboundView0;
    /**
     * Its left margin is set to 100 when isLand is true and 150 otherwise.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shown only while vm.groupRedDotNum is above zero, always together with mboundView5.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Visible when vm.isLand is true; mboundView15 gets the opposite visibility.
     */
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    /**
     * Hidden when the isLand variable is true and shown otherwise, the reverse of bottomIntro.
     */
    @NonNull
    private final LinearLayout mboundView16;
    /**
     * Its height follows vm.startBarHeight, the same value given to mboundView2 and viewBar.
     */
    @NonNull
    private final View mboundView19;
    @NonNull
    private final View mboundView2;
    /**
     * A click here reaches onPhoneClick through source id 8.
     */
    @NonNull
    private final LinearLayout mboundView20;
    /**
     * Visible only while vm.isWisdom is true.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * A click here reaches onPhoneClick through source id 2.
     */
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * Hidden while vm.isWisdom is true; a click shows the exit pop through source id 4.
     */
    @NonNull
    private final IconFontTextView mboundView8;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * The digits in these field names do not match the source ids: each listener carries the id
     * passed at construction, for example mCallback11 uses 2 and mCallback10 uses 1.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view and fills a 46-slot array, indices 0 to 45, which the
     * private constructor then casts by index.
     */
    public FragmentHomeTerminalIpaidGovernmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTerminalIpaidGovernmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching cases 0 to 3 in onFieldChange.
        // The casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[18]
            , (CustomInputViewV2) bindings[17]
            , (ConstraintLayout) bindings[26]
            , (NoShadowDrawerLayout) bindings[21]
            , (FrameLayout) bindings[29]
            , (ConstraintLayout) bindings[28]
            , (IconFontTextView) bindings[44]
            , (IconFontTextView) bindings[10]
            , (IconFontTextView) bindings[32]
            , (IconFontTextView) bindings[30]
            , (ImageView) bindings[13]
            , (IconFontTextView) bindings[24]
            , (ImageView) bindings[42]
            , (IconFontTextView) bindings[12]
            , (IconFontTextView) bindings[7]
            , (IconFontTextView) bindings[23]
            , (ImageView) bindings[34]
            , (ConstraintLayout) bindings[33]
            , (FrameLayout) bindings[31]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[22]
            , (View) bindings[25]
            , (IconFontTextView) bindings[43]
            , (LinearLayout) bindings[41]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[40]
            , (NestedScrollView) bindings[27]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (IconFontTextView) bindings[3]
            , (View) bindings[9]
            , (HomeTerminalFunctionView) bindings[38]
            , (HomeTerminalLandFunctionView) bindings[39]
            );
        // Most bound views get a null tag. iconWisdomBack, ivPhone, ivPhones, mboundView14 and
        // mboundView15 instead get a string resource as their tag, read from each view's own
        // resources.
        this.bottomIntro.setTag(null);
        this.civView.setTag(null);
        this.iconWisdomBack.setTag(this.iconWisdomBack.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivExit.setTag(null);
        this.ivPhone.setTag(this.ivPhone.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivPhones.setTag(this.ivPhones.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(this.mboundView14.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(this.mboundView15.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (IconFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvWisdomLandBack.setTag(null);
        this.viewBar.setTag(null);
        // Links the root view to this binding so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 8);
        mCallback13 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 1);
        // Runs last so every view and listener field is assigned before the first pass. It sets
        // bit 0x80, which every block in executeBindings tests, so the first pass sets every view
        // and attaches all eight listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone already selects every update block.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HomeViewModel) variable);
        }
        else if (BR.isLand == variableId) {
            setIsLand((Boolean) variable);
        }
        else if (BR.terminvm == variableId) {
            setTerminvm((HomeTerminalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeViewModel Vm) {
        // The field is written before the bit is set, so the pass sees the new vm. Bit 0x10 is
        // part of masks 0x91, 0x92, 0x94 and 0x98, so all four observables are re-read and
        // re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setIsLand(@Nullable Boolean IsLand) {
        // Bit 0x20 feeds only the 0xa0 block: margin, bottomIntro and mboundView16.
        this.mIsLand = IsLand;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLand);
        super.requestRebind();
    }
    @Override
    public void setTerminvm(@Nullable HomeTerminalViewModel Terminvm) {
        // Bit 0x40 appears in no mask in executeBindings, so no view changes. The two exit-pop
        // click cases read mTerminvm only when clicked.
        this.mTerminvm = Terminvm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.terminvm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLand((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStartBarHeight((ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmGroupRedDotNum((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmIsWisdom((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLand(ObservableBoolean VmIsLand, int fieldId) {
        // ObservableBoolean and ObservableInt report changes with BR._all, so only that id marks
        // bit 0x1; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which drives the three bar heights.
     */
    private boolean onChangeVmStartBarHeight(ObservableInt VmStartBarHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which drives the visibility of mboundView11 and mboundView5.
     */
    private boolean onChangeVmGroupRedDotNum(ObservableInt VmGroupRedDotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which drives the five isWisdom visibilities.
     */
    private boolean onChangeVmIsWisdom(ObservableBoolean VmIsWisdom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel vm = mVm;
        Boolean isLand = mIsLand;
        // When vm or an observable is null, reads fall back to false or 0 here.
        boolean vmIsLandGet = false;
        int vmIsLandViewVISIBLEViewGONE = 0;
        int vmIsLandViewGONEViewVISIBLE = 0;
        int vmStartBarHeightGet = 0;
        int vmGroupRedDotNumInt0ViewVISIBLEViewGONE = 0;
        int vmIsWisdomViewVISIBLEViewGONE = 0;
        int vmIsWisdomViewGONEViewVISIBLE = 0;
        int isLandViewVISIBLEViewGONE = 0;
        int isLandViewGONEViewVISIBLE = 0;
        int isLandMboundView1Margin = 0;

        // 0x9f combines bits 0x1 to 0x8, the vm bit 0x10 and the full-invalidation bit 0x80. A
        // change to only isLand or terminvm skips every vm read.
        if ((dirtyFlags & 0x9fL) != 0) {
            // 0x91 is full invalidation, a new vm, or vm.isLand changing.
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableBoolean vmIsLand = null;
                if (vm != null) {
                    // read vm.isLand
                    vmIsLand = vm.isLand();
                }
                // Moves the change listener for slot 0 to the current observable, replacing any
                // earlier one, so a swapped vm stops feeding the old observable's changes in here.
                updateRegistration(0, vmIsLand);

                if (vmIsLand != null) {
                    // read vm.isLand.get()
                    vmIsLandGet = vmIsLand.get();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (vmIsLandGet) {
                            dirtyFlags |= 0x80800L;
                    }
                    else {
                            dirtyFlags |= 0x40400L;
                    }
                }

                // read vm.isLand.get() ? View.VISIBLE : View.GONE
                vmIsLandViewVISIBLEViewGONE = ((vmIsLandGet) ? (View.VISIBLE) : (View.GONE));
                // read vm.isLand.get() ? View.GONE : View.VISIBLE
                vmIsLandViewGONEViewVISIBLE = ((vmIsLandGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x92 is full invalidation, a new vm, or startBarHeight changing.
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableInt vmStartBarHeight = null;
                if (vm != null) {
                    // read vm.startBarHeight
                    vmStartBarHeight = vm.getStartBarHeight();
                }
                updateRegistration(1, vmStartBarHeight);

                if (vmStartBarHeight != null) {
                    // read vm.startBarHeight.get()
                    vmStartBarHeightGet = vmStartBarHeight.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableInt vmGroupRedDotNum = null;
                if (vm != null) {
                    // read vm.groupRedDotNum
                    vmGroupRedDotNum = vm.getGroupRedDotNum();
                }
                updateRegistration(2, vmGroupRedDotNum);

                // read vm.groupRedDotNum.get() > 0
                boolean vmGroupRedDotNumInt0 = (vmGroupRedDotNum != null ? vmGroupRedDotNum.get() : 0) > 0;
                if ((dirtyFlags & 0x94L) != 0) {
                    if (vmGroupRedDotNumInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read vm.groupRedDotNum.get() > 0 ? View.VISIBLE : View.GONE
                vmGroupRedDotNumInt0ViewVISIBLEViewGONE = ((vmGroupRedDotNumInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x98 is full invalidation, a new vm, or isWisdom changing.
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableBoolean vmIsWisdom = null;
                if (vm != null) {
                    // read vm.isWisdom
                    vmIsWisdom = vm.isWisdom();
                }
                updateRegistration(3, vmIsWisdom);

                boolean vmIsWisdomGet = false;
                if (vmIsWisdom != null) {
                    // read vm.isWisdom.get()
                    vmIsWisdomGet = vmIsWisdom.get();
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (vmIsWisdomGet) {
                            dirtyFlags |= 0x20200L;
                    }
                    else {
                            dirtyFlags |= 0x10100L;
                    }
                }

                // read vm.isWisdom.get() ? View.VISIBLE : View.GONE
                vmIsWisdomViewVISIBLEViewGONE = ((vmIsWisdomGet) ? (View.VISIBLE) : (View.GONE));
                // read vm.isWisdom.get() ? View.GONE : View.VISIBLE
                vmIsWisdomViewGONEViewVISIBLE = ((vmIsWisdomGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0xa0 is full invalidation or setIsLand. safeUnbox maps null to false, so a null isLand
        // acts like false: margin 150, bottomIntro GONE, mboundView16 VISIBLE. True gives margin
        // 100 and the reverse visibilities.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read isLand
                boolean androidxDatabindingViewDataBindingSafeUnboxIsLand = ViewDataBinding.safeUnbox(isLand);
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsLand) {
                            dirtyFlags |= 0xa02000L;
                    }
                    else {
                            dirtyFlags |= 0x501000L;
                    }
                }

                // read isLand ? View.GONE : View.VISIBLE
                isLandViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLand) ? (View.GONE) : (View.VISIBLE));
                // read isLand ? View.VISIBLE : View.GONE
                isLandViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLand) ? (View.VISIBLE) : (View.GONE));
                // read isLand ? 100 : 150
                isLandMboundView1Margin = ((androidxDatabindingViewDataBindingSafeUnboxIsLand) ? (100) : (150));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.bottomIntro.setVisibility(isLandViewVISIBLEViewGONE);
            // Only the first margin argument varies; the other three are always 0.
            ViewExtKt.setMargin(this.mboundView1, isLandMboundView1Margin, 0, 0, 0);
            this.mboundView16.setVisibility(isLandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // All three views get the same height value, with 0.0F passed as the width argument.
            ViewExtKt.setWidthHeight(this.mboundView19, 0.0F, (float) vmStartBarHeightGet);
            ViewExtKt.setWidthHeight(this.mboundView2, 0.0F, (float) vmStartBarHeightGet);
            ViewExtKt.setWidthHeight(this.viewBar, 0.0F, (float) vmStartBarHeightGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // civView is passed the current vm.isLand value, false when vm is null.
            CustomInputViewV2ExtKt.updateDeepIsLand(this.civView, vmIsLandGet);
            this.mboundView14.setVisibility(vmIsLandViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(vmIsLandViewGONEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation. They look up the view model when
        // clicked, so a later setVm or setTerminvm needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.iconWisdomBack.setOnClickListener(mCallback14);
            this.ivExit.setOnClickListener(mCallback16);
            this.ivPhone.setOnClickListener(mCallback15);
            this.ivPhones.setOnClickListener(mCallback12);
            this.mboundView20.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback13);
            this.tvWisdomLandBack.setOnClickListener(mCallback10);
        }
        // isWisdom true shows iconWisdomBack, mboundView4 and tvWisdomLandBack and hides ivExit
        // and mboundView8; false reverses all five.
        if ((dirtyFlags & 0x98L) != 0) {
            this.iconWisdomBack.setVisibility(vmIsWisdomViewVISIBLEViewGONE);
            this.ivExit.setVisibility(vmIsWisdomViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmIsWisdomViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmIsWisdomViewGONEViewVISIBLE);
            this.tvWisdomLandBack.setVisibility(vmIsWisdomViewVISIBLEViewGONE);
        }
        // Both views share one visibility derived from groupRedDotNum.
        if ((dirtyFlags & 0x94L) != 0) {
            this.mboundView11.setVisibility(vmGroupRedDotNumInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmGroupRedDotNumInt0ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id fixed when each listener was built. Ids 2, 3, 6 and 8 call
        // onPhoneClick, 4 and 7 call showExitCheckPop, and 1 and 5 call onBack. When the needed
        // view model is unset, the click does nothing.
        switch(sourceId) {
            // Source 6 is ivPhone.
            case 6: {
                // localize variables for thread safety
                HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is mboundView6.
            case 2: {
                // localize variables for thread safety
                HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Source 7 is ivExit, which routes to the terminal view model rather than vm.
            case 7: {
                // localize variables for thread safety
                HomeTerminalViewModel vmTerminvm = mTerminvm;
                if (vmTerminvm != null) {
                    vmTerminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            // Source 3 is ivPhones.
            case 3: {
                // localize variables for thread safety
                HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Source 8 is mboundView20.
            case 8: {
                // localize variables for thread safety
                HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is mboundView8, which also routes to the terminal view model.
            case 4: {
                // localize variables for thread safety
                HomeTerminalViewModel vmTerminvm = mTerminvm;
                if (vmTerminvm != null) {
                    vmTerminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            // Source 5 is iconWisdomBack.
            case 5: {
                // localize variables for thread safety
                HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onBack();
                }
                break;
            }
            // Source 1 is tvWisdomLandBack; like source 5 it calls onBack.
            case 1: {
                // localize variables for thread safety
                HomeViewModel vm = mVm;
                if (vm != null) {
                    vm.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
