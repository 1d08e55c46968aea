/*
 * Connects the large-screen contract templates layout to a ContractTemplatesViewModel using the
 * AndroidX data binding library. The constructor collects the views through mapBindings and
 * triggers a first full bind. setVm and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock, rereads only the dirty
 * view-model observables, re-registers them, and writes the values to the matching views. The
 * three click listeners share this class as their target, and each forwards the click to a
 * view-model method through _internalCallbackOnClick by its source id.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;
import com.tordevia.goods.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the OnClickListener objects built in the constructor
 * with ids 1 to 3 call back into _internalCallbackOnClick on this binding.
 */
public class ActivityContractTemplatesBindingSw720dpImpl extends ActivityContractTemplatesBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps plain view ids to slots 12 to 17 of the bindings array; slots 0 to 11 are the views
        // that carry binding expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.ll_layout, 13);
        sViewsWithIds.put(R.id.ivSearch, 14);
        sViewsWithIds.put(R.id.et_key, 15);
        sViewsWithIds.put(R.id.page_refresh, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mVipvmIndustryClickAndroidViewViewOnClickListener;
    /**
     * All three listeners are final and built once in the constructor; executeBindings attaches
     * them only on the first-bind flag 0x200.
     */
    @Nullable
    private final android.view.View.OnClickListener mVipvmTypeClickAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mVipvmIndustryAreVipClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an 18-slot array, so indices 0 to 17 are the only
     * valid ones in the private constructor.
     */
    public ActivityContractTemplatesBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityContractTemplatesBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and updateRegistration; the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, so no stale tag stays on
        // them after binding.
        this.ivAre.setTag(null);
        this.ivType.setTag(null);
        this.layoutAre.setTag(null);
        this.layoutType.setTag(null);
        this.layoutVip.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is kept here because the parent binding
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvAreCount.setTag(null);
        this.tvFreeCount.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeCount.setTag(null);
        // Tags the root with this binding so the library can look the binding up again from the
        // root view.
        setRootTag(root);
        // listeners
        mVipvmIndustryClickAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mVipvmTypeClickAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mVipvmIndustryAreVipClickAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        // Called last, after every field is set, so the first scheduled bind sees fully built
        // listeners and views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, yet every read mask in executeBindings includes it; for
                // example 0x200 & 0x301 = 0x200 is nonzero, so all eight fields are read and the
                // one-time setup runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, because observable callbacks can set flags
        // from other threads.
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
        // Only BR.vm is handled; any other id returns false to tell the caller that this layout
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((com.tordevia.goods.invoice.vm.ContractTemplatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.goods.invoice.vm.ContractTemplatesViewModel Vm) {
        // Sets bit 8 (0x100), which every field mask 0x3xx contains, so a new or null view model
        // causes all eight observables to be reread and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and slot n sets bit 1 <<
        // n, from 0x1 for industryOpen to 0x80 for remindText; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndustryOpen((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmIndustryShow((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmTypeOpenSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmTypeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmTypeNumShow((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIndustryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmRemindText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler reacts only to BR._all, which marks the whole observable as changed;
     * a notification with any other property id returns false and leaves the flags unchanged.
     */
    private boolean onChangeVmIndustryOpen(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndustryShow(androidx.databinding.ObservableInt Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeOpenSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeColor(androidx.databinding.ObservableInt Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeNumShow(androidx.databinding.ObservableInt Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableBoolean Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndustryColor(androidx.databinding.ObservableInt Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemindText(androidx.databinding.ObservableField<java.lang.String> Vmtin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // bind sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIndustryShowGetInt0 = 0;
        int vmTypeNumShowGetInt0 = 0;
        androidx.databinding.ObservableInt vmIndustryColor = null;
        androidx.databinding.ObservableInt vmTypeNumShow = null;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIndustryOpen = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmTypeOpenSrc = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemindText = null;
        androidx.databinding.ObservableInt vmTypeColor = null;
        int vmTypeColorGetInt = 0;
        androidx.databinding.ObservableInt vmIndustryShow = null;
        com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
        java.lang.String remindTextGet = null;
        java.lang.String vmIndustryShowInt0Int = null;
        android.graphics.drawable.Drawable vmTypeOpenSrcGet = null;
        java.lang.String vmTypeNumShowInt0Int = null;
        int vmIndustryColorGetInt = 0;
        boolean vmIsVipGet = false;
        android.graphics.drawable.Drawable vmIndustryOpenGet = null;
        int vmIndustryShowGetInt0JavaLangObjectNullViewVISIBLEViewGONE = 0;
        int vmTypeNumShowGetInt0JavaLangObjectNullViewVISIBLEViewGONE = 0;
        int vmIsVipGetViewGONEViewVISIBLE = 0;

        // 0x3ff covers bits 0 to 9, so this block runs when any field, the vm, or the first-bind
        // flag is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 joins bit 0 (industryOpen), bit 8 (vm) and bit 9 (first bind); each later
            // block uses the same pattern for its own bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (vm != null) {
                        // read vm.industryOpen
                        vmIndustryOpen = vm.getIndustryOpen();
                    }
                    // Moves the slot 0 listener onto the current observable, or removes it when
                    // the observable is null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, vmIndustryOpen);


                    // When vm or the field is null the drawable stays null, and the
                    // setImageDrawable call below then clears ivAre.
                    if (vmIndustryOpen != null) {
                        // read vm.industryOpen.get()
                        vmIndustryOpenGet = vmIndustryOpen.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (vm != null) {
                        // read vm.industryShow
                        vmIndustryShow = vm.getIndustryShow();
                    }
                    updateRegistration(1, vmIndustryShow);


                    if (vmIndustryShow != null) {
                        // read vm.industryShow.get()
                        vmIndustryShowGetInt0 = vmIndustryShow.get();
                    }


                    // read ((vm.industryShow.get()) != (0))
                    boolean vmIndustryShowGetInt0JavaLangObjectNull = false;
                    // A count of 0 hides tvAreCount with GONE; a count of 3 makes it VISIBLE with
                    // the text "3", and a null vm gives 0 and hides it.
                    vmIndustryShowGetInt0JavaLangObjectNull = (vmIndustryShowGetInt0) != (0);

                    // read ((vm.industryShow.get()) != (0)) ? View.VISIBLE : View.GONE
                    vmIndustryShowGetInt0JavaLangObjectNullViewVISIBLEViewGONE = ((vmIndustryShowGetInt0JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf((vm.industryShow.get()))
                    vmIndustryShowInt0Int = java.lang.String.valueOf((vmIndustryShowGetInt0));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (vm != null) {
                        // read vm.typeOpenSrc
                        vmTypeOpenSrc = vm.getTypeOpenSrc();
                    }
                    updateRegistration(2, vmTypeOpenSrc);


                    if (vmTypeOpenSrc != null) {
                        // read vm.typeOpenSrc.get()
                        vmTypeOpenSrcGet = vmTypeOpenSrc.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (vm != null) {
                        // read vm.typeColor
                        vmTypeColor = vm.getTypeColor();
                    }
                    updateRegistration(3, vmTypeColor);


                    if (vmTypeColor != null) {
                        // read vm.typeColor.get()
                        vmTypeColorGetInt = vmTypeColor.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (vm != null) {
                        // read vm.typeNumShow
                        vmTypeNumShow = vm.getTypeNumShow();
                    }
                    updateRegistration(4, vmTypeNumShow);


                    if (vmTypeNumShow != null) {
                        // read vm.typeNumShow.get()
                        vmTypeNumShowGetInt0 = vmTypeNumShow.get();
                    }


                    // read ((vm.typeNumShow.get()) != (0))
                    boolean vmTypeNumShowGetInt0JavaLangObjectNull = false;
                    // Same rule for the type count: a zero hides tvTypeCount, and any other value
                    // is shown as its decimal string.
                    vmTypeNumShowGetInt0JavaLangObjectNull = (vmTypeNumShowGetInt0) != (0);

                    // read ((vm.typeNumShow.get()) != (0)) ? View.VISIBLE : View.GONE
                    vmTypeNumShowGetInt0JavaLangObjectNullViewVISIBLEViewGONE = ((vmTypeNumShowGetInt0JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf((vm.typeNumShow.get()))
                    vmTypeNumShowInt0Int = java.lang.String.valueOf((vmTypeNumShowGetInt0));
            }
            // The VIP visibility is inverted: isVip true gives GONE for layoutVip, while false or
            // a null vm leaves it VISIBLE.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (vm != null) {
                        // read vm.isVip
                        vmIsVip = vm.isVip();
                    }
                    updateRegistration(5, vmIsVip);


                    if (vmIsVip != null) {
                        // read vm.isVip.get()
                        vmIsVipGet = vmIsVip.get();
                    }


                    // read (vm.isVip.get()) ? View.GONE : View.VISIBLE
                    vmIsVipGetViewGONEViewVISIBLE = ((vmIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null vm or null field leaves the color at 0, which as an ARGB color is fully
            // transparent.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (vm != null) {
                        // read vm.industryColor
                        vmIndustryColor = vm.getIndustryColor();
                    }
                    updateRegistration(6, vmIndustryColor);


                    if (vmIndustryColor != null) {
                        // read vm.industryColor.get()
                        vmIndustryColorGetInt = vmIndustryColor.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (vm != null) {
                        // read vm.remindText
                        vmRemindText = vm.getRemindText();
                    }
                    updateRegistration(7, vmRemindText);


                    if (vmRemindText != null) {
                        // read vm.remindText.get()
                        remindTextGet = vmRemindText.get();
                    }
            }
        }
        // Each view write uses the same mask as its read block above, so a view is touched only
        // when its own source was reread.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvAreCount.setVisibility(vmIndustryShowGetInt0JavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreCount, vmIndustryShowInt0Int);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAre, vmIndustryOpenGet);
        }
        // Bit 9 is set only by invalidateAll, so the click listeners and the navigation bar
        // setting are applied on a full rebind, not when vm or a field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutAre.setOnClickListener(mVipvmIndustryClickAndroidViewViewOnClickListener);
            this.layoutType.setOnClickListener(mVipvmTypeClickAndroidViewViewOnClickListener);
            this.layoutVip.setOnClickListener(mVipvmIndustryAreVipClickAndroidViewViewOnClickListener);
            // Passes true to the project's setNavChannelCheck extension for the navigation bar.
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.layoutVip.setVisibility(vmIsVipGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeCount, remindTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvIndustry.setTextColor(vmIndustryColorGetInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvType.setTextColor(vmTypeColorGetInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvTypeCount.setVisibility(vmTypeNumShowGetInt0JavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCount, vmTypeNumShowInt0Int);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, vmTypeOpenSrcGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and the View
        // argument is the view that was clicked.
        switch(sourceId) {
            case 1: {
                // vm
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read when the click happens, not when the listener was attached, so a
                // click while no view model is set is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Forwards the type area click and its view to the view model.
                    vm.typeOnclick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Forwards the industry area click to the view model.
                    vm.industryOnclick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Forwards the VIP area click to the view model's openVip.
                    vm.openVip(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.industryOpen
        flag 1 (0x2L): vm.industryShow
        flag 2 (0x4L): vm.typeOpenSrc
        flag 3 (0x8L): vm.typeColor
        flag 4 (0x10L): vm.typeNumShow
        flag 5 (0x20L): vm.isVip
        flag 6 (0x40L): vm.industryColor
        flag 7 (0x80L): vm.remindText
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
