/*
 * Binds a view-model to a search-condition bar: a title TextView shows text chosen by the
 * view-model's condSearchType, and a count TextView shows a formatted remainCount. setVm,
 * invalidateAll and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the texts
 * whose inputs changed. Both LiveData objects are re-registered on each recompute, so a new
 * view-model swaps which observables feed onFieldChange.
 */
package com.tordevia.caseSearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.caseSearch.BR;
import com.tordevia.caseSearch.R;

public class ViewCondSearchBindingImpl extends ViewCondSearchBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 1 and 2 are absent here because
        // those views have no id and are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutInput, 3);
        sViewsWithIds.put(R.id.tvTypeStatus, 4);
        sViewsWithIds.put(R.id.tvSortLabel, 5);
        sViewsWithIds.put(R.id.layoutBottom, 6);
        sViewsWithIds.put(R.id.tvOpenEquity, 7);
        sViewsWithIds.put(R.id.tvOpenEquityEnter, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCondSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root, slots 1–2 are tagged views, and
        // slots 3–8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCondSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of local observable field ids (0 for remainCount, 1 for
        // condSearchType) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root so it no longer carries the binding-lookup marker once
        // bound.
        this.mboundView0.setTag(null);
        this.tvCondType.setTag(tvCondType.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.tvNumber.setTag(tvNumber.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        setRootTag(root);
        // Forces a first full bind even before any view-model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "invalidate all" bit, which is part of both masks 0xd and 0xe, so
                // every text is recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.vm so the caller can tell the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.tordevia.casesearch.vm.MainCaseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.tordevia.casesearch.vm.MainCaseSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view-model makes both texts and both
            // LiveData registrations refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the slot passed to updateLiveDataRegistration in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemainCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCondSearchType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemainCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRemainCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the remainCount bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCondSearchType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmCondSearchType, int fieldId) {
        // Same rule as remainCount, marking bit 0x2 for condSearchType.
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
        // Copy-and-clear under the lock so changes arriving during this pass set fresh bits and
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRemainCountTvNumberAndroidStringAiSearchRemainVmRemainCountGetValue1 = null;
        com.tordevia.casesearch.vm.MainCaseSearchViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRemainCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmCondSearchType = null;
        int vmCondSearchTypeGetValue = 0;
        boolean vmCondSearchTypeEqualsInt1 = false;
        java.lang.Integer vmRemainCountTvNumberAndroidStringAiSearchRemainVmRemainCountGetValue1Int0 = null;
        java.lang.Integer vmCondSearchTypeGetValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers remainCount, vm and invalidate-all; a condSearchType-only change
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.remainCount
                        vmRemainCount = vm.getRemainCount();
                    }
                    // Registering slot 0 (even with null) replaces any earlier observer, so a
                    // swapped or cleared view-model stops feeding old updates.
                    updateLiveDataRegistration(0, vmRemainCount);


                    if (vmRemainCount != null) {
                        // read vm.remainCount.getValue()
                        vmRemainCountTvNumberAndroidStringAiSearchRemainVmRemainCountGetValue1Int0 = vmRemainCount.getValue();
                    }

                    // read String.format(@string/ai_search_remain, vm.remainCount.getValue())
                    vmRemainCountTvNumberAndroidStringAiSearchRemainVmRemainCountGetValue1 = java.lang.String.format(tvNumber.getResources().getString(R.string.ai_search_remain), vmRemainCountTvNumberAndroidStringAiSearchRemainVmRemainCountGetValue1Int0);
            }
                // Mask 0xe covers condSearchType, vm and invalidate-all.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (vm != null) {
                            // read vm.condSearchType
                            vmCondSearchType = vm.getCondSearchType();
                        }
                        updateLiveDataRegistration(1, vmCondSearchType);


                        if (vmCondSearchType != null) {
                            // read vm.condSearchType.getValue()
                            vmCondSearchTypeGetValue1 = vmCondSearchType.getValue();
                        }

                    // safeUnbox turns a null LiveData value into 0, so a missing type takes
                    // neither the 1 nor the 2 branch.
                    vmCondSearchTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCondSearchTypeGetValue1);


                    // read vm.condSearchType.getValue() == 1
                    vmCondSearchTypeEqualsInt1 = (vmCondSearchTypeGetValue) == (1);
                // Records which branch of the "== 1" choice applies: 0x20 when it is 1, 0x10
                // otherwise, so the "== 2" test below runs only when needed.
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmCondSearchTypeEqualsInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        java.lang.String vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitle = null;
        // Runs only when the type is not 1; for example, value 2 picks ai_search_cond_title, while
        // 0 or 3 picks ai_search_cond_case_id.
        if ((dirtyFlags & 0x10L) != 0) {



                // read vm.condSearchType.getValue() == 2
                boolean vmCondSearchTypeGetValueEqualsInt21 = (vmCondSearchTypeGetValue) == (2);
            if((dirtyFlags & 0x10L) != 0) {
                if(vmCondSearchTypeGetValueEqualsInt21) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.condSearchType.getValue() == 2 ? @string/ai_search_cond_title : @string/ai_search_cond_case_id
                vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitle = ((vmCondSearchTypeGetValueEqualsInt21) ? (tvCondType.getResources().getString(R.string.ai_search_cond_title)) : (tvCondType.getResources().getString(R.string.ai_search_cond_case_id)));
        }

        java.lang.String vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitleJavaLangStringValue = null;
            // Final choice: value 1 gives ai_search_cond_all; otherwise the string from the block
            // above is used.
            if ((dirtyFlags & 0xeL) != 0) {

                // read vm.condSearchType.getValue() == 1 ? @string/ai_search_cond_all : (title or case id)
                vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitle = ((vmCondSearchTypeEqualsInt1) ? (tvCondType.getResources().getString(R.string.ai_search_cond_all)) : vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitle);

            vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitleJavaLangStringValue = (vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitle);
            }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondType, vmCondSearchTypeGetValueTvCondTypeAndroidStringAiSearchCondAllTvCondTypeAndroidStringAiSearchCondTitleJavaLangStringValue);
        }
        // remainCount text is written only when its own inputs changed, so a type-only change
        // leaves tvNumber untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, vmRemainCountTvNumberAndroidStringAiSearchRemainVmRemainCountGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.remainCount
        flag 1 (0x2L): vm.condSearchType
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.condSearchType.getValue() == 1 ? @string/ai_search_cond_all : (title or case id)
        flag 5 (0x20L): vm.condSearchType.getValue() == 1 ? @string/ai_search_cond_all : (title or case id)
        flag 6 (0x40L): vm.condSearchType.getValue() == 2 ? @string/ai_search_cond_title : @string/ai_search_cond_case_id
        flag 7 (0x80L): vm.condSearchType.getValue() == 2 ? @string/ai_search_cond_title : @string/ai_search_cond_case_id
    flag mapping end*/
}
