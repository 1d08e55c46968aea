/*
 * Binds a membership-package screen to a VipMealViewModel, keeping five views in step with five
 * LiveData fields: expiration text, sub-name text, a visibility toggle, a detail image and a
 * pay-button label built from the price. The dirty flags in mDirtyFlags tie the parts together.
 * setViewModel, invalidateAll and the onChange handlers set bits under the object lock and request
 * a rebind. executeBindings then snapshots and clears the bits, re-reads only the LiveData whose
 * bit or a parent bit is set, re-registers observers in slots 0 to 4, and pushes the values to the
 * matching views. The onChange handlers run when an observed LiveData changes.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ActivityVipMealBindingImpl extends ActivityVipMealBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve beyond the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 13 of the bindings array for views that are only referenced,
        // not bound; slots 0 to 5 hold the bound views, which mapBindings locates by their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpGallery, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.layoutScrollView, 8);
        sViewsWithIds.put(R.id.rlvPackage, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.layoutAgree, 11);
        sViewsWithIds.put(R.id.iv_contract, 12);
        sViewsWithIds.put(R.id.tv_contract, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These five views plus rootLayout occupy bindings slots 0 to 5 and are the only views
     * executeBindings writes to.
     */
    @NonNull
    private final android.widget.TextView expirationTextView;
    @NonNull
    private final android.widget.TextView subNameTextView;
    @NonNull
    private final android.widget.TextView openStatusView;
    @NonNull
    private final android.widget.ImageView detailImageView;
    @NonNull
    private final android.widget.TextView payTextView;

    public ActivityVipMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 to 13, matching the highest index, 13, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVipMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer slots 0 to 4, the same slots that
        // updateLiveDataRegistration and onFieldChange use for the five LiveData fields.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found this view through its tag, so the tag is cleared once the reference is
        // stored.
        this.rootLayout.setTag(null);
        this.expirationTextView = (android.widget.TextView) bindings[1];
        this.expirationTextView.setTag(null);
        this.subNameTextView = (android.widget.TextView) bindings[2];
        this.subNameTextView.setTag(null);
        this.openStatusView = (android.widget.TextView) bindings[3];
        this.openStatusView.setTag(null);
        this.detailImageView = (android.widget.ImageView) bindings[4];
        this.detailImageView.setTag(null);
        this.payTextView = (android.widget.TextView) bindings[5];
        this.payTextView.setTag(null);
        // The root is tagged before invalidateAll so the first rebind it requests runs against a
        // fully set-up binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough because every update mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40, so all five views
                // refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value, which lasts
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only id this binding accepts; any other id leaves state untouched and returns
        // false so the caller can tell the variable was not handled.
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.VipMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.VipMealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 means the view model itself changed; it is part of every field mask, so the
            // next executeBindings re-reads all five LiveData and moves their observers to the new
            // model.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property 42 before the rebind is queued, so observers of this
        // binding see the new view model.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 price, 1 detail URL, 2
        // isOpen, 3 subName, 4 expirationTime; an unknown slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurPackagePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurDetailUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpirationTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurPackagePrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurPackagePrice, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, sets the bit; any other id
        // returns false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurDetailUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurDetailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpirationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurDetailUrlGetValue = null;
        int viewModelIsOpenViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurDetailUrl = null;
        java.lang.String stringValueOfViewModelCurPackagePrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpirationTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOpen = null;
        java.lang.String viewModelCurPackagePriceGetValue = null;
        java.lang.String viewModelExpirationTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurPackagePrice = null;
        java.lang.Boolean viewModelIsOpenGetValue = null;
        com.tordevia.bellavex.viewModel.VipMealViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubName = null;
        java.lang.String viewModelSubName_viewModelGetValue = null;
        boolean viewModelIsOpenGetValueBoxViewModelIsOpenInt0 = false;

        // 0x7f covers bits 0 to 6; with none of them set, no LiveData is read and every
        // view-update block below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the price LiveData, the view model or a full invalidation is dirty; for
            // example, dirtyFlags 0x20 matches 0x61 and all other masks, so every field is
            // re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.curPackagePrice
                        viewModelCurPackagePrice = viewModel.getCurPackagePrice();
                    }
                    // Re-registering every pass keeps the slot 0 observer pointed at whichever
                    // LiveData the current view model returns, which is null when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelCurPackagePrice);


                    if (viewModelCurPackagePrice != null) {
                        // read viewModel.curPackagePrice.getValue()
                        viewModelCurPackagePriceGetValue = viewModelCurPackagePrice.getValue();
                    }

                    // Java string concatenation turns a null value into the text "null", so with
                    // no price the label ends in "null"; with price "30" it is the fixed prefix
                    // followed by 30.
                    stringValueOfViewModelCurPackagePrice = ("立即支付¥" + (viewModelCurPackagePriceGetValue));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.curDetailUrl
                        viewModelCurDetailUrl = viewModel.getCurDetailUrl();
                    }
                    updateLiveDataRegistration(1, viewModelCurDetailUrl);


                    if (viewModelCurDetailUrl != null) {
                        // read viewModel.curDetailUrl.getValue()
                        viewModelCurDetailUrlGetValue = viewModelCurDetailUrl.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // isOpen value hides openStatusView with GONE.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen();
                    }
                    updateLiveDataRegistration(2, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.getValue()
                        viewModelIsOpenGetValue = viewModelIsOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen.getValue())
                    viewModelIsOpenGetValueBoxViewModelIsOpenInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsOpenGetValueBoxViewModelIsOpenInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsOpenViewVISIBLEViewGONE = ((viewModelIsOpenGetValueBoxViewModelIsOpenInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subName
                        viewModelSubName = viewModel.getSubName();
                    }
                    updateLiveDataRegistration(3, viewModelSubName);


                    if (viewModelSubName != null) {
                        // read viewModel.subName.getValue()
                        viewModelSubName_viewModelGetValue = viewModelSubName.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expirationTime
                        viewModelExpirationTime = viewModel.getExpirationTime();
                    }
                    updateLiveDataRegistration(4, viewModelExpirationTime);


                    if (viewModelExpirationTime != null) {
                        // read viewModel.expirationTime.getValue()
                        viewModelExpirationTimeGetValue = viewModelExpirationTime.getValue();
                    }
            }
        }
        // Each view is written only when its own mask matches, so a change to one LiveData, for
        // example subName setting 0x8, updates only subNameTextView.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationTextView, viewModelExpirationTimeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNameTextView, viewModelSubName_viewModelGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.openStatusView.setVisibility(viewModelIsOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The image goes through the library adapter, which receives the URL string as read;
            // it can be null when the view model or its value is absent.
            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.detailImageView, viewModelCurDetailUrlGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTextView, stringValueOfViewModelCurPackagePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.curPackagePrice
        flag 1 (0x2L): viewModel.curDetailUrl
        flag 2 (0x4L): viewModel.isOpen
        flag 3 (0x8L): viewModel.subName
        flag 4 (0x10L): viewModel.expirationTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOpen.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
