/*
 * Connects one screen layout to a HomeViewModel (vm) and a HomeTerminalViewModel (terminvm). The
 * constructor collects the layout's views into numbered slots. Setters and observable callbacks
 * then set bits in mDirtyFlags, and executeBindings reads and clears those bits so it updates only
 * the affected views. Four observables on vm drive view visibility, a red-dot badge and a bar
 * height. Eight click listeners all route through _internalCallbackOnClick, which reads the
 * current view model at click time. Every method shares the bit layout of mDirtyFlags, so the
 * masks in executeBindings must stay in step with the bits that the setters and onChange methods
 * set.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.R;
import com.tordevia.uilib.widget.FixedHeightViewPagerContainer;

/**
 * Implements the callback Listener so that each click listener created in the constructor can hand
 * its click back here with a numeric source id.
 */
public class FragmentHomeTerminalIpaidBindingSw1024dpImpl extends FragmentHomeTerminalIpaidBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * Always null because this layout pulls in no included layouts for the binding to track.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout view ids to slot indices 15 through 46 of the bindings array, which is why
     * mapBindings is asked for 47 slots; slots 0 to 14 hold the views that get bound values,
     * listeners or cleared tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each index here must match the slot the constructor casts, for example ivTopBg at 15 and
        // rv_history at 46, or the wrong view lands in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 15);
        sViewsWithIds.put(R.id.left_menu, 16);
        sViewsWithIds.put(R.id.iv_record, 17);
        sViewsWithIds.put(R.id.ivFont, 18);
        sViewsWithIds.put(R.id.left_menu_target, 19);
        sViewsWithIds.put(R.id.container_child, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.header, 22);
        sViewsWithIds.put(R.id.fl_record, 23);
        sViewsWithIds.put(R.id.ivContentRecord, 24);
        sViewsWithIds.put(R.id.layoutPhone, 25);
        sViewsWithIds.put(R.id.ivContentFont, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.layoutLogo, 28);
        sViewsWithIds.put(R.id.ivWelcomeGif, 29);
        sViewsWithIds.put(R.id.layoutWelcomeText, 30);
        sViewsWithIds.put(R.id.tvWelcomeOne, 31);
        sViewsWithIds.put(R.id.tvWelcomeTwo, 32);
        sViewsWithIds.put(R.id.rv_list, 33);
        sViewsWithIds.put(R.id.ll_tip, 34);
        sViewsWithIds.put(R.id.layoutTerminal, 35);
        sViewsWithIds.put(R.id.itemContent, 36);
        sViewsWithIds.put(R.id.vTopBg, 37);
        sViewsWithIds.put(R.id.rlvWelcomeItem, 38);
        sViewsWithIds.put(R.id.pageIndicator, 39);
        sViewsWithIds.put(R.id.tvAlert, 40);
        sViewsWithIds.put(R.id.civView, 41);
        sViewsWithIds.put(R.id.ll_draw_start, 42);
        sViewsWithIds.put(R.id.iv_logo, 43);
        sViewsWithIds.put(R.id.left_record, 44);
        sViewsWithIds.put(R.id.icon_back, 45);
        sViewsWithIds.put(R.id.rv_history, 46);
    }

    /**
     * Click listener fields are final and are assigned only in the constructor; each wraps this
     * binding with a fixed source id, and the numbers 78 to 85 in the field names pair with ids 1
     * to 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Views that have no field of their own in the parent class but still receive values or
     * listeners in executeBindings; each is taken from the slot matching its number, for example
     * mboundView14 from slot 14.
     */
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

    /**
     * Public entry point: mapBindings walks the root view and fills a 47-slot array before the
     * private constructor assigns the views.
     */
    public FragmentHomeTerminalIpaidBindingSw1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them to the parent class; the argument 4 matches
     * the four observable field ids (0 to 3) that onFieldChange handles.
     */
    private FragmentHomeTerminalIpaidBindingSw1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (FixedHeightViewPagerContainer) bindings[38]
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
        // Clearing each bound view's tag removes the layout marker that was used to find it;
        // iconWisdomBack and ivPhone get a string resource as their tag instead, so code that
        // reads their tag finds that string rather than null.
        this.drawerLayout.setTag(null);
        this.iconWisdomBack.setTag(this.iconWisdomBack.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivExit.setTag(null);
        this.ivPhone.setTag(this.ivPhone.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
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
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        // Listener ids decide the branch in _internalCallbackOnClick: 1 and 4 go back, 2, 5 and 8
        // handle phone clicks, 3 and 6 show the exit pop-up, and 7 handles the more click.
        mCallback82 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        mCallback84 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback80 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.tordevia.main.generated.callback.OnClickListener(this, 8);
        mCallback81 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener is assigned, so the first binding pass attaches
        // listeners and computes every value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, which drops any pending bits; nothing is lost because every
     * mask in executeBindings includes 0x40, so a full pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x20 from setTerminvm alone, counts as pending even though that
        // bit updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so a caller can tell the value
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tordevia.main.BR.vm == variableId) {
            setVm((com.tordevia.main.vm.HomeViewModel) variable);
        }
        else if (com.tordevia.main.BR.terminvm == variableId) {
            setTerminvm((com.tordevia.main.vm.HomeTerminalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all four vm masks, so replacing vm re-reads and re-registers all four
     * observables on the next pass, but it skips listener setup, which only bit 0x40 triggers.
     */
    @Override
    public void setVm(@Nullable com.tordevia.main.vm.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.tordevia.main.BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in none of the masks in executeBindings, so a new terminvm changes no view; the
     * exit-pop-up clicks read mTerminvm when they happen, so they use the latest value.
     */
    @Override
    public void setTerminvm(@Nullable com.tordevia.main.vm.HomeTerminalViewModel Terminvm) {
        this.mTerminvm = Terminvm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.tordevia.main.BR.terminvm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 to 3; an unknown id returns false,
     * and a true result signals that a rebind is needed.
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
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
     * returns false. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmStartBarHeight(androidx.databinding.ObservableInt VmStartBarHeight, int fieldId) {
        if (fieldId == com.tordevia.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroupRedDotNum(androidx.databinding.ObservableInt VmGroupRedDotNum, int fieldId) {
        if (fieldId == com.tordevia.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWisdom(androidx.databinding.ObservableBoolean VmIsWisdom, int fieldId) {
        if (fieldId == com.tordevia.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnMoreVis(androidx.databinding.ObservableBoolean VmOnMoreVis, int fieldId) {
        if (fieldId == com.tordevia.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its own bit, 0x10 (new vm) or 0x40 (full pass) is set; for
     * example, bit 0x4 alone recomputes and applies only the isWisdom visibilities.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being erased when this one finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when vm or an observable is null: height 0, red-dot count 0 (badge GONE),
        // and isWisdom and OnMoreVis false.
        int vmGroupRedDotNumvmGroupRedDotNumGet0 = 0;
        androidx.databinding.ObservableInt vmGroupRedDotNum = null;
        int vmIsWisdomViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmOnMoreVis = null;
        com.tordevia.main.vm.HomeViewModel vm = mVm;
        int vmStartBarHeightInt0 = 0;
        androidx.databinding.ObservableInt vmStartBarHeight = null;
        int vmOnMoreVisViewGONEViewVISIBLE = 0;
        boolean vmIsWisdomGetBoolean0 = false;
        androidx.databinding.ObservableBoolean vmIsWisdom = null;
        int vmGroupRedDotNumGetInt0RedDotVmGroupRedDotNumGetInt0View = 0;
        int vmIsWisdomViewGONEViewVISIBLE = 0;
        boolean vmOnMoreVisvmOnMoreVisGet0 = false;

        // 0x5f covers bits 0x1 to 0x8 plus 0x10 and 0x40, so any vm-related change or full pass
        // enters; a terminvm-only change (0x20) skips all value work.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.startBarHeight
                    vmStartBarHeight = vm.getStartBarHeight();
                }
                // Registers a listener on the current observable under id 0, replacing the one on
                // any previous observable, so its later changes reach onFieldChange; a null vm
                // unregisters it.
                updateRegistration(0, vmStartBarHeight);


                if (vmStartBarHeight != null) {
                    // read vm.startBarHeight.get()
                    vmStartBarHeightInt0 = vmStartBarHeight.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.groupRedDotNum
                    vmGroupRedDotNum = vm.getGroupRedDotNum();
                }
                // Same registration under id 1; a count of 3 makes the comparison true and gives
                // VISIBLE, while 0 or any negative count gives GONE.
                updateRegistration(1, vmGroupRedDotNum);


                if (vmGroupRedDotNum != null) {
                    // read vm.groupRedDotNum.get()
                    vmGroupRedDotNumvmGroupRedDotNumGet0 = vmGroupRedDotNum.get();
                }


                // read (vm.groupRedDotNum.get()) > (0)
                boolean vmGroupRedDotNumGetInt0RedDotVmGroupRedDotNumGetInt0ViewBoolean = vmGroupRedDotNumvmGroupRedDotNumGet0 > (0);
            if ((dirtyFlags & 0x52L) != 0) {
                if(vmGroupRedDotNumGetInt0RedDotVmGroupRedDotNumGetInt0ViewBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read (vm.groupRedDotNum.get()) > (0) ? View.VISIBLE : View.GONE
                    vmGroupRedDotNumGetInt0RedDotVmGroupRedDotNumGetInt0View = ((vmGroupRedDotNumGetInt0RedDotVmGroupRedDotNumGetInt0ViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.isWisdom
                    vmIsWisdom = vm.isWisdom();
                }
                // Registered under id 2; the one boolean yields two opposite visibilities, so the
                // views that use them are never shown at the same time.
                updateRegistration(2, vmIsWisdom);


                if (vmIsWisdom != null) {
                    // read vm.isWisdom.get()
                    vmIsWisdomGetBoolean0 = vmIsWisdom.get();
                }
            if ((dirtyFlags & 0x54L) != 0) {
                // Example: isWisdom true gives VISIBLE for iconWisdomBack, mboundView3 and
                // tvWisdomLandBack and GONE for ivExit and mboundView6; false swaps them.
                if(vmIsWisdomGetBoolean0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
            }


                    // read vm.isWisdom.get() ? View.GONE : View.VISIBLE
                    vmIsWisdomViewGONEViewVISIBLE = ((vmIsWisdomGetBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read vm.isWisdom.get() ? View.VISIBLE : View.GONE
                    vmIsWisdomViewVISIBLEViewGONE = ((vmIsWisdomGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (vm != null) {
                    // read vm.OnMoreVis
                    vmOnMoreVis = vm.getOnMoreVis();
                }
                // Registered under id 3; the mapping is inverted, so OnMoreVis true hides
                // layoutAlert and false shows it.
                updateRegistration(3, vmOnMoreVis);


                if (vmOnMoreVis != null) {
                    // read vm.OnMoreVis.get()
                    vmOnMoreVisvmOnMoreVisGet0 = vmOnMoreVis.get();
                }
            if ((dirtyFlags & 0x58L) != 0) {
                if(vmOnMoreVisvmOnMoreVisGet0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read vm.OnMoreVis.get() ? View.GONE : View.VISIBLE
                    vmOnMoreVisViewGONEViewVISIBLE = ((vmOnMoreVisvmOnMoreVisGet0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full pass, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iconWisdomBack.setOnClickListener(mCallback81);
            this.ivExit.setOnClickListener(mCallback83);
            this.ivPhone.setOnClickListener(mCallback82);
            this.layoutAlert.setOnClickListener(mCallback84);
            this.mboundView14.setOnClickListener(mCallback85);
            this.mboundView5.setOnClickListener(mCallback79);
            this.mboundView6.setOnClickListener(mCallback80);
            this.tvWisdomLandBack.setOnClickListener(mCallback78);
        }
        // These writes use values computed under the same 0x54 mask, so they never apply stale
        // defaults.
        if ((dirtyFlags & 0x54L) != 0) {

            this.iconWisdomBack.setVisibility(vmIsWisdomViewVISIBLEViewGONE);
            this.ivExit.setVisibility(vmIsWisdomViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmIsWisdomViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmIsWisdomViewGONEViewVISIBLE);
            this.tvWisdomLandBack.setVisibility(vmIsWisdomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.layoutAlert.setVisibility(vmOnMoreVisViewGONEViewVISIBLE);
        }
        // The same height goes to three views; with a height of 24 each gets setWidthHeight(view,
        // 0, 24), and a null vm passes 0.
        if ((dirtyFlags & 0x51L) != 0) {

            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView1, (float) 0, (float) vmStartBarHeightInt0);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView13, (float) 0, (float) vmStartBarHeightInt0);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.viewBar, (float) 0, (float) vmStartBarHeightInt0);
        }
        // Both badge views share one computed visibility, so they always show or hide together.
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView4.setVisibility(vmGroupRedDotNumGetInt0RedDotVmGroupRedDotNumGetInt0View);
            this.mboundView9.setVisibility(vmGroupRedDotNumGetInt0RedDotVmGroupRedDotNumGetInt0View);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local once and checks that copy, so a view model
        // swapped or cleared on another thread mid-click cannot turn into a null call; a click
        // before the view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Source 1 is tvWisdomLandBack; source 4 below, iconWisdomBack, calls the same
                // onBack.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source 2 is mboundView5; sources 5 (ivPhone) and 8 (mboundView14) make the
                    // same call, passing the clicked view along.
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;
                // terminvm != null
                boolean terminvmJavaLangObjectNull = false;



                terminvmJavaLangObjectNull = (terminvm) != (null);
                if (terminvmJavaLangObjectNull) {




                    // Source 3 is mboundView6 and source 6 is ivExit; both pass the clicked view
                    // to terminvm, so this is the only place terminvm is used.
                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;
                // terminvm != null
                boolean terminvmJavaLangObjectNull = false;



                terminvmJavaLangObjectNull = (terminvm) != (null);
                if (terminvmJavaLangObjectNull) {




                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 7 is layoutAlert, which is visible only while OnMoreVis is false.
                    vm.onMoreClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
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
