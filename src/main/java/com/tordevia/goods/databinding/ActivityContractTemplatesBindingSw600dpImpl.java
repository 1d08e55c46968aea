/*
 * Connects a ContractTemplatesViewModel to the views of the contract templates screen. The
 * inflated view tree is mapped into an array, the typed views are handed to the base binding, and
 * three click callbacks are wired back to view-model methods. Changes arrive through setVm or
 * through the eight observable fields this class registers on, and each one ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the values whose bits are set, and pushes them into images, text, colours and
 * visibility. Clicks return through the generated OnClickListener into _internalCallbackOnClick,
 * which dispatches by callback id.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.goods.BR;

/**
 * Implements the callback Listener so the three OnClickListener instances built in the constructor
 * can route their clicks back here by numeric id.
 */
public class ActivityContractTemplatesBindingSw600dpImpl extends ActivityContractTemplatesBinding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // slots 12 to 17 of the bindings array; slots 0 to 11 hold the root and the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordevia.goods.R.id.container, 12);
        sViewsWithIds.put(com.tordevia.goods.R.id.ll_layout, 13);
        sViewsWithIds.put(com.tordevia.goods.R.id.ivSearch, 14);
        sViewsWithIds.put(com.tordevia.goods.R.id.et_key, 15);
        sViewsWithIds.put(com.tordevia.goods.R.id.page_refresh, 16);
        sViewsWithIds.put(com.tordevia.goods.R.id.rv_list, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback carries an id: mCallback14 is 1, mCallback15 is 2 and mCallback16 is 3.
     * _internalCallbackOnClick switches on that id, so the number in the field name does not match
     * the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContractTemplatesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index from 0 to 17 used in
        // sViewsWithIds and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityContractTemplatesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the eight local observable ids, 0 to 7, that onFieldChange and
        // updateRegistration use. The casts fix the view type expected at each slot, so a view of
        // another type at that index fails with a ClassCastException.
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
        // Tags on bound views are cleared once mapping is done; only the root keeps a tag, set by
        // setRootTag to this binding.
        this.ivAre.setTag(null);
        this.ivType.setTag(null);
        this.layoutAre.setTag(null);
        this.layoutType.setTag(null);
        this.layoutVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvAreCount.setTag(null);
        this.tvFreeCount.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.tordevia.goods.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.tordevia.goods.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with only the 0x200 bit, so the first
        // executeBindings sets every value and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits 0x1 to 0x80 mark the eight observables by local id, 0x100 marks a new vm and 0x200
        // marks a full refresh. Every mask in executeBindings includes 0x300, so 0x200 alone
        // re-evaluates every expression.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending work, including the full-refresh bit 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known. Any other id leaves state untouched and returns false.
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
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is in every per-value mask, so a new view model, or null, makes all eight
            // observables be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Ids outside 0 to
        // 7 return false and schedule nothing.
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
    private boolean onChangeVmIndustryOpen(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmIndustryOpen, int fieldId) {
        // Observable fields report a set with BR._all, and only that id marks the bit; any other
        // field id returns false. Each handler sets bit 1 << localId, here 0x1 for id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndustryShow(androidx.databinding.ObservableInt VmIndustryShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeOpenSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmTypeOpenSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeColor(androidx.databinding.ObservableInt VmTypeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeNumShow(androidx.databinding.ObservableInt VmTypeNumShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableBoolean VmIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndustryColor(androidx.databinding.ObservableInt VmIndustryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is 1 << 7, matching local id 7, the last of the eight handlers.
     */
    private boolean onChangeVmRemindText(androidx.databinding.ObservableField<java.lang.String> VmRemindText, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
        int vmIndustryShowInt0 = 0;
        android.graphics.drawable.Drawable vmIndustryOpenDrawable = null;
        androidx.databinding.ObservableInt vmTypeColor = null;
        int vmIndustryColorInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmRemindText = null;
        androidx.databinding.ObservableInt vmTypeNumShow = null;
        boolean vmIndustryShowInt0Int1None = false;
        android.graphics.drawable.Drawable vmTypeOpenSrcDrawable = null;
        androidx.databinding.ObservableInt vmIndustryShow = null;
        androidx.databinding.ObservableInt vmIndustryColor = null;
        java.lang.String vmTypeNumShowInt0StringVmTypeNumShowInt0 = null;
        java.lang.String vmIndustryShowInt0StringVmIndustryShowInt0 = null;
        int vmTypeNumShowInt0 = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmTypeOpenSrc = null;
        int vmIndustryShowInt0Int1EmptyVmIndustryShowInt0Int1Int8 = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIndustryOpen = null;
        int vmTypeNumShowInt0Int1OneInt0Int0 = 0;
        boolean vmTypeNumShowInt0Int1One = false;
        int vmTypeColorInt0 = 0;
        java.lang.String vmRemindTextGet = null;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        int vmIsVipInt8Int0 = 0;
        boolean vmIsVipGet = false;

        // 0x3ff covers bits 0x1 through 0x200. When none of them is set, no value is read and none
        // of the view updates below run.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its observable's bit, 0x100 or 0x200 is set. For example, 0x301
            // matches flags 0x1, 0x100 or 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.industryOpen
                        vmIndustryOpen = vm.getIndustryOpen();
                    }
                    // updateRegistration moves the listener under id 0 to the current observable,
                    // so a replaced observable no longer reaches onFieldChange. With vm null it
                    // receives null, and the drawable stays null.
                    updateRegistration(0, vmIndustryOpen);


                    if (vmIndustryOpen != null) {
                        // read vm.industryOpen.get()
                        vmIndustryOpenDrawable = vmIndustryOpen.get();
                    }
            }
            // A count of 3 yields text "3" and VISIBLE for tvAreCount. A count of 0, a null vm or
            // a null field yields text "0" and GONE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.industryShow
                        vmIndustryShow = vm.getIndustryShow();
                    }
                    updateRegistration(1, vmIndustryShow);


                    if (vmIndustryShow != null) {
                        // read vm.industryShow.get()
                        vmIndustryShowInt0 = vmIndustryShow.get();
                    }


                    // read vm.industryShow.get() != 0
                    vmIndustryShowInt0Int1None = (vmIndustryShowInt0) != (0);
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmIndustryShowInt0Int1None) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read "" + vm.industryShow.get()
                    vmIndustryShowInt0StringVmIndustryShowInt0 = ("") + (vmIndustryShowInt0);


                    // read vm.industryShow.get() != 0 ? View.VISIBLE : View.GONE
                    vmIndustryShowInt0Int1EmptyVmIndustryShowInt0Int1Int8 = (vmIndustryShowInt0Int1None) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // With no view model or a null typeOpenSrc, ivType receives a null drawable.
                    if (vm != null) {
                        // read vm.typeOpenSrc
                        vmTypeOpenSrc = vm.getTypeOpenSrc();
                    }
                    updateRegistration(2, vmTypeOpenSrc);


                    if (vmTypeOpenSrc != null) {
                        // read vm.typeOpenSrc.get()
                        vmTypeOpenSrcDrawable = vmTypeOpenSrc.get();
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
                        vmTypeColorInt0 = vmTypeColor.get();
                    }
            }
            // The literal 0 and 8 equal View.VISIBLE and View.GONE. A typeNumShow of 5 shows "5",
            // and 0 hides tvTypeCount while still setting its text to "0".
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.typeNumShow
                        vmTypeNumShow = vm.getTypeNumShow();
                    }
                    updateRegistration(4, vmTypeNumShow);


                    if (vmTypeNumShow != null) {
                        // read vm.typeNumShow.get()
                        vmTypeNumShowInt0 = vmTypeNumShow.get();
                    }


                    // read vm.typeNumShow.get() != 0
                    vmTypeNumShowInt0Int1One = (vmTypeNumShowInt0) != (0);
                if((dirtyFlags & 0x310L) != 0) {
                    if(vmTypeNumShowInt0Int1One) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.typeNumShow.get() != 0 ? 0 : 8
                    vmTypeNumShowInt0Int1OneInt0Int0 = ((vmTypeNumShowInt0Int1One) ? (0) : (8));


                    // read "" + vm.typeNumShow.get()
                    vmTypeNumShowInt0StringVmTypeNumShowInt0 = ("") + (vmTypeNumShowInt0);
            }
            // isVip true hides layoutVip. False, which includes a null vm or field, shows it.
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
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmIsVipGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isVip.get() ? View.GONE : View.VISIBLE
                    vmIsVipInt8Int0 = (vmIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // With no view model the colour stays 0, a fully transparent ARGB value, and is passed
            // to setTextColor unchanged.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.industryColor
                        vmIndustryColor = vm.getIndustryColor();
                    }
                    updateRegistration(6, vmIndustryColor);


                    if (vmIndustryColor != null) {
                        // read vm.industryColor.get()
                        vmIndustryColorInt0 = vmIndustryColor.get();
                    }
            }
            // With no view model or a null remindText, vmRemindTextGet stays null and is passed as
            // is to the text adapter.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.remindText
                        vmRemindText = vm.getRemindText();
                    }
                    updateRegistration(7, vmRemindText);


                    if (vmRemindText != null) {
                        // read vm.remindText.get()
                        vmRemindTextGet = vmRemindText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAre, vmIndustryOpenDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, vmTypeOpenSrcDrawable);
        }
        // Listeners and the nav bar flag are applied only on a full refresh (0x200), which the
        // constructor triggers; setVm alone does not repeat them. The callbacks need no rebind
        // because they read mVm at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutAre.setOnClickListener(mCallback15);
            this.layoutType.setOnClickListener(mCallback14);
            this.layoutVip.setOnClickListener(mCallback16);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        // Visibility updates run only when their own bit, 0x100 or 0x200 changed, so an unrelated
        // observable change leaves these views alone.
        if ((dirtyFlags & 0x320L) != 0) {

            this.layoutVip.setVisibility(vmIsVipInt8Int0);
        }
        // Visibility and text come from the same snapshot of industryShow, so a count read once
        // drives both.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvAreCount.setVisibility(vmIndustryShowInt0Int1EmptyVmIndustryShowInt0Int1Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreCount, vmIndustryShowInt0StringVmIndustryShowInt0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeCount, vmRemindTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvIndustry.setTextColor(vmIndustryColorInt0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvType.setTextColor(vmTypeColorInt0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvTypeCount.setVisibility(vmTypeNumShowInt0Int1OneInt0Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCount, vmTypeNumShowInt0StringVmTypeNumShowInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the constructor: 1 is layoutType, 2 is layoutAre and 3 is layoutVip.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                // mVm is read once into a local so a concurrent setVm cannot null it between the
                // check and the call. With no view model the click is dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.typeOnclick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The clicked view is passed unchanged to the view-model handler, as in the
                    // other two cases.
                    vm.industryOnclick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Reached from layoutVip, which the 0x320 bindings hide when isVip is true, so
                    // this call is only made while the view is shown.
                    vm.openVip(callbackArg_0);
                }
                break;
            }
        }
    }
}
