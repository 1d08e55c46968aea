/*
 * Fills two text views of the AI search panel from MainCaseSearchViewModel: remainCount is
 * formatted into tvNumber with ai_search_remain, and caseCount into the TextView at slot 2 with
 * ai_search_case_count. Each LiveData has its own dirty bit and its own observer slot, so a change
 * to one reformats only its view, while setVm or invalidateAll refreshes both. executeBindings
 * registers the observers at slots 0 and 1, onFieldChange maps those slots back to bits, and this
 * binding handles no clicks.
 */
package com.tordevia.caseSearch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordevia.caseSearch.BR;
import com.tordevia.caseSearch.R;
import com.tordevia.casesearch.vm.MainCaseSearchViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class ViewAiSearchBindingImpl extends ViewAiSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 8; slots 0 to 2 are the root, tvNumber and the case-count
        // TextView, which expressions touch.
        sViewsWithIds.put(R.id.tvAiTag, 3);
        sViewsWithIds.put(R.id.aiInput, 4);
        sViewsWithIds.put(R.id.tvStartSearch, 5);
        sViewsWithIds.put(R.id.layoutBottom, 6);
        sViewsWithIds.put(R.id.tvOpenEquity, 7);
        sViewsWithIds.put(R.id.tvOpenEquityEnter, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ViewAiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewAiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: remainCount at 0 and caseCount at 1, matching the registrations in
        // executeBindings.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // The two count texts get font-scale string resources as tags instead of null, one for
        // 14/16/18 and one for 12/14/16.
        this.mboundView2.setTag(mboundView2.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvNumber.setTag(tvNumber.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xd and 0xe, so the first pass formats both
                // texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MainCaseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainCaseSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so swapping the view model refreshes both texts and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings: 0 for remainCount, 1 for
        // caseCount.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemainCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmCaseCount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemainCount(MutableLiveData<Integer> VmRemainCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaseCount(MutableLiveData<String> VmCaseCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> vmRemainCount = null;
        String vmCaseCountJavaLangString = null;
        String mboundView2AndroidResourcesGetStringCommonFontScan14161 = null;
        String tvNumberAndroidResourcesGetStringAiSearchRemainJavaLangIntegerValue = null;
        LiveData<String> vmCaseCount = null;
        Integer vmRemainCountGetValue = null;
        MainCaseSearchViewModel Vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines remainCount, vm and full-rebind bits; when only caseCount changes,
                // dirtyFlags is 0x2, and 0x2 & 0xd is 0, so this branch is skipped.
                if((dirtyFlags & 0xdL) != 0) {
                    if (Vm != null) {
                        vmRemainCount = Vm.getRemainCount();
                    }
                    // Runs even with a null LiveData, so a cleared view model also drops the
                    // observer on the old remainCount.
                    updateLiveDataRegistration(0, vmRemainCount);

                    if(vmRemainCount != null) {
                        vmRemainCountGetValue = vmRemainCount.getValue();
                    }

                    // The Integer stays boxed, so a missing value reaches String.format as null
                    // rather than being turned into 0.
                    tvNumberAndroidResourcesGetStringAiSearchRemainJavaLangIntegerValue = String.format(tvNumber.getResources().getString(R.string.ai_search_remain), vmRemainCountGetValue);
                }
                // 0xe combines caseCount, vm and full-rebind bits, the counterpart of the 0xd
                // check above.
                if((dirtyFlags & 0xeL) != 0) {
                    if (Vm != null) {
                        vmCaseCount = Vm.getCaseCount();
                    }
                    updateLiveDataRegistration(1, vmCaseCount);

                    if(vmCaseCount != null) {
                        vmCaseCountJavaLangString = vmCaseCount.getValue();
                    }

                    mboundView2AndroidResourcesGetStringCommonFontScan14161 = String.format(mboundView2.getResources().getString(R.string.ai_search_case_count), vmCaseCountJavaLangString);
                }
        }
        // Each text is written only under its own mask, so a view whose value was not recomputed
        // is never overwritten with a null local.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidResourcesGetStringCommonFontScan14161);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, tvNumberAndroidResourcesGetStringAiSearchRemainJavaLangIntegerValue);
        }
    }
    // bit 0x1: vm.remainCount, bit 0x2: vm.caseCount, bit 0x4: vm, bit 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
