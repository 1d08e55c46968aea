/*
 * Concrete binding for activity_complaint. It keeps two counter TextViews in step with
 * ComplaintModel, typed length over maxInput and imageCount over maxImage, and attaches the
 * model's text watcher to the content field. The model's four MutableLiveData are observed as
 * local fields 0 to 3, and each change sets its own dirty bit through onFieldChange. setViewModel
 * sets bit 0x10. executeBindings snapshots and clears the bits, recomputes only the groups those
 * bits touch, re-registers the LiveData it read, and writes the results to the views.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions, in slots 4 to 9. Slots 0 to 3 are the root,
        // etContent and the two counter TextViews, which are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvGoodsNum, 5);
        sViewsWithIds.put(R.id.ivGoodsImg, 6);
        sViewsWithIds.put(R.id.tvGoodsName, 7);
        sViewsWithIds.put(R.id.rlvData, 8);
        sViewsWithIds.put(R.id.tvRecord, 9);
    }
    /**
     * Root LinearLayout in slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the content counter, for example "12/200".
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the image counter, for example "3/9".
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per observed LiveData: maxInput 0, imageCount 1, contentInput 2,
        // maxImage 3.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone matches every mask in executeBindings (0x3f, 0x35, 0x3a and
                // 0x30), so a full invalidate recomputes both counters and rebinds the watcher.
                mDirtyFlags = 0x20L;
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
        // 42 is the viewModel variable id; other ids return false so the caller knows the variable
        // was not handled.
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.ComplaintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.ComplaintModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also matches all three group masks, so a new model recomputes both counters and
            // fetches its watcher.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 42 before the rebind is scheduled.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true lets the
        // base class request a rebind; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxInput((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelImageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelContentInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxInput(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxInput, int fieldId) {
        // LiveData changes arrive with fieldId 0. Bit 0x1 is only in masks 0x35 and 0x3f, so only
        // the content counter is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImageCount, int fieldId) {
        // Bit 0x2 falls under mask 0x3a, the image counter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentInput, int fieldId) {
        // Bit 0x4 falls under mask 0x35, so a new content value refreshes the content counter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxImage, int fieldId) {
        // Bit 0x8 falls under mask 0x3a, together with imageCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock, so changes that arrive during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelImageCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxInput = null;
        java.lang.Integer viewModelMaxImageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentInput = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImageCount = null;
        java.lang.String viewModelImageCountAndViewModelMaxImageJavaLangObjectNullViewModelImageCountValueJavaLangStringViewModelMaxImageValue = null;
        java.lang.String viewModelContentInputAndViewModelMaxInputJavaLangObjectNullViewModelContentInputValueJavaLangStringViewModelMaxInputValue = null;
        java.lang.String viewModelContentInputValue = null;
        java.lang.String viewModelContentInputAndViewModelMaxInputJavaLangObjectNullViewModelContentInputValueJavaLangStringViewModelMaxInputValueProgressSlash0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxImage = null;
        // Read once so the whole pass works on the same model, even if setViewModel runs
        // meanwhile.
        com.tordevia.bellavex.viewModel.ComplaintModel viewModel = mViewModel;
        android.text.TextWatcher viewModelContentTextWatcher = null;
        java.lang.Integer viewModelMaxInputValue = null;

        // 0x3f covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x35L) != 0) {

                    // With no model both LiveData stay null. Registering null for slots 0 and 2
                    // drops their observers, and the counter reads "0/null".
                    if (viewModel != null) {
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.maxInput
                        viewModelMaxInput = viewModel.getMaxInput();
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.contentInput
                        viewModelContentInput = viewModel.getContentInput();
                    }
                    // Registering on each pass moves the observers to whichever LiveData the
                    // current model holds.
                    updateLiveDataRegistration(0, viewModelMaxInput);
                    updateLiveDataRegistration(2, viewModelContentInput);


                    if (viewModelMaxInput != null) {
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.maxInput.getValue()
                        viewModelMaxInputValue = viewModelMaxInput.getValue();
                    }
                    // Example: content "hello" with maxInput 200 gives 5 + "/" = "5/", then
                    // "5/200". A null text counts as length 0.
                    if (viewModelContentInput != null) {
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.contentInput.getValue()
                        viewModelContentInputValue = viewModelContentInput.getValue();
                    }


                    // read (ViewModel.contentInput.getValue()).length() + "/", a missing value counts as 0
                    viewModelContentInputAndViewModelMaxInputJavaLangObjectNullViewModelContentInputValueJavaLangStringViewModelMaxInputValueProgressSlash0 = ((viewModelContentInputValue != null ? viewModelContentInputValue.length() : 0) + "/");
                    // read (ViewModel.contentInput.getValue().length() + "/") + (ViewModel.maxInput.getValue())
                    viewModelContentInputAndViewModelMaxInputJavaLangObjectNullViewModelContentInputValueJavaLangStringViewModelMaxInputValue = (viewModelContentInputAndViewModelMaxInputJavaLangObjectNullViewModelContentInputValueJavaLangStringViewModelMaxInputValueProgressSlash0 + (viewModelMaxInputValue));
            }
            // Image counter group; for example imageCount 3 and maxImage 9 build "3/" and then
            // "3/9".
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.imageCount
                        viewModelImageCount = viewModel.getImageCount();
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.maxImage
                        viewModelMaxImage = viewModel.getMaxImage();
                    }
                    updateLiveDataRegistration(1, viewModelImageCount);
                    updateLiveDataRegistration(3, viewModelMaxImage);


                    // Unlike the text length, a missing imageCount is not replaced with 0, so it
                    // is concatenated as the text "null".
                    if (viewModelImageCount != null) {
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.imageCount.getValue()
                        viewModelImageCountValue = viewModelImageCount.getValue();
                    }
                    if (viewModelMaxImage != null) {
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.maxImage.getValue()
                        viewModelMaxImageValue = viewModelMaxImage.getValue();
                    }


                    // read (ViewModel.imageCount.getValue()) + "/"
                    viewModelImageCountAndViewModelMaxImageJavaLangObjectNullViewModelImageCountValueJavaLangStringViewModelMaxImageValue = ((viewModelImageCountValue) + "/");
                    // read ((ViewModel.imageCount.getValue()) + "/") + (ViewModel.maxImage.getValue())
                    viewModelImageCountAndViewModelMaxImageJavaLangObjectNullViewModelImageCountValueJavaLangStringViewModelMaxImageValue = (viewModelImageCountAndViewModelMaxImageJavaLangObjectNullViewModelImageCountValueJavaLangStringViewModelMaxImageValue + (viewModelMaxImageValue));
            }
            // The watcher is fetched only on model bits 0x10 and 0x20, not on LiveData changes,
            // because it is a plain getter.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read com.tordevia.bellavex.viewModel.ComplaintModel.contentTextWatcher
                        viewModelContentTextWatcher = viewModel.getContentTextWatcher();
                    }


            }
        }
        // With no model, null is what reaches bindTextWatcher.
        if ((dirtyFlags & 0x30L) != 0) {

            com.tordevia.base.ext.EditTextExtKt.bindTextWatcher(this.etContent, viewModelContentTextWatcher);
        }
        // Each view is written only when its group's bits were set, so an image change leaves the
        // content counter's text as it was.
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentInputAndViewModelMaxInputJavaLangObjectNullViewModelContentInputValueJavaLangStringViewModelMaxInputValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelImageCountAndViewModelMaxImageJavaLangObjectNullViewModelImageCountValueJavaLangStringViewModelMaxImageValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.maxInput
        flag 1 (0x2L): viewModel.imageCount
        flag 2 (0x4L): viewModel.contentInput
        flag 3 (0x8L): viewModel.maxImage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
