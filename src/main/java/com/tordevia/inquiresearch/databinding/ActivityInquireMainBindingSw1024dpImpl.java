/*
 * Binds the inquire-search screen's views to a MainInquireSearchViewModel: the two name and card
 * input fields, their labels and length filters, the two search-mode tabs, the VIP entry views and
 * the remaining-count text. Each change is recorded as a bit in the shared mDirtyFlags under a
 * lock: LiveData field changes through onFieldChange, a new view model through setVm, a full
 * refresh through invalidateAll. requestRebind then leads to executeBindings, which takes and
 * clears those bits, recomputes only the affected values and writes them to the views. Clicks on
 * the two tabs come back through _internalCallbackOnClick and go to the current view model.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;

/**
 * Concrete binding for the sw1024dp layout. It implements the generated click Listener so that
 * both tab callbacks can share one dispatch method, keyed by the id given to each callback.
 */
public class ActivityInquireMainBindingSw1024dpImpl extends ActivityInquireMainBinding implements com.tordevia.inquiresearch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 11 to 17 in the bindings array. These views have ids but no
     * binding expressions; slots 0 to 10 are the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds slot 4. It has no field in the parent class, so this class keeps it to write the
     * formatted remaining-count text.
     */
    @NonNull
    private final android.widget.TextView userCountView;
    /**
     * Click callback with source id 2, set on tvCondSearch; it ends in vm.tabCpySearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 1, set on tvAiSearch; it ends in vm.tabDefaultSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks root and fills an 18-slot array, using sViewsWithIds
     * for slots 11 to 17. That array is then handed to the private constructor.
     */
    public ActivityInquireMainBindingSw1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slot views to the parent in its field order; the 5 is the number of local
     * observable fields, matching ids 0 to 4 in onFieldChange. The body then replaces the binding
     * tags on the views: several get a font-scan string resource as their tag, while rootLayout
     * and navBar are cleared to null. After that it creates the two click callbacks and forces a
     * full first bind.
     */
    private ActivityInquireMainBindingSw1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are set only after super has assigned the parent fields, because inputName and the
        // other fields are read from there.
        final int inputName_font = com.tordevia.utils.R.string.common_font_scan_16_18_20;
        this.inputName.setTag(this.inputName.getResources().getString(inputName_font));
        final int labelCard_font = com.tordevia.utils.R.string.common_font_scan_16_18_20;
        this.labelCard.setTag(this.labelCard.getResources().getString(labelCard_font));
        final int labelName_font = com.tordevia.utils.R.string.common_font_scan_16_18_20;
        this.labelName.setTag(this.labelName.getResources().getString(labelName_font));
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userCountView = (android.widget.TextView) bindings[4];
        final int userCount_font = com.tordevia.utils.R.string.common_font_scan_14_16_18;
        this.userCountView.setTag(this.userCountView.getResources().getString(userCount_font));
        this.navBar.setTag(null);
        final int tvAiSearch_font = com.tordevia.utils.R.string.common_font_scan_16_18_20;
        this.tvAiSearch.setTag(this.tvAiSearch.getResources().getString(tvAiSearch_font));
        final int tvCondSearch_font = com.tordevia.utils.R.string.common_font_scan_16_18_20;
        this.tvCondSearch.setTag(this.tvCondSearch.getResources().getString(tvCondSearch_font));
        final int tvOpenEquity_font = com.tordevia.utils.R.string.common_font_scan_14_16_18;
        this.tvOpenEquity.setTag(this.tvOpenEquity.getResources().getString(tvOpenEquity_font));
        final int tvOpenEquityEnter_font = com.tordevia.utils.R.string.common_font_scan_14_16_18;
        this.tvOpenEquityEnter.setTag(this.tvOpenEquityEnter.getResources().getString(tvOpenEquityEnter_font));
        final int viewCard_font = com.tordevia.utils.R.string.common_font_scan_16_18_20;
        this.viewCard.setTag(this.viewCard.getResources().getString(viewCard_font));
        // Links root to this binding, so the binding can be looked up from the root view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tordevia.inquiresearch.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tordevia.inquiresearch.generated.callback.OnClickListener(this, 1);
        // Done last, so the first executeBindings finds every view and callback already assigned.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Bit 0x40 appears in every group mask that executeBindings checks
     * (0x61, 0x60, 0x62, 0x64, 0x68, 0x70 and 0x40 alone), so every view is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, which drops any pending bits; this is
                // fine because 0x40 already covers them all.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that the writers use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised. Any other id leaves the binding unchanged and returns false,
        // so the caller can tell that the variable does not belong to this layout.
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
        // The field is written outside the lock. executeBindings and the click handler each copy
        // it into a local once, so a single pass or click always sees one view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every view-model-dependent mask, so all inputs, labels, tabs and
            // watchers are reread from the new view model. Bit 0x40 is not set, so the click
            // listeners and the nav check are not reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 nameInput,
     * 1 curViewState, 2 cardInput, 3 isShowVipEnter, 4 userCount. A true result means a dirty bit
     * was set and the view needs a rebind; unknown ids return false.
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
     * LiveData reports changes with BR._all, which marks bit 0x1. The next executeBindings then
     * refreshes only the groups whose masks contain 0x1, that is 0x61: the inputName text. The
     * four handlers below work the same way, with bits 0x2, 0x4, 0x8 and 0x10.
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
    /**
     * Bit 0x2 leads to the 0x62 group: labels, tab styling and both input filters.
     */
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
    /**
     * Bit 0x10 leads to the 0x70 group: only the remaining-count text is reformatted.
     */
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
     * Works in two phases: first it computes values per dirty group, then it writes them to the
     * views under the same masks. Bits 0x1 to 0x10 are the five LiveData fields, 0x20 is the view
     * model and 0x40 is a full refresh. Higher bits are derived during this pass from the value of
     * curViewState.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written sets a fresh bit and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false. A value is only written when its compute block
        // ran, because each write block below uses the same mask as the block that fills its
        // locals.
        java.lang.String vmNameInputGetValue = null;
        // Copied once, so a setVm during this pass cannot mix two view models.
        com.tordevia.inquiresearch.vm.MainInquireSearchViewModel vm = mVm;
        java.lang.String stringFormatUserCountViewResourcesGetStringInquireSearchRemainVmUserCountGetValue = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvAiSearchContextRBgShapeWhiteR4TvAiSearchAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelCardContextRBgShapeWhiteR4LabelCard = null;
        int vmIsShowVipEnterUnboxVipVisibility = 0;
        java.lang.String vmCardInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCurViewState = null;
        java.lang.String resourcesGetStringLabelName1ResourcesGetStringLabelName = null;
        java.lang.String resourcesGetStringLabelCard1ResourcesGetStringLabelCard = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmUserCount = null;
        java.lang.Integer vmUserCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowVipEnter = null;
        int vmCurViewStateUnboxVmCurViewState0 = 0;
        boolean vmCurViewStateUnboxVmCurViewState0Case0 = false;
        boolean vmCurViewStateUnboxVmCurViewState0Case1 = false;
        int colorFromResourceTvAiSearchTvAiSearchColor3277FFColorWhite = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNameInput = null;
        boolean vmIsShowVipEnterUnboxVmIsShowVipEnter = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCardInput = null;
        java.lang.String stringFormatUserCountViewResourcesGetStringInquireSearchRemain = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvCondSearchContextRBgShapeWhiteR4TvCondSearchAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelCardContextRBgShapeWhiteR4 = null;
        int colorFromResourceTvCondSearchTvCondSearchColor3277FFColorWhite = 0;
        android.text.InputFilter.LengthFilter[] vmFilterCpyCard = null;
        android.text.TextWatcher vmIdCardTextWatcher = null;
        android.text.InputFilter.LengthFilter[] vmFilterUserName = null;
        android.text.InputFilter.LengthFilter[] vmFilterCpyName = null;
        android.text.InputFilter.LengthFilter[] vmFilterUserCard = null;
        android.text.TextWatcher vmIdNameTextWatcher = null;

        // 0x7f covers all the low bits, so this skips every view-model read when only derived bits
        // are set.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Runs when nameInput changed (0x1), the view model changed (0x20) or a full
                // refresh was asked (0x40).
                if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            // read vm.nameInput
                            vmNameInput = vm.getNameInput();
                        }
                        // Moves observation for id 0 to the current LiveData, which may be null if
                        // vm is null. Later changes then return through onFieldChange case 0.
                        updateLiveDataRegistration(0, vmNameInput);

                        if (vmNameInput != null) {
                            // read vm.nameInput.getValue()
                            vmNameInputGetValue = vmNameInput.getValue();
                        }
                }
                // The watchers depend only on the view model and have no LiveData bit, so LiveData
                // changes never reread them.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (vm != null) {
                            // read vm.idNameTextWatcher
                            vmIdNameTextWatcher = vm.getIdNameTextWatcher();
                            // read vm.idCardTextWatcher
                            vmIdCardTextWatcher = vm.getIdCardTextWatcher();
                        }
                }
                // State group: a null view model or a null value unboxes to 0, so the layout falls
                // back to state 0.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            // read vm.curViewState
                            vmCurViewState = vm.getCurViewState();
                        }
                        updateLiveDataRegistration(1, vmCurViewState);

                        // safeUnbox turns a null Integer into 0, and this result feeds both the
                        // ==0 and the ==1 tests.
                        if (vmCurViewState != null) {
                            // read vm.curViewState.getValue()
                            vmCurViewStateUnboxVmCurViewState0 = androidx.databinding.ViewDataBinding.safeUnbox(vmCurViewState.getValue());
                        }


                        // read safeUnbox(vm.curViewState.getValue()) == 0
                        vmCurViewStateUnboxVmCurViewState0Case0 = (androidx.databinding.ViewDataBinding.safeUnbox(vmCurViewStateUnboxVmCurViewState0)) == (0);
                        // read safeUnbox(vm.curViewState.getValue()) == 1
                        vmCurViewStateUnboxVmCurViewState0Case1 = (androidx.databinding.ViewDataBinding.safeUnbox(vmCurViewStateUnboxVmCurViewState0)) == (1);
                        // Adds derived bits so the filter reads below fire. In state 0 the bits
                        // include 0x1000000 and 0x400000, which read vmFilterUserCard and
                        // vmFilterUserName. In any other state the bits include 0x800000 and
                        // 0x200000, which read vmFilterCpyCard and vmFilterCpyName. For example,
                        // state 1 reads only the two Cpy filters.
                        if((dirtyFlags & 0x62L) != 0) {
                            if(vmCurViewStateUnboxVmCurViewState0Case0) {
                                    dirtyFlags |= 0x1541100L;
                            }
                            else {
                                    dirtyFlags |= 0xaa0880L;
                            }
                        }
                        if((dirtyFlags & 0x62L) != 0) {
                            if(vmCurViewStateUnboxVmCurViewState0Case1) {
                                    dirtyFlags |= 0x14000L;
                            }
                            else {
                                    dirtyFlags |= 0xa000L;
                            }
                        }
                }
                // Card-input group: the same pattern as nameInput, observed under local id 2.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            // read vm.cardInput
                            vmCardInput = vm.getCardInput();
                        }
                        updateLiveDataRegistration(2, vmCardInput);

                        if (vmCardInput != null) {
                            // read vm.cardInput.getValue()
                            vmCardInputGetValue = vmCardInput.getValue();
                        }
                }
                // VIP group, observed under id 3. A null LiveData or a null value unboxes to
                // false, which hides both VIP views with GONE.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.isShowVipEnter
                            vmIsShowVipEnter = vm.isShowVipEnter();
                        }
                        updateLiveDataRegistration(3, vmIsShowVipEnter);

                        if (vmIsShowVipEnter != null) {
                            // read vm.isShowVipEnter.getValue()
                            vmIsShowVipEnterUnboxVmIsShowVipEnter = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowVipEnter.getValue());
                        }


                        // read safeUnbox(vm.isShowVipEnter.getValue())
                        boolean showVipEnter = vmIsShowVipEnterUnboxVmIsShowVipEnter;
                        if((dirtyFlags & 0x68L) != 0) {
                            if(showVipEnter) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read safeUnbox(vm.isShowVipEnter.getValue()) ? View.VISIBLE : View.GONE
                        vmIsShowVipEnterUnboxVipVisibility = showVipEnter ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Count group, observed under id 4. The format string is read from resources on
                // each pass, so a locale change picks up new text. The unboxed Integer, which may
                // be null, is passed to String.format.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (vm != null) {
                            // read vm.userCount
                            vmUserCount = vm.getUserCount();
                        }
                        updateLiveDataRegistration(4, vmUserCount);

                        if (vmUserCount != null) {
                            // read vm.userCount.getValue()
                            vmUserCountGetValue = vmUserCount.getValue();
                        }


                        // read userCountView.getResources().getString(R.string.inquire_search_remain)
                        stringFormatUserCountViewResourcesGetStringInquireSearchRemain = userCountView.getResources().getString(R.string.inquire_search_remain);
                        // read String.format(userCountView.getResources().getString(R.string.inquire_search_remain), vm.userCount.getValue())
                        stringFormatUserCountViewResourcesGetStringInquireSearchRemainVmUserCountGetValue = java.lang.String.format(stringFormatUserCountViewResourcesGetStringInquireSearchRemain, vmUserCountGetValue);
                }
        }
        // These four reads fire only through the derived bits set in the state group. Without a
        // view model the arrays stay null, and bindFilters receives null.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (vm != null) {
                    // read vm.filterCpyCard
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

        // Chooses the label texts and tab styles from the state. A tab whose case is false keeps a
        // null drawable, so setBackground below clears it. For example, state 0 gives tvAiSearch
        // the white r4 background and the 3277FF text colour, while tvCondSearch gets no
        // background and white text. State 2 leaves both tabs unstyled with white text and uses
        // the _1 label strings.
        if ((dirtyFlags & 0x62L) != 0) {

                if (vmCurViewStateUnboxVmCurViewState0Case0) {
                    // read labelName.getResources().getString(R.string.label_name)
                    resourcesGetStringLabelName1ResourcesGetStringLabelName = labelName.getResources().getString(R.string.label_name);
                }
                else {
                    // read labelName.getResources().getString(R.string.label_name_1)
                    resourcesGetStringLabelName1ResourcesGetStringLabelName = labelName.getResources().getString(R.string.label_name_1);
                }
                if (vmCurViewStateUnboxVmCurViewState0Case0) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAiSearch.getContext(), R.drawable.bg_shape_white_r4)
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvAiSearchContextRBgShapeWhiteR4TvAiSearchAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelCardContextRBgShapeWhiteR4LabelCard = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAiSearch.getContext(), R.drawable.bg_shape_white_r4);
                }

                if (vmCurViewStateUnboxVmCurViewState0Case0) {
                    // read getColorFromResource(tvAiSearch, com.tordevia.utils.R.color.color_3277FF)
                    colorFromResourceTvAiSearchTvAiSearchColor3277FFColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(tvAiSearch, com.tordevia.utils.R.color.color_3277FF);
                }
                else {
                    // read getColorFromResource(tvAiSearch, com.tordevia.utils.R.color.color_white)
                    colorFromResourceTvAiSearchTvAiSearchColor3277FFColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(tvAiSearch, com.tordevia.utils.R.color.color_white);
                }

                if (vmCurViewStateUnboxVmCurViewState0Case0) {
                    // read labelCard.getResources().getString(R.string.label_card)
                    resourcesGetStringLabelCard1ResourcesGetStringLabelCard = labelCard.getResources().getString(R.string.label_card);
                }
                else {
                    // read labelCard.getResources().getString(R.string.label_card_1)
                    resourcesGetStringLabelCard1ResourcesGetStringLabelCard = labelCard.getResources().getString(R.string.label_card_1);
                }
                if (vmCurViewStateUnboxVmCurViewState0Case1) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCondSearch.getContext(), R.drawable.bg_shape_white_r4)
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvCondSearchContextRBgShapeWhiteR4TvCondSearchAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelCardContextRBgShapeWhiteR4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCondSearch.getContext(), R.drawable.bg_shape_white_r4);
                }

                if (vmCurViewStateUnboxVmCurViewState0Case1) {
                    // read getColorFromResource(tvCondSearch, com.tordevia.utils.R.color.color_3277FF)
                    colorFromResourceTvCondSearchTvCondSearchColor3277FFColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(tvCondSearch, com.tordevia.utils.R.color.color_3277FF);
                }
                else {
                    // read getColorFromResource(tvCondSearch, com.tordevia.utils.R.color.color_white)
                    colorFromResourceTvCondSearchTvCondSearchColor3277FFColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(tvCondSearch, com.tordevia.utils.R.color.color_white);
                }
        }
        // The write phase starts here. Each block below repeats the mask of its compute block.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputName, vmNameInputGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.tordevia.base.ext.EditTextExtKt.bindFilters(this.inputName, ((vmCurViewStateUnboxVmCurViewState0Case0) ? (vmFilterUserName) : (vmFilterCpyName)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCard, resourcesGetStringLabelCard1ResourcesGetStringLabelCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, resourcesGetStringLabelName1ResourcesGetStringLabelName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAiSearch, androidxAppcompatContentResAppCompatResourcesGetDrawableTvAiSearchContextRBgShapeWhiteR4TvAiSearchAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelCardContextRBgShapeWhiteR4LabelCard);
            this.tvAiSearch.setTextColor(colorFromResourceTvAiSearchTvAiSearchColor3277FFColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCondSearch, androidxAppcompatContentResAppCompatResourcesGetDrawableTvCondSearchContextRBgShapeWhiteR4TvCondSearchAndroidxAppcompatContentResAppCompatResourcesGetDrawableLabelCardContextRBgShapeWhiteR4);
            this.tvCondSearch.setTextColor(colorFromResourceTvCondSearchTvCondSearchColor3277FFColorWhite);
            com.tordevia.base.ext.EditTextExtKt.bindFilters(this.viewCard, ((vmCurViewStateUnboxVmCurViewState0Case0) ? (vmFilterUserCard) : (vmFilterCpyCard)));
        }
        // Both watchers are rebound only when the view model changes or a full refresh runs.
        if ((dirtyFlags & 0x60L) != 0) {

            com.tordevia.base.ext.EditTextExtKt.bindTextWatcher(this.inputName, vmIdNameTextWatcher);
            com.tordevia.base.ext.EditTextExtKt.bindTextWatcher(this.viewCard, vmIdCardTextWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCountView, stringFormatUserCountViewResourcesGetStringInquireSearchRemainVmUserCountGetValue);
        }
        // Only invalidateAll sets 0x40 alone, so the nav check and both tab listeners are applied
        // on the first bind and on each full refresh, never on a plain setVm.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
            this.tvAiSearch.setOnClickListener(mCallback1);
            this.tvCondSearch.setOnClickListener(mCallback2);
        }
        // Both VIP views share one visibility: VISIBLE when isShowVipEnter is true, GONE
        // otherwise, including when it is null.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvOpenEquity.setVisibility(vmIsShowVipEnterUnboxVipVisibility);
            this.tvOpenEquityEnter.setVisibility(vmIsShowVipEnterUnboxVipVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCard, vmCardInputGetValue);
        }
    }
    /**
     * Receives clicks from the two generated callbacks. sourceId 2 comes from tvCondSearch and
     * calls vm.tabCpySearch; sourceId 1 comes from tvAiSearch and calls vm.tabDefaultSearch. If no
     * view model is set, the click is ignored, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.tordevia.inquiresearch.vm.MainInquireSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The local copy is checked, so the field cannot turn null between the test and
                // the call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.tabCpySearch(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.tordevia.inquiresearch.vm.MainInquireSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.tabDefaultSearch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
