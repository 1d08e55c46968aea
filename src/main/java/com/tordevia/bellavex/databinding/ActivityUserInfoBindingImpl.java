/*
 * Keeps the user-info screen's views in step with a UserInfoViewModel through the androidx data
 * binding library. Each of the ten LiveData properties on the view model owns one bit in
 * mDirtyFlags, and so do the view model itself and a full invalidation. onFieldChange,
 * setViewModel and invalidateAll set bits, and executeBindings takes and clears them, reads only
 * the properties whose bits are set and writes only the views that depend on them. The userType
 * value decides whether the name and number rows show personal or company data and labels. It also
 * works with isChangeInfo and defaultUserType to choose the tvOver background.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

/**
 * Binding for the user-info layout. The superclass holds the named views (csiName, csiNumber,
 * ivHead, tvOver and the id-only views) and mViewModel. Bound views without a field name are kept
 * here as mboundView fields.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 10, 11 and 12 of
        // the bindings array. The constructor casts those slots and hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutItem, 10);
        sViewsWithIds.put(R.id.layoutHead, 11);
        sViewsWithIds.put(R.id.tv_agree, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the personal or company value text, chosen from userType in executeBindings.
     */
    @NonNull
    private final com.tordevia.uilib.widget.CustomShowItemView mboundView1;
    /**
     * Shows the userPhone value.
     */
    @NonNull
    private final com.tordevia.uilib.widget.CustomShowItemView mboundView4;
    /**
     * Shows companyBuiness and is hidden (GONE) when userType is 1.
     */
    @NonNull
    private final com.tordevia.uilib.widget.CustomShowItemView mboundView5;
    /**
     * A plain View whose visibility always matches mboundView5, so both appear or vanish together.
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Shows the userArea value.
     */
    @NonNull
    private final com.tordevia.uilib.widget.CustomShowItemView mboundView7;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array. Slots 10 to 12 come from sViewsWithIds and
     * the rest come from the layout's bound views; the private constructor then takes each slot by
     * index.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the count of observed LiveData fields, matching localFieldId 0 to
        // 9 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 10
            , (com.tordevia.uilib.widget.CustomShowItemView) bindings[2]
            , (com.tordevia.uilib.widget.CustomShowItemView) bindings[3]
            , (com.tordevia.uilib.widget.RoundAvatarView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Once a bound view is stored, its tag is reset to null. This is done for the superclass
        // views and the mboundView fields alike.
        this.csiName.setTag(null);
        this.csiNumber.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tordevia.uilib.widget.CustomShowItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.tordevia.uilib.widget.CustomShowItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tordevia.uilib.widget.CustomShowItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tordevia.uilib.widget.CustomShowItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvOver.setTag(null);
        // Marks the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules the first executeBindings
        // pass, which writes to all of these views.
        invalidateAll();
    }

    /**
     * 0x800 is part of every mask in executeBindings, so this one bit makes the next pass read
     * every property and write every view. Bits 0x1 to 0x200 belong to the ten LiveData fields and
     * 0x400 to the view model. requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set. That includes right after construction (0x800) and
     * after a LiveData change that no pass has yet written to the views.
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
     * Only variable id 42 is accepted. Any other id leaves the binding unchanged and returns
     * false, so a caller can tell that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id of viewModel
        if (42 == variableId) {
            // An object of another type for id 42 fails this cast with a ClassCastException.
            setViewModel((com.tordevia.bellavex.viewModel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.UserInfoViewModel ViewModel) {
        // The model is stored first and then marked with 0x400, which every executeBindings mask
        // contains. The next pass therefore re-reads every LiveData from the new model and
        // re-registers its observers. A null model leaves every value null and replaces each
        // registration with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of the bindable id 42 before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Maps each observed LiveData's local id to its handler: 0 companyBuiness, 1 CIDNumber, 2
     * userName, 3 CName, 4 userAvatar, 5 userType, 6 isChangeInfo, 7 userArea, 8 userPhone, 9
     * userIDNumber. These are the same ids passed to updateLiveDataRegistration. An unknown id
     * returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyBuiness((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCIDNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsChangeInfo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelUserArea((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserIDNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is 0, the whole-value change reported for a
     * LiveData. Returning true tells the framework that a rebind is needed; any other fieldId
     * returns false and leaves mDirtyFlags alone.
     */
    private boolean onChangeViewModelCompanyBuiness(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyBuiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCIDNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCIDNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The userType bit 0x20 appears in masks 0xe2e, 0xc20, 0xc2c, 0xe22 and 0xc60. A userType
     * change therefore re-chooses labels, hints, row texts, visibility and the tvOver background
     * all at once.
     */
    private boolean onChangeViewModelUserType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The isChangeInfo bit 0x40 appears only in mask 0xc60, so this change affects only the tvOver
     * background.
     */
    private boolean onChangeViewModelIsChangeInfo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsChangeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserArea(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIDNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserIDNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched. A LiveData
        // change that arrives during the pass sets a fresh bit and schedules another pass instead
        // of being lost. Every local starts as null, 0 or false, so a null view model yields null
        // texts and a userType of 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.bellavex.viewModel.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelCompanyBuinessGetValue = null;
        java.lang.String viewModelCIDNumberGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.String viewModelCNameGetValue = null;
        java.lang.String viewModelUserAvatarGetValue = null;
        java.lang.String viewModelUserAreaGetValue = null;
        java.lang.String viewModelUserPhoneGetValue = null;
        java.lang.String viewModelUserIDNumberGetValue = null;
        java.lang.Integer viewModelUserTypeGetValue = null;
        java.lang.Integer viewModelIsChangeInfoGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeGetValue = 0;
        boolean viewModelUserTypeGetValueInt1 = false;
        boolean viewModelUserTypeGetValueInt2 = false;
        boolean viewModelIsChangeInfoGetValueInt1 = false;
        int viewModelDefaultUserType = 0;
        boolean tvOverEnabled = false;
        int viewModelUserTypeGetValueViewGONEViewVISIBLE = 0;
        android.text.TextWatcher viewModelNameTextWatcher = null;
        android.text.TextWatcher viewModelIdNumberTextWatcher = null;
        android.text.InputFilter[] viewModelFilters = null;
        android.graphics.drawable.Drawable tvOverDrawable = null;
        java.lang.String csiNumberAndroidStringStringUser_hint_idcardAndroidStringStringUser_hint_xxx = null;
        java.lang.String csiNameAndroidStringStringUser_label_personalAndroidStringStringUser_label_company = null;
        java.lang.String csiNumberAndroidStringStringUser_label_idnumberAndroidStringStringUser_label_xxxxx = null;
        java.lang.String mboundView1AndroidStringStringUser_value_personalAndroidStringStringUser_value_company = null;
        java.lang.String viewModelUserTypeGetValueInt1ViewModelUserNameGetValueViewModelCNameGetValue = null;
        java.lang.String viewModelUserTypeGetValueInt1ViewModelUserIDNumberGetValueViewModelCIDNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCompanyBuiness = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCIDNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserAvatar = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUserType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsChangeInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserArea = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserIDNumber = null;

        // 0xfff covers the twelve stored bits. Bits from 0x1000 upward are added only to this
        // local copy and mark which branch of a choice must be read; they are never written back
        // to mDirtyFlags.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 combines the companyBuiness bit with the view-model and invalidate bits.
            // Registration runs even when the LiveData is null, so switching models replaces the
            // observer that was on the old model's LiveData.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.companyBuiness
                        viewModelCompanyBuiness = viewModel.getCompanyBuiness();
                    }
                    updateLiveDataRegistration(0, viewModelCompanyBuiness);


                    if (viewModelCompanyBuiness != null) {
                        // read ViewModel.companyBuiness.getValue()
                        viewModelCompanyBuinessGetValue = viewModelCompanyBuiness.getValue();
                    }
            }
            // The text watchers and the input filters are plain getters, not LiveData. They
            // refresh only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameTextWatcher
                        viewModelNameTextWatcher = viewModel.getNameTextWatcher();
                        // read ViewModel.filters
                        viewModelFilters = viewModel.getFilters();
                        // read ViewModel.idNumberTextWatcher
                        viewModelIdNumberTextWatcher = viewModel.getIdNumberTextWatcher();
                    }
            }
            // 0xc10 covers userAvatar, so the avatar is re-read only on its own change, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userAvatar
                        viewModelUserAvatar = viewModel.getUserAvatar();
                    }
                    updateLiveDataRegistration(4, viewModelUserAvatar);


                    if (viewModelUserAvatar != null) {
                        // read ViewModel.userAvatar.getValue()
                        viewModelUserAvatarGetValue = viewModelUserAvatar.getValue();
                    }
            }

                // 0xe2e adds the userName, CName, CIDNumber and userIDNumber bits to the userType
                // bits, because which of those four is shown depends on userType. A change to
                // userName alone (0x4) still re-reads userType here. safeUnbox turns a null
                // userType into 0, so an unset type takes the company branch.
                if ((dirtyFlags & 0xe2eL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.userType
                            viewModelUserType = viewModel.getUserType();
                        }
                        updateLiveDataRegistration(5, viewModelUserType);


                        if (viewModelUserType != null) {
                            // read ViewModel.userType.getValue()
                            viewModelUserTypeGetValue = viewModelUserType.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userType.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserTypeGetValue);


                        // read ViewModel.userType.getValue() == 1
                        viewModelUserTypeGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeGetValue) == (1);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelUserTypeGetValueInt1) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // For the name row, a userType of 1 marks 0x8000 so userName is read; any
                    // other value marks 0x4000 so CName is read. Only the chosen LiveData is
                    // fetched and registered in this pass. For example, with userType 1, csiName
                    // shows userName.
                    if((dirtyFlags & 0xc2cL) != 0) {
                        if(viewModelUserTypeGetValueInt1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // The number row follows the same rule. A userType of 1 marks 0x8000000 to
                    // read userIDNumber; any other value marks 0x4000000 to read CIDNumber.
                    if((dirtyFlags & 0xe22L) != 0) {
                        if(viewModelUserTypeGetValueInt1) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // For userType 1 this picks the personal label and value, the id-card hint and
                    // GONE. Any other type picks the company strings and VISIBLE. The == 2 test is
                    // computed only here, so the csiNumber tag shows only for type 2. For example,
                    // type 2 gets company strings plus the tag, while type 0 or null gets company
                    // strings without the tag.
                    if ((dirtyFlags & 0xc20L) != 0) {

                            if (viewModelUserTypeGetValueInt1) {
                                    csiNumberAndroidStringStringUser_hint_idcardAndroidStringStringUser_hint_xxx = this.csiNumber.getResources().getString(com.tordevia.common.R.string.user_hint_idcard);
                            }
                            else {
                                    csiNumberAndroidStringStringUser_hint_idcardAndroidStringStringUser_hint_xxx = this.csiNumber.getResources().getString(com.tordevia.common.R.string.user_hint_xxx);
                            }
                            if (viewModelUserTypeGetValueInt1) {
                                    csiNameAndroidStringStringUser_label_personalAndroidStringStringUser_label_company = this.csiName.getResources().getString(com.tordevia.common.R.string.user_label_personal);
                            }
                            else {
                                    csiNameAndroidStringStringUser_label_personalAndroidStringStringUser_label_company = this.csiName.getResources().getString(com.tordevia.common.R.string.user_label_company);
                            }

                            // read ViewModel.userType.getValue() == 1 ? View.GONE : View.VISIBLE
                            viewModelUserTypeGetValueViewGONEViewVISIBLE = (viewModelUserTypeGetValueInt1) ? (View.GONE) : (View.VISIBLE);

                            if (viewModelUserTypeGetValueInt1) {
                                    csiNumberAndroidStringStringUser_label_idnumberAndroidStringStringUser_label_xxxxx = this.csiNumber.getResources().getString(com.tordevia.common.R.string.user_label_idnumber);
                            }
                            else {
                                    csiNumberAndroidStringStringUser_label_idnumberAndroidStringStringUser_label_xxxxx = this.csiNumber.getResources().getString(com.tordevia.common.R.string.user_label_xxxxx);
                            }
                            if (viewModelUserTypeGetValueInt1) {
                                    mboundView1AndroidStringStringUser_value_personalAndroidStringStringUser_value_company = mboundView1.getResources().getString(com.tordevia.common.R.string.user_value_personal);
                            }
                            else {
                                    mboundView1AndroidStringStringUser_value_personalAndroidStringStringUser_value_company = mboundView1.getResources().getString(com.tordevia.common.R.string.user_value_company);
                            }

                            // read ViewModel.userType.getValue() == 2
                            viewModelUserTypeGetValueInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelUserTypeGetValue) == (2);
                    }
            }
            // A null isChangeInfo unboxes to 0. When it equals 1, 0x800000 is marked and the
            // button is enabled without any comparison. Otherwise 0x400000 is marked, and
            // defaultUserType is read further down for the comparison.
            if ((dirtyFlags & 0xc60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isChangeInfo
                        viewModelIsChangeInfo = viewModel.isChangeInfo();
                    }
                    updateLiveDataRegistration(6, viewModelIsChangeInfo);


                    if (viewModelIsChangeInfo != null) {
                        // read ViewModel.isChangeInfo.getValue()
                        viewModelIsChangeInfoGetValue = viewModelIsChangeInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isChangeInfo.getValue()) == 1
                    viewModelIsChangeInfoGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangeInfoGetValue)) == (1);
                    if((dirtyFlags & 0xc60L) != 0) {
                        if(viewModelIsChangeInfoGetValueInt1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            // userArea depends on nothing else, so its mask is only its own bit plus 0xc00.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userArea
                        viewModelUserArea = viewModel.getUserArea();
                    }
                    updateLiveDataRegistration(7, viewModelUserArea);


                    if (viewModelUserArea != null) {
                        // read ViewModel.userArea.getValue()
                        viewModelUserAreaGetValue = viewModelUserArea.getValue();
                    }
            }
            // 0xd00 is the userPhone bit 0x100 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userPhone
                        viewModelUserPhone = viewModel.getUserPhone();
                    }
                    updateLiveDataRegistration(8, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read ViewModel.userPhone.getValue()
                        viewModelUserPhoneGetValue = viewModelUserPhone.getValue();
                    }
            }
        }
        // Read only when the company branch for the number row was chosen above. CIDNumberGetValue
        // otherwise stays null and is not used.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.CIDNumber
                    viewModelCIDNumber = viewModel.getCIDNumber();
                }
                updateLiveDataRegistration(1, viewModelCIDNumber);


                if (viewModelCIDNumber != null) {
                    // read ViewModel.CIDNumber.getValue()
                    viewModelCIDNumberGetValue = viewModelCIDNumber.getValue();
                }
        }
        // Read only when userType is 1 and the name row needs updating.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read ViewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
        // Read only when userType is not 1 and the name row needs updating.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.CName
                    viewModelCName = viewModel.getCName();
                }
                updateLiveDataRegistration(3, viewModelCName);


                if (viewModelCName != null) {
                    // read ViewModel.CName.getValue()
                    viewModelCNameGetValue = viewModelCName.getValue();
                }
        }
        // Reached only when isChangeInfo is not 1. For example, with defaultUserType 1 and
        // userType 2, 1 != 2 makes tvOverEnabled true. With a null view model, both values are 0
        // and the result is false.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.userType
                    viewModelUserType = viewModel.getUserType();
                    // read ViewModel.defaultUserType
                    viewModelDefaultUserType = viewModel.getDefaultUserType();
                }
                updateLiveDataRegistration(5, viewModelUserType);


                if (viewModelUserType != null) {
                    // read ViewModel.userType.getValue()
                    viewModelUserTypeGetValue = viewModelUserType.getValue();
                }


                // read ViewModel.defaultUserType != androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userType.getValue())
                tvOverEnabled = (viewModelDefaultUserType) != (androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserTypeGetValue));
        }
        // Read only when userType is 1 and the number row needs updating.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.userIDNumber
                    viewModelUserIDNumber = viewModel.getUserIDNumber();
                }
                updateLiveDataRegistration(9, viewModelUserIDNumber);


                if (viewModelUserIDNumber != null) {
                    // read ViewModel.userIDNumber.getValue()
                    viewModelUserIDNumberGetValue = viewModelUserIDNumber.getValue();
                }
        }

        // Picks the csiName text from whichever of userName or CName was read; the value that was
        // not read stays null.
        if ((dirtyFlags & 0xc2cL) != 0) {

                if (viewModelUserTypeGetValueInt1) {

                        // read ViewModel.userName.getValue()
                        viewModelUserTypeGetValueInt1ViewModelUserNameGetValueViewModelCNameGetValue = viewModelUserNameGetValue;
                }
                else {

                        // read ViewModel.CName.getValue()
                        viewModelUserTypeGetValueInt1ViewModelUserNameGetValueViewModelCNameGetValue = viewModelCNameGetValue;
                }
        }
        if ((dirtyFlags & 0xc60L) != 0) {
            // the button is enabled when the info is being changed or the user type differs from the default
            if (viewModelIsChangeInfoGetValueInt1) {
                    tvOverEnabled = true;
            }
            if((dirtyFlags & 0xc60L) != 0) {
                if(tvOverEnabled) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // An enabled state loads com_btn_enable, otherwise com_btn_disabled. For example, with
            // isChangeInfo 0, defaultUserType 1 and userType 1, the comparison is false and the
            // disabled drawable is used.
            if(tvOverEnabled) {

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOver.getContext(), com.tordevia.common.R.drawable.com_btn_enable)
                    tvOverDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOver.getContext(), com.tordevia.common.R.drawable.com_btn_enable);
            }
            else {

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOver.getContext(), com.tordevia.common.R.drawable.com_btn_disabled)
                    tvOverDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOver.getContext(), com.tordevia.common.R.drawable.com_btn_disabled);
            }
        }

        // Picks the csiNumber text from userIDNumber for type 1, otherwise from CIDNumber.
        if ((dirtyFlags & 0xe22L) != 0) {

                if (viewModelUserTypeGetValueInt1) {

                        // read ViewModel.userIDNumber.getValue()
                        viewModelUserTypeGetValueInt1ViewModelUserIDNumberGetValueViewModelCIDNumberGetValue = viewModelUserIDNumberGetValue;
                }
                else {

                        // read ViewModel.CIDNumber.getValue()
                        viewModelUserTypeGetValueInt1ViewModelUserIDNumberGetValueViewModelCIDNumberGetValue = viewModelCIDNumberGetValue;
                }
        }

        // Every value written here was computed under the same 0xc20 mask, so the views never
        // receive stale defaults. mboundView5 and mboundView6 share one visibility value.
        if ((dirtyFlags & 0xc20L) != 0) {

            com.tordevia.base.ext.CustomShowItemViewExtKt.bindLabel(this.csiName, csiNameAndroidStringStringUser_label_personalAndroidStringStringUser_label_company);
            com.tordevia.base.ext.CustomShowItemViewExtKt.bindItemHintText(this.csiNumber, csiNumberAndroidStringStringUser_hint_idcardAndroidStringStringUser_hint_xxx);
            com.tordevia.base.ext.CustomShowItemViewExtKt.bindLabel(this.csiNumber, csiNumberAndroidStringStringUser_label_idnumberAndroidStringStringUser_label_xxxxx);
            com.tordevia.base.ext.CustomShowItemViewExtKt.bindShowTag(this.csiNumber, viewModelUserTypeGetValueInt2);
            com.tordevia.base.ext.CustomShowItemViewExtKt.bindItemText(this.mboundView1, mboundView1AndroidStringStringUser_value_personalAndroidStringStringUser_value_company);
            this.mboundView5.setVisibility(viewModelUserTypeGetValueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelUserTypeGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2cL) != 0) {

            com.tordevia.base.ext.CustomShowItemViewExtKt.bindItemText(this.csiName, viewModelUserTypeGetValueInt1ViewModelUserNameGetValueViewModelCNameGetValue);
        }
        // The name watcher goes to csiName, while the id-number watcher and the filters go to
        // csiNumber.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.tordevia.base.ext.CustomShowItemViewExtKt.bindHintWatcher(this.csiName, viewModelNameTextWatcher);
            com.tordevia.base.ext.CustomShowItemViewExtKt.bindHintWatcher(this.csiNumber, viewModelIdNumberTextWatcher);
            com.tordevia.base.ext.CustomShowItemViewExtKt.bindFilter(this.csiNumber, viewModelFilters);
        }
        if ((dirtyFlags & 0xe22L) != 0) {

            com.tordevia.base.ext.CustomShowItemViewExtKt.bindItemText(this.csiNumber, viewModelUserTypeGetValueInt1ViewModelUserIDNumberGetValueViewModelCIDNumberGetValue);
        }
        // Passes the avatar string as read, which may be null when the view model or its LiveData
        // is null.
        if ((dirtyFlags & 0xc10L) != 0) {

            com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivHead, viewModelUserAvatarGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.tordevia.base.ext.CustomShowItemViewExtKt.bindItemText(this.mboundView4, viewModelUserPhoneGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            com.tordevia.base.ext.CustomShowItemViewExtKt.bindItemText(this.mboundView5, viewModelCompanyBuinessGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.tordevia.base.ext.CustomShowItemViewExtKt.bindItemText(this.mboundView7, viewModelUserAreaGetValue);
        }
        // Uses the drawable chosen under the same 0xc60 mask, so the background is rewritten only
        // when userType, isChangeInfo, the view model or a full invalidation changes.
        if ((dirtyFlags & 0xc60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOver, tvOverDrawable);
        }
    }
}
