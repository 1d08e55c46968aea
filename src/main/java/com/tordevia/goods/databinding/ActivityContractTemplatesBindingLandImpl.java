/*
 * Binds a screen layout to a ContractTemplatesViewModel. Eight observables on the view model drive
 * two image drawables, two text colours, two count badges, a reminder text and the visibility of
 * one row, while three row layouts send clicks back to view-model methods. Observable changes,
 * setVm and invalidateAll only set bits in the shared mDirtyFlags mask and request a rebind.
 * executeBindings later takes a snapshot of that mask, clears it, re-reads only the values whose
 * bits are set and pushes them to the views. Bits 0x1 to 0x80 track observables by local field id
 * 0 to 7, 0x100 tracks the vm variable and 0x200 forces a full pass.
 */
package com.tordevia.goods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.base.ext.ViewExtKt;
import com.tordevia.goods.BR;
import com.tordevia.goods.R;

public class ActivityContractTemplatesBindingLandImpl extends ActivityContractTemplatesBinding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings stores them at slots
     * 12 to 17 of the bindings array after the bound views at slots 0 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each click listener carries a source id that _internalCallbackOnClick switches on:
     * mCallback17 is 1, mCallback18 is 2 and mCallback19 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractTemplatesBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one for each bound view and each id-only view listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIndustryColorGet = 0;
        int vmTypeColorGet = 0;
        androidx.databinding.ObservableInt vmTypeNumShow = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemindText = null;
        int vmTypeNumShowVisibilityVmTypeNumShowGetIntNotZeroViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmTypeOpenSrc = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIndustryOpen = null;
        com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
        int vmIndustryShowGetIntNotZeroViewVISIBLEViewGONE = 0;
        int vmIsVipGetViewGONEViewVISIBLE = 0;
        boolean vmIsVipGet = false;
        java.lang.String vmIndustryShowGetIntStringEmpty = null;
        java.lang.String vmRemindTextGet = null;
        androidx.databinding.ObservableInt vmIndustryShow = null;
        android.graphics.drawable.Drawable vmTypeOpenSrcGet = null;
        java.lang.String vmTypeNumShowGetIntStringEmpty = null;
        boolean vmTypeNumShowGetIntNotZero = false;
        androidx.databinding.ObservableInt vmTypeColor = null;
        boolean vmIndustryShowGetIntNotZero = false;
        androidx.databinding.ObservableInt vmIndustryColor = null;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        android.graphics.drawable.Drawable vmIndustryOpenGet = null;

        // 0x3ff covers the eight observable bits plus 0x100 and 0x200, so the read phase is
        // skipped only when nothing relevant is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block tests its own field bit together with 0x100 and 0x200. Its value is
            // therefore re-read when that observable changed, when a new vm was set, or on a full
            // invalidate.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.industryOpen
                        vmIndustryOpen = vm.getIndustryOpen();
                    }
                    // Registers the observable under local field id 0, which is the case
                    // onFieldChange maps back to bit 0x1. Every later read block does the same
                    // with ids 1 to 7.
                    updateRegistration(0, vmIndustryOpen);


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


                    // read vm.industryShow.get()
                    vmIndustryShowGetIntStringEmpty = "" + (vmIndustryShow != null ? vmIndustryShow.get() : 0);
                    // read vm.industryShow.get() != 0
                    vmIndustryShowGetIntNotZero = (vmIndustryShow != null ? vmIndustryShow.get() : 0) != 0;
                // Records which visibility branch was taken in the local flags. For example, an
                // industryShow of 3 sets 0x800, and 0 sets 0x400.
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmIndustryShowGetIntNotZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.industryShow.get() != 0 ?View.VISIBLE:View.GONE
                    vmIndustryShowGetIntNotZeroViewVISIBLEViewGONE = ((vmIndustryShowGetIntNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the industryOpen block, using field id 2 and bit 0x4 for the type
            // drawable.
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
                        vmTypeColorGet = vmTypeColor.get();
                    }
            }
            // As with industryShow, a null observable counts as 0. The badge text then becomes "0"
            // and the badge is hidden.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.typeNumShow
                        vmTypeNumShow = vm.getTypeNumShow();
                    }
                    updateRegistration(4, vmTypeNumShow);


                    // read vm.typeNumShow.get()
                    vmTypeNumShowGetIntStringEmpty = "" + (vmTypeNumShow != null ? vmTypeNumShow.get() : 0);
                    // read vm.typeNumShow.get() != 0
                    vmTypeNumShowGetIntNotZero = (vmTypeNumShow != null ? vmTypeNumShow.get() : 0) != 0;
                if((dirtyFlags & 0x310L) != 0) {
                    if(vmTypeNumShowGetIntNotZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.typeNumShow.get() != 0 ?View.VISIBLE:View.GONE
                    vmTypeNumShowVisibilityVmTypeNumShowGetIntNotZeroViewVISIBLEViewGONE = ((vmTypeNumShowGetIntNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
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
                // The visibility is inverted here: a true isVip hides layoutVip and a false or
                // missing one shows it.
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmIsVipGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.isVip.get() ?View.GONE:View.VISIBLE
                    vmIsVipGetViewGONEViewVISIBLE = ((vmIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.industryColor
                        vmIndustryColor = vm.getIndustryColor();
                    }
                    updateRegistration(6, vmIndustryColor);


                    if (vmIndustryColor != null) {
                        // read vm.industryColor.get()
                        vmIndustryColorGet = vmIndustryColor.get();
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
                        vmRemindTextGet = vmRemindText.get();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is touched only when
        // its source value was re-read.
        if ((dirtyFlags & 0x301L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivAre, vmIndustryOpenGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivType, vmTypeOpenSrcGet);
        }
        // Click listeners and the navigation bar setting depend only on 0x200. setVm alone (0x100)
        // does not reattach them, while the constructor's invalidateAll does.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutAre.setOnClickListener(mCallback18);
            this.layoutType.setOnClickListener(mCallback17);
            this.layoutVip.setOnClickListener(mCallback19);
            ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.layoutVip.setVisibility(vmIsVipGetViewGONEViewVISIBLE);
        }
        // Trace: industryShow changes to 3, so onChangeVmIndustryShow sets 0x2. The next pass
        // reads 3, shows tvAreCount and sets its text to "3", and every other view is left alone.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvAreCount.setVisibility(vmIndustryShowGetIntNotZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreCount, vmIndustryShowGetIntStringEmpty);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeCount, vmRemindTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvIndustry.setTextColor(vmIndustryColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvType.setTextColor(vmTypeColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.tvTypeCount.setVisibility(vmTypeNumShowVisibilityVmTypeNumShowGetIntNotZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCount, vmTypeNumShowGetIntStringEmpty);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

            // mVm is copied to a local first, so a concurrent setVm cannot turn it null between
            // the check and the call. A click with no view model attached does nothing.
            switch(sourceId)
            {
                case 1: {
                    // vm.typeOnclick(v)
                    vmJavaLangObjectNull = (vm) != (null);
                    // Source id 1 belongs to layoutType, 2 to layoutAre and 3 to layoutVip, as
                    // wired in executeBindings.
                    if (vmJavaLangObjectNull) {
                        vm.typeOnclick(callbackArg_0);
                    }
                    break;
                }
                case 2: {
                    // vm.industryOnclick(v)
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        vm.industryOnclick(callbackArg_0);
                    }
                    break;
                }
                case 3: {
                    // vm.openVip(v)
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        vm.openVip(callbackArg_0);
                    }
                    break;
                }
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits or the initial -1, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm variable is known here. Any other id returns false and leaves the
            // binding unchanged.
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
            // Bit 0x100 is part of every read mask, so the next pass reloads and re-registers all
            // eight observables from the new view model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone already matches every mask in
                // executeBindings, so the full pass also attaches listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable's change to its handler by the local field id given in
        // updateRegistration. Unknown ids return false.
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
        // Only BR._all, the id used for a whole-value change, marks the field dirty. Any other
        // field id returns false and triggers no rebind.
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
    private boolean onChangeVmRemindText(androidx.databinding.ObservableField<java.lang.String> VmRemindText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private  ActivityContractTemplatesBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 8 is the number of local observable fields tracked. The casts must follow the superclass
        // constructor's parameter order and the slot layout from mapBindings.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[12]
            , (EditText) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (RadiusLinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[16]
            , (RecyclerView) bindings[17]
            , (RadiusTextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[4]
            );
        // Bound views are matched by tag during mapBindings, and clearing the tags afterwards
        // leaves them free for other use.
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
        mCallback19 = new com.tordevia.goods.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so the first full pass can attach them
        // to the three row layouts.
        mCallback17 = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.tordevia.goods.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }
}
