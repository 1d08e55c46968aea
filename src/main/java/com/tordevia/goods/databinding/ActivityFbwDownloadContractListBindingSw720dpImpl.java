/*
 * Connects a FbwDownLoadContractListViewModel to a screen made of a navigation bar, a search
 * field, a refreshable list and two filter rows, type and industry. Six observables on the model
 * supply the row icons, the row text colours and two counter badges. Each change ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings swaps the mask out under the lock, refreshes
 * only the groups whose bits are set and then updates those views. Clicks on the rows pass through
 * callbacks numbered 1 and 2 to the model set at that moment.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

/**
 * Acting as the callback Listener lets both click callback objects forward their clicks, tagged
 * with ids 1 and 2, to _internalCallbackOnClick.
 */
public class ActivityFbwDownloadContractListBindingSw720dpImpl extends ActivityFbwDownloadContractListBinding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, null is passed to mapBindings for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views that have no binding expression into slots 10 to 15 of the bindings array; slots
     * 0 to 9 hold the tagged views, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.ll_layout, 11);
        sViewsWithIds.put(R.id.ivSearch, 12);
        sViewsWithIds.put(R.id.et_key, 13);
        sViewsWithIds.put(R.id.page_refresh, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mIndustryClickListener;
    /**
     * Its callback id is 1, while the industry listener uses 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mTypeClickListener;

    public ActivityFbwDownloadContractListBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots covers indexes 0 through 15; the private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFbwDownloadContractListBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, which matches the six cases of onFieldChange. Each
        // view is picked out of the array by slot index, so these indexes and casts have to match
        // the layout.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[4]
            );
        // Removes the tags that let mapBindings locate these views.
        this.ivAre.setTag(null);
        this.ivType.setTag(null);
        this.layoutAre.setTag(null);
        this.layoutType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navBar.setTag(null);
        this.tvAreCount.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeCount.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mIndustryClickListener = new com.tordevia.goods.generated.callback.OnClickListener(this, 2);
        mTypeClickListener = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        // Although the field initializer starts with all bits set, this call leaves only 0x80.
        // That bit is in every group mask, so the first pass still reads all six observables and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 covers every other bit, so it overwrites any pending mask instead of being ORed
            // in.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero mask, such as the 0x40 left by setVm alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel Vm) {
        // The new model is stored before marking dirty so the next pass reads it. Because 0x40
        // appears in every group mask, all six observables are taken from the new model and
        // re-registered, replacing the old subscriptions.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Informs observers of this binding about the vm change and queues executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases are the slots used with updateRegistration: 0 typeColor, 1 typeNumShow, 2
        // industryOpen, 3 industryColor, 4 industryShow, 5 typeOpenSrc. Returning true triggers a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTypeColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTypeNumShow((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmIndustryOpen((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmIndustryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmIndustryShow((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmTypeOpenSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableInt and ObservableField send on set, by ORing bit
     * 0x1. The next five handlers do the same with 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeVmTypeColor(androidx.databinding.ObservableInt VmTypeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeNumShow(androidx.databinding.ObservableInt VmTypeNumShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndustryOpen(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmIndustryOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndustryColor(androidx.databinding.ObservableInt VmIndustryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndustryShow(androidx.databinding.ObservableInt VmIndustryShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeOpenSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmTypeOpenSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the mask and resets it inside the lock, so a change made during binding lands in
        // the fresh mask and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTypeColorGet = 0;
        androidx.databinding.ObservableInt vmTypeNumShow = null;
        java.lang.String vmTypeNumShowToString = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIndustryOpen = null;
        android.graphics.drawable.Drawable vmIndustryOpenGet = null;
        androidx.databinding.ObservableInt vmIndustryColor = null;
        int vmIndustryColorGet = 0;
        androidx.databinding.ObservableInt vmIndustryShow = null;
        int vmIndustryShowGet = 0;
        java.lang.String vmIndustryShowToString = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmTypeOpenSrc = null;
        android.graphics.drawable.Drawable vmTypeOpenSrcGet = null;
        // A single read of mVm serves the whole pass, even if setVm runs meanwhile.
        com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel vm = mVm;
        boolean vmTypeNumShowJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIndustryShowGetInt0 = false;
        int vmTypeNumShowGet = 0;
        androidx.databinding.ObservableInt vmTypeColor = null;

        // 0xff spans bits 0 to 7: the six observable bits, the vm bit and the full-rebind bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // Group masks are 0x80 plus 0x40 plus one field bit, here 0xc1 for typeColor. A mask
            // of only 0x1 enters just this group, while 0x40 enters all six.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.typeColor
                        vmTypeColor = vm.getTypeColor();
                    }
                    // Points slot 0 at the current observable and drops any earlier one; with a
                    // null vm the slot is cleared and the colour keeps its default of 0.
                    updateRegistration(0, vmTypeColor);


                    if (vmTypeColor != null) {
                        // read vm.typeColor.get()
                        vmTypeColorGet = vmTypeColor.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.typeNumShow
                        vmTypeNumShow = vm.getTypeNumShow();
                    }
                    updateRegistration(1, vmTypeNumShow);


                    // If vm or the observable is null the count stays 0, so the badge text is "0"
                    // and the badge is hidden.
                    if (vmTypeNumShow != null) {
                        // read vm.typeNumShow.get()
                        vmTypeNumShowGet = vmTypeNumShow.get();
                    }


                    // read ("") + (vm.typeNumShow.get())
                    vmTypeNumShowToString = ("") + (vmTypeNumShowGet);
                    // read (vm.typeNumShow.get()) != (0)
                    vmTypeNumShowJavaLangObjectNull = (vmTypeNumShowGet) != (0);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmTypeNumShowJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc4 adds industryOpen's bit 0x4. A null vm leaves the drawable null, which clears
            // the icon.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.industryOpen
                        vmIndustryOpen = vm.getIndustryOpen();
                    }
                    updateRegistration(2, vmIndustryOpen);


                    if (vmIndustryOpen != null) {
                        // read vm.industryOpen.get()
                        vmIndustryOpenGet = vmIndustryOpen.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.industryColor
                        vmIndustryColor = vm.getIndustryColor();
                    }
                    updateRegistration(3, vmIndustryColor);


                    if (vmIndustryColor != null) {
                        // read vm.industryColor.get()
                        vmIndustryColorGet = vmIndustryColor.get();
                    }
            }
            // 0xd0 combines 0x80, 0x40 and 0x10. For example, a count of 5 gives "5" with
            // tvAreCount VISIBLE, and 0 gives "0" with GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.industryShow
                        vmIndustryShow = vm.getIndustryShow();
                    }
                    updateRegistration(4, vmIndustryShow);


                    if (vmIndustryShow != null) {
                        // read vm.industryShow.get()
                        vmIndustryShowGet = vmIndustryShow.get();
                    }


                    // read (vm.industryShow.get()) != (0)
                    androidxDatabindingViewDataBindingSafeUnboxVmIndustryShowGetInt0 = (vmIndustryShowGet) != (0);
                    // read ("") + (vm.industryShow.get())
                    vmIndustryShowToString = ("") + (vmIndustryShowGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIndustryShowGetInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xe0 adds typeOpenSrc's bit 0x20, in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.typeOpenSrc
                        vmTypeOpenSrc = vm.getTypeOpenSrc();
                    }
                    updateRegistration(5, vmTypeOpenSrc);


                    if (vmTypeOpenSrc != null) {
                        // read vm.typeOpenSrc.get()
                        vmTypeOpenSrcGet = vmTypeOpenSrc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Every setter reuses the mask of its read, so views are updated only from values
            // computed in this pass and never from the default-valued locals.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAre, vmIndustryOpenGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, vmTypeOpenSrcGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full rebind (0x80) attaches listeners and calls setNavChannelCheck. A new vm
            // needs no new listeners because the click handler reads mVm at the time of the click.
            this.layoutAre.setOnClickListener(mIndustryClickListener);
            this.layoutType.setOnClickListener(mTypeClickListener);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The badge shows for any nonzero industryShow and is GONE at zero; its text is
            // updated in both cases.
            this.tvAreCount.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxVmIndustryShowGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreCount, vmIndustryShowToString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvIndustry.setTextColor(vmIndustryColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Applies the int colour read from typeColor, or 0 when there is no model.
            this.tvType.setTextColor(vmTypeColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvTypeCount.setVisibility(((vmTypeNumShowJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCount, vmTypeNumShowToString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm
        com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel vm1 = mVm;



        // Routes by callback id: 1 forwards the view to typeOnclick through vm1, and 2 forwards it
        // to industryOnclick through vm. mVm is read again at click time, and the click is dropped
        // if no model is set.
        switch(sourceId) {
            case 1: {
                // vm
                vm1 = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm1) != (null);
                if (vmJavaLangObjectNull) {

                    vm1.typeOnclick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {

                    vm.industryOnclick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.typeColor
        flag 1 (0x2L): vm.typeNumShow
        flag 2 (0x4L): vm.industryOpen
        flag 3 (0x8L): vm.industryColor
        flag 4 (0x10L): vm.industryShow
        flag 5 (0x20L): vm.typeOpenSrc
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.typeNumShow.get() != 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.typeNumShow.get() != 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.industryShow.get() != 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.industryShow.get() != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
