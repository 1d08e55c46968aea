/*
 * Binds a large-screen landscape home-terminal layout to a HomeViewModel (vm), a
 * HomeTerminalViewModel (terminvm) and a Boolean isLand flag. The constructor maps 46 view slots,
 * sets view tags, builds eight click callbacks and calls invalidateAll to schedule the first bind.
 * Setters and observable-field changes set bits in the shared mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * bits are set, then applies visibility, margins, heights and listeners to the views. Clicks from
 * the callbacks arrive in _internalCallbackOnClick by source id and go to vm or terminvm when that
 * object is non-null.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;

public class FragmentHomeTerminalIpaidGovernmentBindingSw720dpLandImpl extends FragmentHomeTerminalIpaidGovernmentBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so the mapBindings call passes null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expressions to fixed slots 21 to 45 of the bindings
        // array that mapBindings fills. Slots 0 to 20 hold views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentHomeTerminalIpaidGovernmentBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the slot count, covering indices 0 to 45 used by the table above and by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTerminalIpaidGovernmentBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding tracks. Their local ids 0 to 3
        // match onFieldChange and the updateRegistration calls in executeBindings.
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
        // Clears each mapped view's tag once its slot is filled. The views at 133, 135, 136, 144
        // and 146 instead get a string-resource tag, so those tags stay set.
        this.bottomIntro.setTag(null);
        this.civView.setTag(null);
        this.iconWisdomBack.setTag(this.iconWisdomBack.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivExit.setTag(null);
        this.ivPhone.setTag(this.ivPhone.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivPhones.setTag(this.ivPhones.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(this.mboundView14.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(this.mboundView15.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.tordevia.uilib.icfont.IconFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvWisdomLandBack.setTag(null);
        this.viewBar.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new com.tordevia.main.generated.callback.OnClickListener(this, 8);
        mCallback50 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        // Must run last, after every view and listener is assigned, because the rebind it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 means rebind everything. It is assigned rather than OR-ed, and every mask
                // tested in executeBindings (0xa0, 0x91, 0x92, 0x94, 0x98, 0x80) includes 0x80, so
                // every block runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, until executeBindings takes the bits.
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

    @Override
    public void setVm(@Nullable com.tordevia.main.vm.HomeViewModel Vm) {
        // Each setter stores its value first, then sets its own bit: vm 0x10, isLand 0x20,
        // terminvm 0x40. No block in executeBindings tests 0x40, because terminvm is read only
        // when a click happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setIsLand(@Nullable java.lang.Boolean IsLand) {
        this.mIsLand = IsLand;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLand);
        super.requestRebind();
    }
    @Override
    public void setTerminvm(@Nullable com.tordevia.main.vm.HomeTerminalViewModel Terminvm) {
        this.mTerminvm = Terminvm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.terminvm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 are vm.isLand, vm.startBarHeight, vm.groupRedDotNum and
        // vm.isWisdom. Each sets bit 1 << id, which is 0x1, 0x2, 0x4 or 0x8.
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
        // Only a whole-object change (BR._all) marks the field dirty. Any other fieldId returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartBarHeight(androidx.databinding.ObservableInt VmStartBarHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupRedDotNum(androidx.databinding.ObservableInt VmGroupRedDotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWisdom(androidx.databinding.ObservableBoolean VmIsWisdom, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLand = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsLandViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsWisdom = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsWisdom = false;
        androidx.databinding.ObservableInt vmStartBarHeight = null;
        java.lang.Boolean isLand = mIsLand;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLand = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsLandViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsLandViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt vmGroupRedDotNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNum = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsLandViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsLandInt200Int250 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmStartBarHeight = 0;
        com.tordevia.main.vm.HomeViewModel vm = mVm;

        // 0xa0 = 0x80 | 0x20: runs after full invalidation or setIsLand.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read isLand
                androidxDatabindingViewDataBindingSafeUnboxIsLand = androidx.databinding.ViewDataBinding.safeUnbox(isLand);
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLand) {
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLand) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxIsLandViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLand) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxIsLandViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLand) ? (200) : (250)
                androidxDatabindingViewDataBindingSafeUnboxIsLandInt200Int250 = ((androidxDatabindingViewDataBindingSafeUnboxIsLand) ? (200) : (250));
        }
        // 0x91 = 0x80 | 0x10 (vm replaced) | 0x1 (vm.isLand changed).
        if ((dirtyFlags & 0x91L) != 0) {


                if (vm != null) {
                    // read vm.isLand
                    vmIsLand = vm.isLand();
                }
                // Moves observer slot 0 to the current vm.isLand, so a later change to it arrives
                // as onFieldChange case 0. When vm is null, null is passed.
                updateRegistration(0, vmIsLand);


                // If vm or its field is null, the value stays false, so mboundView14 is hidden and
                // mboundView15 is shown.
                if (vmIsLand != null) {
                    // read vm.isLand.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLand = vmIsLand.get();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLand) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read vm.isLand.get() ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxVmIsLandViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read vm.isLand.get() ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxVmIsLandViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x92 covers startBarHeight. A null vm or field leaves the height at 0.
        if ((dirtyFlags & 0x92L) != 0) {


                if (vm != null) {
                    // read vm.startBarHeight
                    vmStartBarHeight = vm.getStartBarHeight();
                }
                updateRegistration(1, vmStartBarHeight);


                if (vmStartBarHeight != null) {
                    // read vm.startBarHeight.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmStartBarHeight = vmStartBarHeight.get();
                }
        }
        // 0x94 covers groupRedDotNum. Example: 3 gives VISIBLE. 0, a negative count, or a null vm
        // or field gives GONE.
        if ((dirtyFlags & 0x94L) != 0) {


                if (vm != null) {
                    // read vm.groupRedDotNum
                    vmGroupRedDotNum = vm.getGroupRedDotNum();
                }
                updateRegistration(2, vmGroupRedDotNum);


                if (vmGroupRedDotNum != null) {
                    // read vm.groupRedDotNum.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNum = vmGroupRedDotNum.get();
                }


                // read vm.groupRedDotNum.get() > 0
                androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumInt0 = (androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNum) > (0);
            if((dirtyFlags & 0x94L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read vm.groupRedDotNum.get() > 0 ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x98 covers isWisdom. It chooses between two opposite visibilities: iconWisdomBack,
        // mboundView4 and tvWisdomLandBack on one side, ivExit and mboundView8 on the other.
        if ((dirtyFlags & 0x98L) != 0) {


                if (vm != null) {
                    // read vm.isWisdom
                    vmIsWisdom = vm.isWisdom();
                }
                updateRegistration(3, vmIsWisdom);


                if (vmIsWisdom != null) {
                    // read vm.isWisdom.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsWisdom = vmIsWisdom.get();
                }
            if((dirtyFlags & 0x98L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsWisdom) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isWisdom.get() ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsWisdom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read vm.isWisdom.get() ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsWisdom) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The apply blocks reuse the same masks as the compute blocks above, so a view is touched
        // only when one of its inputs may have changed.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.bottomIntro.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLandViewVISIBLEViewGONE);
            com.tordevia.base.ext.ViewExtKt.setMargin(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsLandInt200Int250, 0, 0, 0);
            this.mboundView16.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLandViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // civView gets vm.isLand, not the isLand variable. The two flags drive different
            // views.
            com.tordevia.base.widget.CustomInputViewV2ExtKt.updateDeepIsLand(this.civView, androidxDatabindingViewDataBindingSafeUnboxVmIsLand);
            this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsLandViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsLandViewGONEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation. The callbacks are final and read vm or
        // terminvm at click time, so replacing a view model needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconWisdomBack.setOnClickListener(mCallback52);
            this.ivExit.setOnClickListener(mCallback54);
            this.ivPhone.setOnClickListener(mCallback53);
            this.ivPhones.setOnClickListener(mCallback50);
            this.mboundView20.setOnClickListener(mCallback55);
            this.mboundView6.setOnClickListener(mCallback49);
            this.mboundView8.setOnClickListener(mCallback51);
            this.tvWisdomLandBack.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.iconWisdomBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewVISIBLEViewGONE);
            this.ivExit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewGONEViewVISIBLE);
            this.tvWisdomLandBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsWisdomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmGroupRedDotNumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // All three views get the same height argument, vm.startBarHeight, with 0f as the
            // width argument.
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView19, 0f, androidxDatabindingViewDataBindingSafeUnboxVmStartBarHeight);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView2, 0f, androidxDatabindingViewDataBindingSafeUnboxVmStartBarHeight);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.viewBar, 0f, androidxDatabindingViewDataBindingSafeUnboxVmStartBarHeight);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {




                    // Ids 1 and 5 call onBack. Ids 2, 3, 6 and 8 call onPhoneClick with the
                    // clicked view.
                    vm.onBack();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {




                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {




                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // terminvm != null
                boolean terminvmJavaLangObjectNull = false;
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;


                terminvmJavaLangObjectNull = (terminvm != null);
                if (terminvmJavaLangObjectNull) {




                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {




                    vm.onBack();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {




                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // terminvm != null
                boolean terminvmJavaLangObjectNull = false;
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;


                terminvmJavaLangObjectNull = (terminvm != null);
                if (terminvmJavaLangObjectNull) {




                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            case 8: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;


                vmJavaLangObjectNull = (vm != null);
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
