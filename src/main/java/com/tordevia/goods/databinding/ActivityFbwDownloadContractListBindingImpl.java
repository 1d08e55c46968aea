/*
 * Keeps a layout's views in step with a FbwDownLoadContractListViewModel by tracking pending work
 * in the bitmask mDirtyFlags. setVm, invalidateAll and the observable callbacks routed through
 * onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * mask, re-reads only the view model fields whose groups are dirty, re-registers observers on
 * them, and pushes colors, drawables, counts and visibility into the views. Two click listeners
 * send taps on layoutAre and layoutType back to the view model through _internalCallbackOnClick.
 * Every read or write of the mask happens inside synchronized(this).
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class ActivityFbwDownloadContractListBindingImpl extends ActivityFbwDownloadContractListBinding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout declares no included layouts that carry their own bindings, so
     * mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 10 to 15 of the array that
     * mapBindings fills; the constructor reads those slots by the same numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.ll_layout, 11);
        sViewsWithIds.put(R.id.ivSearch, 12);
        sViewsWithIds.put(R.id.et_key, 13);
        sViewsWithIds.put(R.id.page_refresh, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for layoutAre; it is built with source id 2, which _internalCallbackOnClick
     * turns into vm.industryOnclick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for layoutType; it is built with source id 1, which _internalCallbackOnClick
     * turns into vm.typeOnclick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and returns a 16-slot array, indexed by binding
     * tag or by sViewsWithIds, that the private constructor unpacks.
     */
    public ActivityFbwDownloadContractListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observer slots, which matches localFieldId 0 to 5 in
     * onFieldChange. Each cast index must match the superclass parameter order, or a
     * ClassCastException is thrown or the wrong view is bound.
     */
    private ActivityFbwDownloadContractListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        // Clearing the tag that mapBindings used to find this view stops the view from being
        // mapped again as a binding target.
        this.ivAre.setTag(null);
        this.ivType.setTag(null);
        this.layoutAre.setTag(null);
        this.layoutType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvAreCount.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeCount.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tordevia.goods.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        // Called last because the 0x80 pass of executeBindings attaches mCallback1 and mCallback2,
        // so both must already be assigned. It also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it, which drops any other pending bits. Every group mask
     * (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so the next pass re-reads every value
     * and also re-attaches the click listeners and the nav bar setting.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; only executeBindings resets the mask to zero.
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
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 typeColor, 1
     * typeNumShow, 2 industryOpen, 3 industryColor, 4 industryShow, 5 typeOpenSrc. An unknown slot
     * returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Reacts only to BR._all, the id an ObservableInt sends when its value is set; any other field
     * id is ignored. Example: setting typeColor marks 0x1, and the next pass runs only the 0xc1
     * group, which recolors tvType.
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
    /**
     * Bit 0x2 falls only inside mask 0xc2, so a change re-reads typeNumShow and updates the text
     * and visibility of tvTypeCount.
     */
    private boolean onChangeVmTypeNumShow(androidx.databinding.ObservableInt VmTypeNumShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only inside mask 0xc4, so a change reloads the drawable shown in ivAre.
     */
    private boolean onChangeVmIndustryOpen(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmIndustryOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only inside mask 0xc8, so a change recolors tvIndustry.
     */
    private boolean onChangeVmIndustryColor(androidx.databinding.ObservableInt VmIndustryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only inside mask 0xd0, so a change updates the text and visibility of
     * tvAreCount.
     */
    private boolean onChangeVmIndustryShow(androidx.databinding.ObservableInt VmIndustryShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls only inside mask 0xe0, so a change reloads the drawable shown in ivType.
     */
    private boolean onChangeVmTypeOpenSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmTypeOpenSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 belongs to every group mask, so a new or null view model causes every value to be
     * re-read. 0x80 is not set, so the click listeners and nav bar setting are not applied again.
     */
    @Override
    public void setVm(@Nullable com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The mask is copied and zeroed under the lock. A change that arrives during this pass then
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm or any observable is null, int reads stay 0 and drawables stay null, so the
        // counts show "0" and are GONE, text colors become 0, and the images are cleared.
        com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel vm = mVm;
        androidx.databinding.ObservableInt vmTypeColor = null;
        int vmTypeColorGet = 0;
        androidx.databinding.ObservableInt vmTypeNumShow = null;
        int vmTypeNumShowGet = 0;
        java.lang.String vmTypeNumShowString = null;
        int vmTypeNumShowVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIndustryOpen = null;
        android.graphics.drawable.Drawable vmIndustryOpenGet = null;
        androidx.databinding.ObservableInt vmIndustryColor = null;
        int vmIndustryColorGet = 0;
        androidx.databinding.ObservableInt vmIndustryShow = null;
        int vmIndustryShowGet = 0;
        java.lang.String vmIndustryShowString = null;
        int vmIndustryShowVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmTypeOpenSrc = null;
        android.graphics.drawable.Drawable vmTypeOpenSrcGet = null;

        // 0xff covers the eight input bits 0x1 to 0x80; the higher bits are only set during this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the field's own bit 0x1, plus 0x40 for a new view model, plus 0x80 for a
            // full invalidate. Each group below follows this pattern with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read vm.typeColor
                        vmTypeColor = vm.getTypeColor();
                    }
                    // Runs even when the observable is null. This moves observer slot 0 to the
                    // current object, so a replaced view model stops feeding old values, and a
                    // null drops the observer.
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

                    if (vmTypeNumShow != null) {
                        // read vm.typeNumShow.get()
                        vmTypeNumShowGet = vmTypeNumShow.get();
                    }

                    // read "" + vm.typeNumShow.get()
                    vmTypeNumShowString = "" + vmTypeNumShowGet;

                    // read vm.typeNumShow.get() != 0
                    boolean vmTypeNumShowNonZero = vmTypeNumShowGet != 0;
                    // 0x200 and 0x100 are written only to the local copy and never reach
                    // mDirtyFlags. Example: a count of 4 gives text "4" and VISIBLE; a count of 0
                    // gives "0" and GONE.
                    if(vmTypeNumShowNonZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read vm.typeNumShow.get() != 0 ? View.VISIBLE : View.GONE
                    vmTypeNumShowVisibility = vmTypeNumShowNonZero ? View.VISIBLE : View.GONE;
            }
            // Supplies the drawable for ivAre; it stays null when vm or industryOpen is null.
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
            // Supplies the text color for tvIndustry; it stays 0 when vm or industryColor is null.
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
            // Follows the same zero-means-hidden rule as typeNumShow, but feeds tvAreCount.
            // Example: 3 gives "3" and VISIBLE.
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

                    // read vm.industryShow.get() != 0
                    boolean vmIndustryShowNonZero = vmIndustryShowGet != 0;

                    // read "" + vm.industryShow.get()
                    vmIndustryShowString = "" + vmIndustryShowGet;
                    // 0x800 and 0x400 record the branch on the local copy only.
                    if(vmIndustryShowNonZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read vm.industryShow.get() != 0 ? View.VISIBLE : View.GONE
                    vmIndustryShowVisibility = vmIndustryShowNonZero ? View.VISIBLE : View.GONE;
            }
            // Supplies the drawable for ivType; it stays null when vm or typeOpenSrc is null.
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

            // A null drawable clears the image, which happens after the view model is removed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAre, vmIndustryOpenGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, vmTypeOpenSrcGet);
        }
        // Runs only after a full invalidation, because the listeners and the nav bar flag do not
        // depend on the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutAre.setOnClickListener(mCallback2);
            this.layoutType.setOnClickListener(mCallback1);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        // Visibility and text are set together from the same snapshot, so a hidden count still
        // holds its last value, such as "0".
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvAreCount.setVisibility(vmIndustryShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreCount, vmIndustryShowString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Uses the color value as read; it becomes 0 when there is no view model.
            this.tvIndustry.setTextColor(vmIndustryColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvType.setTextColor(vmTypeColorGet);
        }
        // Mirrors the tvAreCount update, using typeNumShow values.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvTypeCount.setVisibility(vmTypeNumShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCount, vmTypeNumShowString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback at construction: 2 from layoutAre and 1 from
        // layoutType. A tap while vm is null is dropped, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Passes the tapped view through to the view model.
                    vm.industryOnclick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.tordevia.goods.contract.vm.FbwDownLoadContractListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Passes the tapped view through to the view model.
                    vm.typeOnclick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
