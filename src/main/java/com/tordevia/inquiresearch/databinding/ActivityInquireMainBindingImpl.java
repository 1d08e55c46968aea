/*
 * Binds a MainInquireSearchViewModel to the inquire-search screen. Five LiveData fields (name
 * input, card input, current view state, VIP-entry flag, user count) drive the text fields,
 * labels, input filters, tab colors and backgrounds, a count line and visibility, and two tab
 * views pass their clicks to the view model. Changes are recorded as bits in mDirtyFlags: setVm,
 * invalidateAll and onFieldChange set bits under a lock and request a rebind. executeBindings
 * later takes and clears the bits, re-reads only the groups whose bits are set, and writes the
 * affected views. Observers are registered there with ids 0–4, which onFieldChange maps back to
 * bits 0x1–0x10.
 */
package com.tordevia.inquiresearch.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tordevia.base.ext.EditTextExtKt;
import com.tordevia.base.ext.ViewExtKt;
import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.generated.callback.OnClickListener;
import com.tordevia.inquiresearch.vm.MainInquireSearchViewModel;

public class ActivityInquireMainBindingImpl extends ActivityInquireMainBinding implements com.tordevia.inquiresearch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has an id but no bound expression to its slot, 11 to 16,
        // in the bindings array. Slots 0 to 10 are the bound views that mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.VTop, 11);
        sViewsWithIds.put(R.id.layoutTab, 12);
        sViewsWithIds.put(R.id.vLabelLogo, 13);
        sViewsWithIds.put(R.id.vEquity, 14);
        sViewsWithIds.put(R.id.layoutVip, 15);
        sViewsWithIds.put(R.id.tvStartSearch, 16);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The remaining-count text view in slot 4, held here because the base class receives no field
     * for it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 (source id 1) is attached to tvAiSearch and mCallback2 (source id 2) to
     * tvCondSearch. Both call _internalCallbackOnClick with their id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityInquireMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 used by the tag
        // and id mappings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInquireMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed LiveData fields and matches localFieldId 0 to 4 in
        // onFieldChange. The bindings slots must follow the base constructor's parameter order, so
        // reordering either side puts the wrong view in a field.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            );
        // Each setTag replaces the tag that mapBindings used to find the view with a string
        // resource read from that view's resources. The root and navBar get null instead.
        this.inputName.setTag(inputName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.labelCard.setTag(labelCard.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.labelName.setTag(labelName.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.navBar.setTag(null);
        this.tvAiSearch.setTag(tvAiSearch.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvCondSearch.setTag(tvCondSearch.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.tvOpenEquity.setTag(tvOpenEquity.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.tvOpenEquityEnter.setTag(tvOpenEquityEnter.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        this.viewCard.setTag(viewCard.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Both stubs must exist before invalidateAll, because the first pass attaches them under
        // bit 0x40.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with just 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every group mask in executeBindings includes it,
                // and it is the only bit that reattaches the click listeners and the nav check.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has arrived since executeBindings last took and cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted. For any other id nothing is stored and false is returned, so the
        // caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.inquiresearch.vm.MainInquireSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.inquiresearch.vm.MainInquireSearchViewModel Vm) {
        // The field is written before the bit is set, so the pass this triggers reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every group mask, so swapping the view model re-reads all LiveData
            // and moves every observer to the new instances. It does not set 0x40, so listeners
            // are not reattached; clicks read mVm when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateLiveDataRegistration: 0
        // nameInput→0x1, 1 curViewState→0x2, 2 cardInput→0x4, 3 isShowVipEnter→0x8, 4
        // userCount→0x10. Returning true asks for a rebind; an unknown id returns false.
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
    private boolean onChangeVmNameInput(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameInput, int fieldId) {
        // Marks the field dirty only for whole-value notifications (BR._all), which is how
        // LiveData changes arrive. Any other fieldId is ignored. The other four handlers follow
        // the same rule.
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

    @Override
    public void executeBindings() {
        // All values are computed into locals first, and views are written only after every read
        // is done.
        long dirtyFlags = 0;
        boolean vmCurViewStateInt0 = false;
        boolean vmCurViewStateInt1 = false;
        LiveData<Integer> vmCurViewState = null;
        Integer vmCurViewStateGetValue = null;
        int vmIsShowVipEnterVmIsShowVipEnterViewGONEViewVISIBLEInt0 = 0;
        int tvCondSearchAndroidColorColor3277FFTvCondSearchAndroidColorColorWhite = 0;
        LiveData<String> vmNameInput = null;
        int tvAiSearchAndroidColorColor3277FFTvAiSearchAndroidColorColorWhite = 0;
        String vmCardInputGetValue = null;
        LiveData<String> vmCardInput = null;
        LiveData<Integer> vmUserCount = null;
        TextWatcher vmIdCardTextWatcher = null;
        String vmUserCountGetValueJavaLangStringFormatMboundView4ResourcesGetStringInquireSearchRemainVmUserCountGetValue = null;
        InputFilter.LengthFilter[] vmFilterUserCard = null;
        InputFilter.LengthFilter[] vmFilterCpyCard = null;
        InputFilter.LengthFilter[] vmFilterUserName = null;
        InputFilter.LengthFilter[] vmFilterCpyName = null;
        Integer vmUserCountGetValue = null;
        Drawable tvAiSearchAndroidXAppCompatResourcesGetDrawableTvAiSearchGetContextR_drawableBgShapeWhiteR4 = null;
        LiveData<Boolean> vmIsShowVipEnter = null;
        Drawable tvCondSearchAndroidXAppCompatResourcesGetDrawableTvCondSearchGetContextR_drawableBgShapeWhiteR4 = null;
        String vmCurViewStateGetValueLabelNameGetResourcesGetStringRString = null;
        String vmCurViewStateLabelCardGetResourcesGetStringRString = null;
        String vmNameInputGetValue = null;
        TextWatcher vmIdNameTextWatcher = null;
        InputFilter.LengthFilter[] viewVmFilterUserCardVmFilterCpyCard = null;
        InputFilter.LengthFilter[] inputViewVmFilterUserNameVmFilterCpyName = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainInquireSearchViewModel Vm = mVm;

        // 0x7f covers the five LiveData bits plus 0x20 (Vm) and 0x40 (full refresh). The higher
        // bits are added only to the local copy during this pass.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a name edit sets only 0x1. This block and the 0x61 write block run, and the
            // view-state block (0x62) is skipped, so labels and filters are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Vm != null) {
                        // read Vm.nameInput
                        vmNameInput = Vm.getNameInput();
                    }
                    // Passing null, as happens when Vm is null, drops the observer on the previous
                    // LiveData, so an old view model's data no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmNameInput);

                    if (vmNameInput != null) {
                        // read Vm.nameInput.getValue()
                        vmNameInputGetValue = vmNameInput.getValue();
                    }
            }
            // The two watchers are plain getters and are not observed, so they are refreshed only
            // when the view model is swapped or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (Vm != null) {
                        // read Vm.idNameTextWatcher
                        vmIdNameTextWatcher = Vm.getIdNameTextWatcher();
                        // read Vm.idCardTextWatcher
                        vmIdCardTextWatcher = Vm.getIdCardTextWatcher();
                    }
            }
            // Example: state 0 gives label_name and label_card, color_3277FF and bg_shape_white_r4
            // on tvAiSearch, white text and no background on tvCondSearch, and the user filters.
            // State 1 gives the _1 labels, tvCondSearch highlighted and the cpy filters. State 2
            // highlights neither tab.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Vm != null) {
                        // read Vm.curViewState
                        vmCurViewState = Vm.getCurViewState();
                    }
                    updateLiveDataRegistration(1, vmCurViewState);

                    if (vmCurViewState != null) {
                        // read Vm.curViewState.getValue()
                        vmCurViewStateGetValue = vmCurViewState.getValue();
                    }
                    // safeUnbox turns null into 0, so a missing view model or an unset value is
                    // treated as state 0.
                    int vmCurViewStateValue = ViewDataBinding.safeUnbox(vmCurViewStateGetValue);

                    // read Vm.curViewState.getValue() == 0
                    vmCurViewStateInt0 = vmCurViewStateValue == 0;
                    // read Vm.curViewState.getValue() == 1
                    vmCurViewStateInt1 = vmCurViewStateValue == 1;

                if((dirtyFlags & 0x62L) != 0) {
                    // Records which branch applies. State 0 sets 0x1000000 and 0x400000 so that
                    // only filterUserCard and filterUserName are read below. Any other state sets
                    // 0x800000 and 0x200000 so that only the cpy pair is read.
                    if(vmCurViewStateInt0) {
                            dirtyFlags |= 0x1541100L;
                    }
                    else {
                            dirtyFlags |= 0xaa0880L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmCurViewStateInt1) {
                            dirtyFlags |= 0x14000L;
                    }
                    else {
                            dirtyFlags |= 0xa000L;
                    }
                }

                    // read vmCurViewStateInt0 ? label_name : label_name_1
                    vmCurViewStateGetValueLabelNameGetResourcesGetStringRString = labelName.getResources().getString(vmCurViewStateInt0 ? R.string.label_name : R.string.label_name_1);
                    // read vmCurViewStateInt0 ? AppCompatResources.getDrawable(tvAiSearch.getContext(), R.drawable.bg_shape_white_r4) : null
                    tvAiSearchAndroidXAppCompatResourcesGetDrawableTvAiSearchGetContextR_drawableBgShapeWhiteR4 = vmCurViewStateInt0 ? AppCompatResources.getDrawable(tvAiSearch.getContext(), R.drawable.bg_shape_white_r4) : null;
                    // read vmCurViewStateInt0 ? color_3277FF : color_white
                    tvAiSearchAndroidColorColor3277FFTvAiSearchAndroidColorColorWhite = ViewDataBinding.getColorFromResource(tvAiSearch, vmCurViewStateInt0 ? com.tordevia.utils.R.color.color_3277FF : com.tordevia.utils.R.color.color_white);
                    // read vmCurViewStateInt0 ? label_card : label_card_1
                    vmCurViewStateLabelCardGetResourcesGetStringRString = labelCard.getResources().getString(vmCurViewStateInt0 ? R.string.label_card : R.string.label_card_1);
                    // read vmCurViewStateInt1 ? AppCompatResources.getDrawable(tvCondSearch.getContext(), R.drawable.bg_shape_white_r4) : null
                    tvCondSearchAndroidXAppCompatResourcesGetDrawableTvCondSearchGetContextR_drawableBgShapeWhiteR4 = vmCurViewStateInt1 ? AppCompatResources.getDrawable(tvCondSearch.getContext(), R.drawable.bg_shape_white_r4) : null;
                    // read vmCurViewStateInt1 ? color_3277FF : color_white
                    tvCondSearchAndroidColorColor3277FFTvCondSearchAndroidColorColorWhite = ViewDataBinding.getColorFromResource(tvCondSearch, vmCurViewStateInt1 ? com.tordevia.utils.R.color.color_3277FF : com.tordevia.utils.R.color.color_white);
            }
            // Card input is handled like name input: it is re-read on 0x4, 0x20 or 0x40, and its
            // observer uses id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Vm != null) {
                        // read Vm.cardInput
                        vmCardInput = Vm.getCardInput();
                    }
                    updateLiveDataRegistration(2, vmCardInput);

                    if (vmCardInput != null) {
                        // read Vm.cardInput.getValue()
                        vmCardInputGetValue = vmCardInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Vm != null) {
                        // read Vm.isShowVipEnter
                        vmIsShowVipEnter = Vm.isShowVipEnter();
                    }
                    updateLiveDataRegistration(3, vmIsShowVipEnter);

                    // A null LiveData or a null value unboxes to false, which hides both VIP views
                    // with GONE.
                    boolean vmIsShowVipEnterValue = ViewDataBinding.safeUnbox(vmIsShowVipEnter != null ? vmIsShowVipEnter.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmIsShowVipEnterValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read (Vm.isShowVipEnter.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowVipEnterVmIsShowVipEnterViewGONEViewVISIBLEInt0 = vmIsShowVipEnterValue ? View.VISIBLE : View.GONE;
            }
            // The count is formatted into the inquire_search_remain resource string. When Vm or
            // the value is null, String.format receives null rather than a number.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (Vm != null) {
                        // read Vm.userCount
                        vmUserCount = Vm.getUserCount();
                    }
                    updateLiveDataRegistration(4, vmUserCount);

                    if (vmUserCount != null) {
                        // read Vm.userCount.getValue()
                        vmUserCountGetValue = vmUserCount.getValue();
                    }

                    // read String.format(mboundView4.getResources().getString(R.string.inquire_search_remain), vmUserCount.getValue())
                    vmUserCountGetValueJavaLangStringFormatMboundView4ResourcesGetStringInquireSearchRemainVmUserCountGetValue = String.format(mboundView4.getResources().getString(R.string.inquire_search_remain), vmUserCountGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800000L) != 0) {
                // Each filter getter runs only when its branch bit was set above, that is, only on
                // a view-state, Vm or full refresh, and only for the selected mode.
                if (Vm != null) {
                    // read Vm.filterCpyCard
                    vmFilterCpyCard = Vm.getFilterCpyCard();
                }
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (Vm != null) {
                    // read Vm.filterUserCard
                    vmFilterUserCard = Vm.getFilterUserCard();
                }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                if (Vm != null) {
                    // read Vm.filterUserName
                    vmFilterUserName = Vm.getFilterUserName();
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if (Vm != null) {
                    // read Vm.filterCpyName
                    vmFilterCpyName = Vm.getFilterCpyName();
                }
        }
        // Picks the filter pair for the current state. For example, state 1 takes filterCpyName
        // and filterCpyCard, and the user pair was never fetched.
        if ((dirtyFlags & 0x62L) != 0) {

                // read vmCurViewStateInt0 ? Vm.filterUserName : Vm.filterCpyName
                inputViewVmFilterUserNameVmFilterCpyName = vmCurViewStateInt0 ? vmFilterUserName : vmFilterCpyName;
                // read vmCurViewStateInt0 ? Vm.filterUserCard : Vm.filterCpyCard
                viewVmFilterUserCardVmFilterCpyCard = vmCurViewStateInt0 ? vmFilterUserCard : vmFilterCpyCard;
        }
        // batch finished

        if ((dirtyFlags & 0x60L) != 0) {

            // The watchers go through EditTextExtKt.bindTextWatcher with whatever the view model
            // returns, null included when Vm is null.
            EditTextExtKt.bindTextWatcher(this.inputName, vmIdNameTextWatcher);
            EditTextExtKt.bindTextWatcher(this.viewCard, vmIdCardTextWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so writing typed text back does not reset the cursor.
            TextViewBindingAdapter.setText(this.inputName, vmNameInputGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Filters, labels and both tab styles change together, so the input limits always
            // match the mode shown by the labels.
            EditTextExtKt.bindFilters(this.inputName, inputViewVmFilterUserNameVmFilterCpyName);
            TextViewBindingAdapter.setText(this.labelCard, vmCurViewStateLabelCardGetResourcesGetStringRString);
            TextViewBindingAdapter.setText(this.labelName, vmCurViewStateGetValueLabelNameGetResourcesGetStringRString);
                this.tvAiSearch.setTextColor(tvAiSearchAndroidColorColor3277FFTvAiSearchAndroidColorColorWhite);
                ViewBindingAdapter.setBackground(this.tvAiSearch, tvAiSearchAndroidXAppCompatResourcesGetDrawableTvAiSearchGetContextR_drawableBgShapeWhiteR4);
                this.tvCondSearch.setTextColor(tvCondSearchAndroidColorColor3277FFTvCondSearchAndroidColorColorWhite);
                ViewBindingAdapter.setBackground(this.tvCondSearch, tvCondSearchAndroidXAppCompatResourcesGetDrawableTvCondSearchGetContextR_drawableBgShapeWhiteR4);
            EditTextExtKt.bindFilters(this.viewCard, viewVmFilterUserCardVmFilterCpyCard);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmUserCountGetValueJavaLangStringFormatMboundView4ResourcesGetStringInquireSearchRemainVmUserCountGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the full-refresh bit: the nav check and both tab click listeners are
            // set once and kept across view-model swaps.
            ViewExtKt.setNavChannelCheck(this.navBar, true);
            this.tvAiSearch.setOnClickListener(mCallback1);
            this.tvCondSearch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both VIP-entry views share one visibility value, so they are always shown or hidden
            // together.
            this.tvOpenEquity.setVisibility(vmIsShowVipEnterVmIsShowVipEnterViewGONEViewVISIBLEInt0);
            this.tvOpenEquityEnter.setVisibility(vmIsShowVipEnterVmIsShowVipEnterViewGONEViewVISIBLEInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Card text uses the same no-op-if-equal setText as the name field.
            TextViewBindingAdapter.setText(this.viewCard, vmCardInputGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is tvAiSearch and calls tabDefaultSearch; id 2 is tvCondSearch and calls
        // tabCpySearch. mVm is read once into a local, so a setVm(null) between the check and the
        // call cannot cause a null dereference, and a click with no view model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Vm
                com.tordevia.inquiresearch.vm.MainInquireSearchViewModel Vm = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    Vm.tabCpySearch(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Vm
                com.tordevia.inquiresearch.vm.MainInquireSearchViewModel Vm = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    Vm.tabDefaultSearch(callbackArg_0);
                }
                break;
            }
        }
    }
}
