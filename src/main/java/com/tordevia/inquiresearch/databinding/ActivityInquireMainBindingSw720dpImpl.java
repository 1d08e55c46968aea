/*
 * Binds a main search screen's views to a `MainInquireSearchViewModel` for the wide-screen layout
 * variant, keeping one long bit mask (`mDirtyFlags`) of what changed. `setVm`, `invalidateAll` and
 * LiveData callbacks through `onFieldChange` set bits under a lock and request a rebind.
 * `executeBindings` later snapshots and clears the mask, reads from the view model only the values
 * whose bits are set, then pushes them into the views. Five LiveData slots (0–4) are observed, and
 * their ids must match between `updateLiveDataRegistration` and `onFieldChange`. Two tab clicks
 * are routed back through `_internalCallbackOnClick` to the view model.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;

/**
 * Implements the click listener callback so that both tab listeners can share one dispatch method
 * keyed by source id.
 */
public class ActivityInquireMainBindingSw720dpImpl extends ActivityInquireMainBinding implements com.tordevia.inquiresearch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 11–17, so `mapBindings` also stores these views, which
        // carry no binding expressions but are handed to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.VTop, 11);
        sViewsWithIds.put(R.id.layoutTab, 12);
        sViewsWithIds.put(R.id.vLabelLogo, 13);
        sViewsWithIds.put(R.id.vEquity, 14);
        sViewsWithIds.put(R.id.layoutVip, 15);
        sViewsWithIds.put(R.id.layoutInput, 16);
        sViewsWithIds.put(R.id.tvStartSearch, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click listeners are created once in the constructor and attached to the tabs only during a
     * full rebind (bit 0x40), not on every view model change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Public entry: `mapBindings` walks the root's hierarchy into an 18-slot array, and the
     * private constructor then casts each slot to its view type.
     */
    public ActivityInquireMainBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here is fixed by `mapBindings`: index 0 is the root `ConstraintLayout`, index
     * 4 the remaining-count `TextView`, and 11–17 the id-only views.
     */
    private ActivityInquireMainBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields; it must cover LiveData slot ids 0–4 used
        // below.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            );
        // Tags several text views with one of two string resources, the same way for each one
        // (14_16_18 or 16_18_20 variants), so other code can read the tag from the view.
        this.inputName.setTag(inputName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.labelCard.setTag(labelCard.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.labelName.setTag(labelName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        // The root and `navBar` get a null tag, clearing whatever tag the inflated layout gave
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.navBar.setTag(null);
        this.tvAiSearch.setTag(tvAiSearch.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvCondSearch.setTag(tvCondSearch.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvOpenEquity.setTag(tvOpenEquity.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvOpenEquityEnter.setTag(tvOpenEquityEnter.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.viewCard.setTag(viewCard.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        // Ties this binding to the root view so a later `bind` on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.tordevia.inquiresearch.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tordevia.inquiresearch.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the full rebind it schedules attaches
        // `mCallback3` and `mCallback4`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 (flag 6) stands for a full rebind, and every group check in
                // `executeBindings` includes it. This replaces, rather than ORs into, the initial
                // all-ones value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so it reports both changes that have not yet been applied and the
     * initial state before the first pass.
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
     * Only `BR.vm` is accepted; any other id leaves state untouched and returns false, so callers
     * can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.inquiresearch.vm.MainInquireSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass triggered by the bit reads the new
     * view model. Bit 0x20 marks every view model dependent group as dirty.
     */
    @Override
    public void setVm(@Nullable com.tordevia.inquiresearch.vm.MainInquireSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * `localFieldId` is the slot passed to `updateLiveDataRegistration`: 0 `nameInput`, 1
     * `curViewState`, 2 `cardInput`, 3 `isShowVipEnter`, 4 `userCount`. Unknown slots return false
     * and request nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurViewState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCardInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowVipEnter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUserCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its slot's bit (1 << slot, e.g. slot 2 → 0x4) only for a
     * whole-object change (`BR._all`) and returns true. That return asks for a rebind; a change to
     * any other field id is ignored.
     */
    private boolean onChangeVmNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurViewState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCurViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmCardInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowVipEnter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowVipEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUserCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it computes values for each dirty group, then it applies them to
     * views. A group runs when its own bit, the view model bit 0x20, or the full-rebind bit 0x40
     * is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving mid-pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameInputGet = null;
        java.lang.String vmCardInputGet = null;
        int vmCurViewStateGetValue = 0;
        com.tordevia.inquiresearch.vm.MainInquireSearchViewModel vm = mVm;
        android.graphics.drawable.Drawable labelTabOneBackgroundDrawable = null;
        boolean vmCurViewStateGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> vmCardInput = null;
        android.text.InputFilter.LengthFilter[] vmFilterUserCard = null;
        android.text.InputFilter.LengthFilter[] vmFilterUserName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmCurViewState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowVipEnter = null;
        androidx.lifecycle.LiveData<java.lang.String> vmNameInput = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmUserCount = null;
        java.lang.Integer vmCurViewStateGet = null;
        int labelTabOneBackgroundDrawableViewDataBindinggetColorFromResourceTvCondSearchAndroidColorColorWhite = 0;
        int labelTabOneBackgroundDrawableViewDataBindinggetColorFromResourceTvAiSearchAndroidColorColorWhiteViewDataBindinggetColorFromResourceTvAiSearchR3277FF = 0;
        java.lang.String labelNameResourcesGetString = null;
        android.text.TextWatcher vmGetIdCardTextWatcher = null;
        int vmIsShowVipEnterJavaLangObjectNullVmIsShowVipEnterGetValueVipEnterVisibility = 0;
        java.lang.String labelCardResourcesGetString = null;
        boolean vmCurViewStateGetValueJavaLangObjectNullVmCurViewStateGetValueOnLabel1 = false;
        android.text.TextWatcher vmGetIdNameTextWatcher = null;
        android.text.InputFilter.LengthFilter[] stringValueOfVmUserCountGetValueViewvmNameInputGet = null;
        android.text.InputFilter.LengthFilter[] stringValueOfVmUserCountGetValueViewvmCardInputGet = null;
        android.text.InputFilter.LengthFilter[] vmFilterCpyName = null;
        android.graphics.drawable.Drawable labelTabTwoBackgroundDrawable = null;
        java.lang.String userCountGetValueJavaLangStringFormatApplicationInquireSearchRemain = null;
        android.text.InputFilter.LengthFilter[] vmFilterCpyCard = null;
        java.lang.Integer userCountGetValue = null;
        java.lang.Boolean vmIsShowVipEnterGetValue = null;
        boolean vmIsShowVipEnterUnboxed = false;

        // 0x7f covers bits 0–6, meaning any LiveData, view model or full-rebind change; the filter
        // lookups further down depend on bits this block adds.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = `nameInput` (0x1) | vm (0x20) | full (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm nameInput
                        vmNameInput = vm.getNameInput();
                    }
                    // Re-points observation slot 0 at the current LiveData; passing null when
                    // there is no view model drops the previous observation.
                    updateLiveDataRegistration(0, vmNameInput);


                    if (vmNameInput != null) {
                        // read vm.nameInput.getValue()
                        vmNameInputGet = vmNameInput.getValue();
                    }
            }
            // The text watchers come from plain getters rather than LiveData, so they are re-read
            // only on a view model change or a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.getIdNameTextWatcher()
                        vmGetIdNameTextWatcher = vm.getIdNameTextWatcher();
                        // read vm.getIdCardTextWatcher()
                        vmGetIdCardTextWatcher = vm.getIdCardTextWatcher();
                    }
            }
            // For `curViewState`, a null LiveData or null value unboxes to 0 and is treated as the
            // first tab. Example: state 1 gives `== 0` false and `== 1` true.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getCurViewState()
                        vmCurViewState = vm.getCurViewState();
                    }
                    updateLiveDataRegistration(1, vmCurViewState);


                    if (vmCurViewState != null) {
                        // read vm.curViewState.getValue()
                        vmCurViewStateGet = vmCurViewState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curViewState.getValue())
                    vmCurViewStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCurViewStateGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curViewState.getValue()) == 0
                    vmCurViewStateGetValueJavaLangObjectNull = (vmCurViewStateGetValue) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curViewState.getValue()) == 1
                    vmCurViewStateGetValueJavaLangObjectNullVmCurViewStateGetValueOnLabel1 = (vmCurViewStateGetValue) == (1);
                // These bits go into the local copy only, choosing which filter getters are read
                // below. State 0 adds 0x400000 and 0x1000000 (user name/card filters); any other
                // state adds 0x200000 and 0x800000 (the Cpy filters).
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmCurViewStateGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Records whether state equals 1; the state-0 test above does not cover this,
                // since a value such as 2 is neither.
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmCurViewStateGetValueJavaLangObjectNullVmCurViewStateGetValueOnLabel1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read vm.curViewState.getValue() == 0 ? @string/label_name : @string/label_name_1
                labelNameResourcesGetString = labelName.getResources().getString(((vmCurViewStateGetValue) == (0)) ? (R.string.label_name) : (R.string.label_name_1));
                // read vm.curViewState.getValue() == 0 ? @drawable/bg_shape_white_r4 : null
                labelTabOneBackgroundDrawable = ((vmCurViewStateGetValue) == (0)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAiSearch.getContext(), R.drawable.bg_shape_white_r4)) : (null);


                // read vm.curViewState.getValue() == 0 ? @color/color_3277FF : @color/color_white
                labelTabOneBackgroundDrawableViewDataBindinggetColorFromResourceTvAiSearchAndroidColorColorWhiteViewDataBindinggetColorFromResourceTvAiSearchR3277FF = ((vmCurViewStateGetValue) == (0)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvAiSearch, com.tordevia.utils.R.color.color_3277FF)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvAiSearch, com.tordevia.utils.R.color.color_white));
                // read vm.curViewState.getValue() == 0 ? @string/label_card : @string/label_card_1
                labelCardResourcesGetString = labelCard.getResources().getString(((vmCurViewStateGetValue) == (0)) ? (R.string.label_card) : (R.string.label_card_1));


                // read vm.curViewState.getValue() == 1 ? @drawable/bg_shape_white_r4 : null
                labelTabTwoBackgroundDrawable = ((vmCurViewStateGetValue) == (1)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCondSearch.getContext(), R.drawable.bg_shape_white_r4)) : (null);


                // read vm.curViewState.getValue() == 1 ? @color/color_3277FF : @color/color_white
                labelTabOneBackgroundDrawableViewDataBindinggetColorFromResourceTvCondSearchAndroidColorColorWhite = ((vmCurViewStateGetValue) == (1)) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvCondSearch, com.tordevia.utils.R.color.color_3277FF)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvCondSearch, com.tordevia.utils.R.color.color_white));
            }
            // 0x64 = `cardInput` (0x4) | vm | full; this mirrors the name input group with slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.cardInput
                        vmCardInput = vm.getCardInput();
                    }
                    updateLiveDataRegistration(2, vmCardInput);


                    if (vmCardInput != null) {
                        // read vm.cardInput.getValue()
                        vmCardInputGet = vmCardInput.getValue();
                    }
            }
            // A null LiveData or null value unboxes to false, so the two VIP views become GONE
            // rather than VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isShowVipEnter
                        vmIsShowVipEnter = vm.isShowVipEnter();
                    }
                    updateLiveDataRegistration(3, vmIsShowVipEnter);


                    if (vmIsShowVipEnter != null) {
                        // read vm.isShowVipEnter.getValue()
                        vmIsShowVipEnterGetValue = vmIsShowVipEnter.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowVipEnter.getValue())
                    vmIsShowVipEnterUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVipEnterGetValue);
                // Like the tab branch, this only adds local bits for the true/false outcome; it
                // does not change what is fetched here.
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmIsShowVipEnterUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowVipEnter.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowVipEnterJavaLangObjectNullVmIsShowVipEnterGetValueVipEnterVisibility = (vmIsShowVipEnterUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Formats the remaining-count string with the raw `Integer`, which may be null when
            // there is no view model or no value yet.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.getUserCount()
                        vmUserCount = vm.getUserCount();
                    }
                    updateLiveDataRegistration(4, vmUserCount);


                    if (vmUserCount != null) {
                        // read vm.userCount.getValue()
                        userCountGetValue = vmUserCount.getValue();
                    }


                    // read String.format(@string/inquire_search_remain, vm.userCount.getValue())
                    userCountGetValueJavaLangStringFormatApplicationInquireSearchRemain = java.lang.String.format(mboundView4.getResources().getString(R.string.inquire_search_remain), userCountGetValue);
            }
        }

        // Only the filter pair selected by the current state is fetched. Example: state 1 reads
        // `getFilterCpyCard` and `getFilterCpyName`, while the user filters stay null.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (vm != null) {
                    // read vm.getFilterCpyCard()
                    vmFilterCpyCard = vm.getFilterCpyCard();
                }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (vm != null) {
                    // read vm.getFilterUserCard()
                    vmFilterUserCard = vm.getFilterUserCard();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                if (vm != null) {
                    // read vm.getFilterUserName()
                    vmFilterUserName = vm.getFilterUserName();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                if (vm != null) {
                    // read vm.getFilterCpyName()
                    vmFilterCpyName = vm.getFilterCpyName();
                }
        }

        // Picks the name and card filter arrays by tab. Example: state 0 uses user name/user card;
        // states 1, 2 or null use the Cpy pair.
        if ((dirtyFlags & 0x62L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curViewState.getValue()) == 0 ? vm.getFilterUserName() : vm.getFilterCpyName()
                stringValueOfVmUserCountGetValueViewvmNameInputGet = (vmCurViewStateGetValueJavaLangObjectNull) ? (vmFilterUserName) : (vmFilterCpyName);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.curViewState.getValue()) == 0 ? vm.getFilterUserCard() : vm.getFilterCpyCard()
                stringValueOfVmUserCountGetValueViewvmCardInputGet = (vmCurViewStateGetValueJavaLangObjectNull) ? (vmFilterUserCard) : (vmFilterCpyCard);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Sets the name field only when its LiveData, the view model or a full rebind changed,
            // so unrelated changes do not reset the edit cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, vmNameInputGet);
        }
        // Applies all tab-dependent state together. Example: state 0 shows
        // `label_name`/`label_card`, gives `tvAiSearch` the white rounded background with 3277FF
        // text, and leaves `tvCondSearch` without a background and with white text. State 1 swaps
        // the two tab styles and uses the `_1` labels.
        if ((dirtyFlags & 0x62L) != 0) {

            // Filters are bound before the text watchers (bit 0x60 block), and both follow the
            // text set above when several groups are dirty in one pass.
            com.tordevia.base.ext.EditTextExtKt.bindFilters(this.inputName, stringValueOfVmUserCountGetValueViewvmNameInputGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCard, labelCardResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, labelNameResourcesGetString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAiSearch, labelTabOneBackgroundDrawable);
            this.tvAiSearch.setTextColor(labelTabOneBackgroundDrawableViewDataBindinggetColorFromResourceTvAiSearchAndroidColorColorWhiteViewDataBindinggetColorFromResourceTvAiSearchR3277FF);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCondSearch, labelTabTwoBackgroundDrawable);
            this.tvCondSearch.setTextColor(labelTabOneBackgroundDrawableViewDataBindinggetColorFromResourceTvCondSearchAndroidColorColorWhite);
            com.tordevia.base.ext.EditTextExtKt.bindFilters(this.viewCard, stringValueOfVmUserCountGetValueViewvmCardInputGet);
        }
        // Text watchers are rebound only when the view model itself or the whole binding changes.
        if ((dirtyFlags & 0x60L) != 0) {

            com.tordevia.base.ext.EditTextExtKt.bindTextWatcher(this.inputName, vmGetIdNameTextWatcher);
            com.tordevia.base.ext.EditTextExtKt.bindTextWatcher(this.viewCard, vmGetIdCardTextWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userCountGetValueJavaLangStringFormatApplicationInquireSearchRemain);
        }
        // Runs only on a full rebind: the nav channel check and tab listeners do not depend on the
        // view model, so a `setVm` alone (0x20) does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
            this.tvAiSearch.setOnClickListener(mCallback3);
            this.tvCondSearch.setOnClickListener(mCallback4);
        }
        // The same visibility is applied to both VIP entry views.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvOpenEquity.setVisibility(vmIsShowVipEnterJavaLangObjectNullVmIsShowVipEnterGetValueVipEnterVisibility);
            this.tvOpenEquityEnter.setVisibility(vmIsShowVipEnterJavaLangObjectNullVmIsShowVipEnterGetValueVipEnterVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCard, vmCardInputGet);
        }
    }
    /**
     * `sourceId` is the number given when each listener was built: 1 for `mCallback3` on
     * `tvAiSearch`, 2 for `mCallback4` on `tvCondSearch`.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tordevia.inquiresearch.vm.MainInquireSearchViewModel vm = mVm;

        boolean vmJavaLangObjectNull = false;



        // Reads `mVm` once into a local, so a concurrent `setVm` cannot turn it null between this
        // check and the call; with no view model the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
        switch(sourceId) {
            case 1: {
                vm.tabDefaultSearch(callbackArg_0);
                break;
            }
            case 2: {
                vm.tabCpySearch(callbackArg_0);
                break;
            }
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nameInput
        flag 1 (0x2L): vm.curViewState
        flag 2 (0x4L): vm.cardInput
        flag 3 (0x8L): vm.isShowVipEnter
        flag 4 (0x10L): vm.userCount
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowVipEnter.getValue()) is false
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowVipEnter.getValue()) is true
        flag 21 (0x200000L): vm.getFilterCpyName()
        flag 22 (0x400000L): vm.getFilterUserName()
        flag 23 (0x800000L): vm.getFilterCpyCard()
        flag 24 (0x1000000L): vm.getFilterUserCard()
    flag mapping end*/
}
