/*
 * Binds the contract-templates screen's views to a ContractTemplatesViewModel. Eight observable
 * properties of the model each own one local slot and one dirty bit. Bit 0x100 marks a new model
 * and bit 0x200 a full refresh. setVm, the onChange handlers and invalidateAll only set bits and
 * request a rebind. executeBindings later reads, clears and applies them, re-registering the
 * observables it reads. Clicks on three layouts arrive through _internalCallbackOnClick, which
 * routes them to model methods by source id.
 */
package com.tordevia.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

/**
 * Implements the click Listener so the three OnClickListener instances created in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityContractTemplatesBindingImpl extends ActivityContractTemplatesBinding implements com.tordevia.goods.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; views without an id entry here are found by
     * their binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 17 are views with ids; slots 0 to 11 are the tagged views the constructor
        // reads below.
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.ll_layout, 13);
        sViewsWithIds.put(R.id.ivSearch, 14);
        sViewsWithIds.put(R.id.et_key, 15);
        sViewsWithIds.put(R.id.page_refresh, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener areClickListener;
    @Nullable
    private final android.view.View.OnClickListener vipClickListener;
    @Nullable
    private final android.view.View.OnClickListener typeClickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x200
     * before any rebind can run.
     */
    private long mDirtyFlags = -1L;

    public ActivityContractTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, so it covers slots 0 to 17 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityContractTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields match the eight cases in onFieldChange, slots 0 to 7.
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
        // Clears the binding tags that mapBindings used to locate these views, so the tags don't
        // stay on the views after binding.
        this.ivAre.setTag(null);
        this.ivType.setTag(null);
        this.layoutAre.setTag(null);
        this.layoutType.setTag(null);
        this.layoutVip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navBar.setTag(null);
        this.tvAreCount.setTag(null);
        this.tvFreeCount.setTag(null);
        this.tvIndustry.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeCount.setTag(null);
        // Tags the root with this binding so bind(view) and DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        // listeners
        areClickListener = new com.tordevia.goods.generated.callback.OnClickListener(this, 2);
        vipClickListener = new com.tordevia.goods.generated.callback.OnClickListener(this, 3);
        typeClickListener = new com.tordevia.goods.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass that attaches listeners and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every section mask of executeBindings, such as 0x301 or
                // 0x310, so every view is refreshed on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a pending invalidateAll, counts as unapplied work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell
        // the variable was not set.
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
        // The field is written before the lock, then bit 0x100 makes every model-dependent section
        // run again on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding itself that the vm property changed, separately from
        // the view refresh scheduled next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; slot n sets
        // dirty bit 1 << n, for example slot 5 (isVip) sets 0x20.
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
        // Observable fields report value changes with BR._all, so only that id marks the bit; any
        // other id is ignored and returns false.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTypeColorGet = 0;
        java.lang.String vmRemindTextGet = null;
        android.graphics.drawable.Drawable vmIndustryOpenGetValue = null;
        java.lang.String vmTypeNumShowJavaLangObjectNull = null;
        int vmIndustryShowInt0Int8 = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmTypeOpenSrc = null;
        androidx.databinding.ObservableInt vmIndustryShow = null;
        int vmIndustryShowInt0 = 0;
        boolean vmIndustryShowNonZero = false;
        java.lang.String vmIndustryShowJavaLangObjectNull = null;
        android.graphics.drawable.Drawable vmTypeOpenSrcGetValue = null;
        int vmTypeNumShowInt0Int8 = 0;
        boolean vmTypeNumShowNonZero = false;
        int vmIndustryColorGet = 0;
        androidx.databinding.ObservableInt vmTypeNumShow = null;
        androidx.databinding.ObservableInt vmTypeColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIndustryOpen = null;
        com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        boolean vmIsVipGet = false;
        int vmIsVipVisibility = 0;
        int vmTypeNumShowInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmRemindText = null;
        androidx.databinding.ObservableInt vmIndustryColor = null;

        // 0x3ff covers the eight slot bits plus 0x100 and 0x200; with none set there is nothing to
        // read from the model.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when industryOpen changed (0x1), the model was replaced (0x100) or everything
            // was invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.industryOpen
                        vmIndustryOpen = vm.getIndustryOpen();
                    }
                    // Moves the slot-0 listener to the current observable; a null model passes
                    // null, which drops the old registration so a replaced model stops triggering
                    // rebinds.
                    updateRegistration(0, vmIndustryOpen);


                    // With a null model or observable the value stays null, which clears the image
                    // below.
                    if (vmIndustryOpen != null) {
                        // read vm.industryOpen.get()
                        vmIndustryOpenGetValue = vmIndustryOpen.get();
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
                        vmIndustryShowInt0 = vmIndustryShow.get();
                    }


                    // read vm.industryShow.get() != 0
                    vmIndustryShowNonZero = (vmIndustryShowInt0) != (0);


                    // read ("") + (vm.industryShow.get())
                    vmIndustryShowJavaLangObjectNull = ("") + (vmIndustryShowInt0);
                // These extra bits are set only on the local copy and are discarded when the
                // method returns.
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmIndustryShowNonZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.industryShow.get() != 0 ? View.VISIBLE : View.GONE
                    vmIndustryShowInt0Int8 = ((vmIndustryShowNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Type icon section, keyed on slot 2 (0x4) plus the model and full-refresh bits.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.typeOpenSrc
                        vmTypeOpenSrc = vm.getTypeOpenSrc();
                    }
                    updateRegistration(2, vmTypeOpenSrc);


                    if (vmTypeOpenSrc != null) {
                        // read vm.typeOpenSrc.get()
                        vmTypeOpenSrcGetValue = vmTypeOpenSrc.get();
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
            // Example: typeNumShow 4 gives text "4" and VISIBLE; 0 gives text "0" but GONE, so the
            // badge is hidden when the count is zero.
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


                    // read ("") + (vm.typeNumShow.get())
                    vmTypeNumShowJavaLangObjectNull = ("") + (vmTypeNumShowInt0);


                    // read vm.typeNumShow.get() != 0
                    vmTypeNumShowNonZero = (vmTypeNumShowInt0) != (0);
                if((dirtyFlags & 0x310L) != 0) {
                    if(vmTypeNumShowNonZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.typeNumShow.get() != 0 ? View.VISIBLE : View.GONE
                    vmTypeNumShowInt0Int8 = ((vmTypeNumShowNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isVip is inverted: true hides the VIP layout and false, including a null model,
            // shows it.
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
                // As in the other sections, these extra bits only change the local copy and are
                // not read later.
                if((dirtyFlags & 0x320L) != 0) {
                    if(vmIsVipGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isVip.get() ? View.GONE : View.VISIBLE
                    vmIsVipVisibility = ((vmIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null model leaves the color at 0, which setTextColor applies as a fully
            // transparent color.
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
            // A null model or field yields null text, which empties tvFreeCount.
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
        // Each write below uses the same mask as its read section, so a view is touched only when
        // one of its inputs or the model changed.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAre, vmIndustryOpenGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivType, vmTypeOpenSrcGetValue);
        }
        // Only a full invalidation re-attaches the click listeners and applies setNavChannelCheck;
        // a model swap alone does not.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutAre.setOnClickListener(areClickListener);
            this.layoutType.setOnClickListener(typeClickListener);
            this.layoutVip.setOnClickListener(vipClickListener);
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        // Applies the inverted isVip visibility computed above.
        if ((dirtyFlags & 0x320L) != 0) {

            this.layoutVip.setVisibility(vmIsVipVisibility);
        }
        // Example: industryShow 3 makes tvAreCount VISIBLE with text "3"; 0 makes it GONE.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvAreCount.setVisibility(vmIndustryShowInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreCount, vmIndustryShowJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeCount, vmRemindTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // setTextColor takes a packed color int, not a resource id.
            this.tvIndustry.setTextColor(vmIndustryColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvType.setTextColor(vmTypeColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Visibility and text come from the same typeNumShow read, so the badge and its number
            // stay consistent.
            this.tvTypeCount.setVisibility(vmTypeNumShowInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCount, vmTypeNumShowJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 is layoutType, 2 is
        // layoutAre, 3 is layoutVip.
        switch(sourceId) {
            case 1: {
                // Reads mVm at click time, so the model set most recently receives the event.
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click while no model is bound is silently ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The clicked view is passed on unchanged to the model handler.
                    vm.typeOnclick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Clicking the layoutAre area triggers industryOnclick, the same area whose
                    // icon and count come from the industry observables.
                    vm.industryOnclick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.tordevia.goods.invoice.vm.ContractTemplatesViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Opening VIP is reachable only while layoutVip is visible, that is while
                    // isVip is false.
                    vm.openVip(callbackArg_0);
                }
                break;
            }
        }
    }
}
