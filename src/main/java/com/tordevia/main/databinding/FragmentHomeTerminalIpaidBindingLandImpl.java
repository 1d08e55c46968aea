/*
 * Keeps a landscape home-terminal layout in step with two view models. vm has four observable
 * fields that set the bar height, red-dot visibility, wisdom-mode visibility and alert visibility;
 * terminvm is read only when an exit click arrives. Setters and field-change callbacks OR bits
 * into mDirtyFlags and ask for a rebind, and executeBindings takes those bits, re-reads just the
 * affected fields and updates the matching views. Eight click listeners, each built with a source
 * id, all lead to _internalCallbackOnClick, which reads the current view model at click time. The
 * constructor ends with invalidateAll, so the first pass attaches the listeners and applies every
 * value.
 */
package com.tordevia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.main.BR;
import com.tordevia.main.R;
import com.tordevia.main.vm.HomeTerminalViewModel;
import com.tordevia.main.vm.HomeViewModel;

/**
 * Implementing Listener lets every generated OnClickListener call back into this one object,
 * passing the source id it was built with.
 */
public class FragmentHomeTerminalIpaidBindingLandImpl extends FragmentHomeTerminalIpaidBinding implements com.tordevia.main.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views into slots 15–46 by their id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. The constructor casts those indices to
        // view types, so an index here must keep matching its cast there.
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
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * mboundView13, together with mboundView1 and viewBar, is resized from vm.startBarHeight
     * whenever bit 0x1, 0x10 or 0x40 is dirty.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * mboundView14 takes no bound value; it only receives the click listener for id 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shown only while isWisdom is true, in step with iconWisdomBack and tvWisdomLandBack.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * mboundView4 and mboundView9 share one visibility, taken from groupRedDotNum > 0.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Used only as a click target (id 2); nothing here sets its look.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Visible only outside wisdom mode, like ivExit; its clicks go to terminvm through id 3.
     */
    @NonNull
    private final com.tordevia.uilib.icfont.IconFontTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback74;
    /**
     * Callback numbers are offset from their source ids: mCallback70 is built with id 1, and each
     * later number adds one, up to mCallback77 with id 8.
     */
    @Nullable
    private final View.OnClickListener mCallback70;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback71;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40.
     * Every read and write of it outside executeBindings' local copy happens under this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills each slot either from a view's binding tag or from
     * sViewsWithIds. The private constructor then casts those slots into fields.
     */
    public FragmentHomeTerminalIpaidBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the number of binding slots: indices 0–14 are tagged views and 15–46 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed to the superclass in its parameter order, which is unrelated to slot order.
     * Reordering either list without the other would put the wrong views into the public fields.
     */
    private FragmentHomeTerminalIpaidBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched, matching slots 0–3 in onFieldChange.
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
        // Each mapped view's layout tag is cleared once its slot is filled, so later getTag calls
        // on these views return null.
        this.drawerLayout.setTag(null);
        // These two views keep a string tag instead of null. Code that reads the tag, such as font
        // scaling, sees this value rather than a binding marker.
        this.iconWisdomBack.setTag(iconWisdomBack.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.ivExit.setTag(null);
        this.ivPhone.setTag(ivPhone.getResources().getString(com.tordevia.utils.R.string.common_font_scan_20_22_24));
        this.layoutAlert.setTag(null);
        // These slots have no public field, so they are kept in private fields for executeBindings
        // and the listener wiring.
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
        // setRootTag stores this binding on root, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // listeners
        mCallback74 = new com.tordevia.main.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.tordevia.main.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.tordevia.main.generated.callback.OnClickListener(this, 7);
        mCallback75 = new com.tordevia.main.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.tordevia.main.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.tordevia.main.generated.callback.OnClickListener(this, 8);
        mCallback72 = new com.tordevia.main.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.tordevia.main.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x40 replaces all pending bits. That is enough because every block in
                // executeBindings includes 0x40 in its mask.
                mDirtyFlags = 0x40L;
        }
        // requestRebind asks the base class to schedule executeBindings. Several requests made
        // before that pass still lead to one pass, because pending bits stay in mDirtyFlags until
        // that pass clears them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 for terminvm alone, reports pending work, even though
            // executeBindings does nothing visible for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.vm and BR.terminvm, so a caller can tell whether this layout
     * declares the variable. A null value is accepted and clears the variable; an object of
     * another type throws ClassCastException at the cast.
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
     * The field is written before the flag is set, so the next executeBindings reads the new vm.
     * Bit 0x10 is in every field mask, so all four fields are re-read and re-registered against
     * the new vm. With null, the next pass unregisters all four fields, sets the bar height to 0,
     * hides mboundView4 and mboundView9, shows layoutAlert and applies the non-wisdom
     * visibilities.
     */
    @Override
    public void setVm(@Nullable HomeViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * notifyPropertyChanged(BR.terminvm) still tells property listeners on this binding that the
     * variable changed, even though no view depends on it.
     */
    @Override
    public void setTerminvm(@Nullable HomeTerminalViewModel terminvm) {
        this.mTerminvm = terminvm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.terminvm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true
     * tells the base class that the binding is dirty, so it requests a rebind; an id outside 0–3
     * returns false.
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
    private boolean onChangeVmStartBarHeight(androidx.databinding.ObservableInt VmStartBarHeight, int fieldId) {
        // Only a BR._all notification marks the field dirty. A notification for any other property
        // id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeVmStartBarHeight, but marks bit 0x2.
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
     * Marks bit 0x4, which drives the five wisdom-mode visibilities.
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
     * Marks bit 0x8, which drives layoutAlert.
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

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock before any view work. A change that lands
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at default values, but a view is updated only under the same mask that
        // computed its value. A default is therefore never written in place of a value that was
        // skipped.
        int vmStartBarHeightGet = 0;
        androidx.databinding.ObservableBoolean vmOnMoreVis = null;
        androidx.databinding.ObservableInt vmGroupRedDotNum = null;
        // vm is read once, so every block and every registration in this pass uses the same
        // instance even if setVm runs meanwhile.
        com.tordevia.main.vm.HomeViewModel vm = mVm;
        int layoutAlertAndroidViewVisibleViewVISIBLEViewGONE = 0;
        int vmIsWisdomIconWisdomBackAndroidViewVisibleViewGONEViewVISIBLE = 0;
        boolean vmOnMoreVisGet = false;
        androidx.databinding.ObservableBoolean vmIsWisdom = null;
        androidx.databinding.ObservableInt vmStartBarHeight = null;
        int vmGroupRedDotNumInt0View0View8 = 0;
        int vmIsWisdomIvExitAndroidViewVisibleViewVISIBLEViewGONE = 0;
        boolean vmGroupRedDotNumInt0 = false;
        boolean vmIsWisdomGet = false;

        // Bit layout of mDirtyFlags: 0x1 startBarHeight, 0x2 groupRedDotNum, 0x4 isWisdom, 0x8
        // onMoreVis, 0x10 vm, 0x20 terminvm, 0x40 full rebind. Mask 0x5f covers every bit except
        // 0x20, so replacing only terminvm recomputes nothing here; terminvm is read only when a
        // click arrives.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is 0x40 | 0x10 | 0x1: re-read the bar height on a full rebind, a new vm, or a
            // change to the ObservableInt itself. The other blocks follow the same pattern with
            // 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read vm != null ? vm.startBarHeight : null
                    vmStartBarHeight = ((vm != null) ? vm.getStartBarHeight() : null);
                    // Slot 0 must match case 0 in onFieldChange. Passing null when vm or the field
                    // is null drops the old listener, so a replaced vm stops driving this layout.
                    updateRegistration(0, vmStartBarHeight);
                    // With no vm the height stays 0, and the bar views below are sized to zero
                    // height.
                    if (vmStartBarHeight != null) {
                        // read vm.startBarHeight.get()
                        vmStartBarHeightGet = vmStartBarHeight.get();
                    }
            }
            // Example: groupRedDotNum.set(3) reports BR._all, so onChangeVmGroupRedDotNum sets 0x2
            // and this block reads 3 > 0 and picks 0 (VISIBLE). After set(0) it picks 8 (GONE) for
            // mboundView4 and mboundView9.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read vm != null ? vm.groupRedDotNum : null
                    vmGroupRedDotNum = ((vm != null) ? vm.getGroupRedDotNum() : null);
                    // Slot 1 matches case 1 in onFieldChange. A null here drops any listener left
                    // on an older vm's field.
                    updateRegistration(1, vmGroupRedDotNum);

                    // read vm.groupRedDotNum.get() > 0
                    vmGroupRedDotNumInt0 = ((vmGroupRedDotNum != null) ? vmGroupRedDotNum.get() : 0) > 0;
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmGroupRedDotNumInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.groupRedDotNum.get() > 0 ? View.VISIBLE : View.GONE
                    vmGroupRedDotNumInt0View0View8 = ((vmGroupRedDotNumInt0) ? (0) : (8));
            }
            // Example: isWisdom true gives VISIBLE for iconWisdomBack, mboundView3 and
            // tvWisdomLandBack and GONE for ivExit and mboundView6; false swaps the two groups.
            if ((dirtyFlags & 0x54L) != 0) {

                    // read vm != null ? vm.isWisdom : null
                    vmIsWisdom = ((vm != null) ? vm.isWisdom() : null);
                    // Slot 2 matches case 2 in onFieldChange.
                    updateRegistration(2, vmIsWisdom);

                    // With no vm isWisdom reads false, which shows ivExit and mboundView6 and
                    // hides the back controls.
                    if (vmIsWisdom != null) {
                        // read vm.isWisdom.get()
                        vmIsWisdomGet = vmIsWisdom.get();
                    }
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmIsWisdomGet) {
                            dirtyFlags |= 0x4100L;
                    }
                    else {
                            dirtyFlags |= 0x2080L;
                    }
                }


                    // read vm.isWisdom.get() ? View.VISIBLE : View.GONE
                    vmIsWisdomIconWisdomBackAndroidViewVisibleViewGONEViewVISIBLE = ((vmIsWisdomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isWisdom.get() ? View.GONE : View.VISIBLE
                    vmIsWisdomIvExitAndroidViewVisibleViewVISIBLEViewGONE = ((vmIsWisdomGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: vm.onMoreVis.set(true) sets 0x8, this block computes GONE, and the later
            // 0x58 block hides layoutAlert.
            if ((dirtyFlags & 0x58L) != 0) {

                    // read vm != null ? vm.onMoreVis : null
                    vmOnMoreVis = ((vm != null) ? vm.getOnMoreVis() : null);
                    // Slot 3 matches case 3 in onFieldChange.
                    updateRegistration(3, vmOnMoreVis);

                    // With no vm onMoreVis reads false, which leaves layoutAlert VISIBLE.
                    if (vmOnMoreVis != null) {
                        // read vm.onMoreVis.get()
                        vmOnMoreVisGet = vmOnMoreVis.get();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(vmOnMoreVisGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.onMoreVis.get() ? View.GONE : View.VISIBLE
                    layoutAlertAndroidViewVisibleViewVISIBLEViewGONE = ((vmOnMoreVisGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // iconWisdomBack, mboundView3 and tvWisdomLandBack show only in wisdom mode, and
            // ivExit and mboundView6 show only outside it. Exactly one of the two groups is
            // visible at a time.
            this.iconWisdomBack.setVisibility(vmIsWisdomIconWisdomBackAndroidViewVisibleViewGONEViewVISIBLE);
            this.ivExit.setVisibility(vmIsWisdomIvExitAndroidViewVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsWisdomIconWisdomBackAndroidViewVisibleViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(vmIsWisdomIvExitAndroidViewVisibleViewVISIBLEViewGONE);
            this.tvWisdomLandBack.setVisibility(vmIsWisdomIconWisdomBackAndroidViewVisibleViewGONEViewVISIBLE);
        }
        // Listeners never change, so they are attached only on a full rebind (0x40), which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            // Wiring runs only on the 0x40 pass, so a new vm needs no re-wiring, because the click
            // handler reads mVm at click time.
            this.iconWisdomBack.setOnClickListener(mCallback73);
            this.ivExit.setOnClickListener(mCallback75);
            this.ivPhone.setOnClickListener(mCallback74);
            this.layoutAlert.setOnClickListener(mCallback76);
            this.mboundView14.setOnClickListener(mCallback77);
            this.mboundView5.setOnClickListener(mCallback71);
            this.mboundView6.setOnClickListener(mCallback72);
            this.tvWisdomLandBack.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.layoutAlert.setVisibility(layoutAlertAndroidViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Width 0.0f and height from vm.startBarHeight are applied to all three bar views, so
            // they always share the same height.
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView1, 0.0f, (float)vmStartBarHeightGet);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.mboundView13, 0.0f, (float)vmStartBarHeightGet);
            com.tordevia.base.ext.ViewExtKt.setWidthHeight(this.viewBar, 0.0f, (float)vmStartBarHeightGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.mboundView4.setVisibility(vmGroupRedDotNumInt0View0View8);
            this.mboundView9.setVisibility(vmGroupRedDotNumInt0View0View8);
        }
    }
    /**
     * sourceId is the id each listener was built with, and callbackArg_0 is the clicked view. Each
     * case copies mVm or mTerminvm into a local and calls it only when it is non-null, so clicks
     * before a view model is set, or after it is cleared, do nothing. An id outside 1–8 matches no
     * case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is tvWisdomLandBack and id 4 is iconWisdomBack; both call vm.onBack.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBack();
                }
                break;
            }
            // Ids 2, 5 and 8 (mboundView5, ivPhone, mboundView14) all call onPhoneClick with the
            // clicked view.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // onPhoneClick receives the clicked view itself, which is a different view for
                    // ids 2, 5 and 8.
                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            // Ids 3 and 6 (mboundView6, ivExit) go to the terminal view model, not vm.
            case 3: {
                // localize variables for thread safety
                // terminvm != null
                boolean terminvmJavaLangObjectNull = false;
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;



                terminvmJavaLangObjectNull = (terminvm) != (null);
                if (terminvmJavaLangObjectNull) {




                    // terminvm is set separately from vm, so these exit clicks do nothing while
                    // terminvm is null, even when vm is set.
                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // terminvm != null
                boolean terminvmJavaLangObjectNull = false;
                // terminvm
                com.tordevia.main.vm.HomeTerminalViewModel terminvm = mTerminvm;



                terminvmJavaLangObjectNull = (terminvm) != (null);
                if (terminvmJavaLangObjectNull) {




                    terminvm.showExitCheckPop(callbackArg_0);
                }
                break;
            }
            // Id 7 is layoutAlert, which is visible only while onMoreVis is false.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Unlike onPhoneClick, onMoreClick receives no view.
                    vm.onMoreClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordevia.main.vm.HomeViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPhoneClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
