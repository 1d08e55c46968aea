/*
 * Binds the feedback screen's layout to a FeedbackModel. The model's four LiveData values drive
 * two counter TextViews, and its text watcher is attached to the EditText. Setting the view model,
 * or a change in any registered LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and recomputes only the outputs whose bits are
 * set. The constructor must end with invalidateAll so the first pass computes every output, and
 * onFieldChange relies on the LiveData slot ids chosen in executeBindings.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take the slots after the bound views:
        // rlvData is slot 4 and tvRecord is slot 5, which the private constructor reads back from
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlvData, 4);
        sViewsWithIds.put(R.id.tvRecord, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-element array: slot 0 is the root
        // LinearLayout, 1 the EditText, 2 and 3 the counter TextViews, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable field slots, matching ids 0–3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is reset to null so it no longer carries the marker that
        // mapBindings used to find it.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so it replaces the all-ones value with
        // 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full pass because every mask tested in executeBindings
                // (0x35, 0x3a, 0x30) includes it.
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

    /**
     * Only variable id 42 is accepted, and its value is cast to FeedbackModel, so a wrong type
     * throws ClassCastException. Any other id returns false to show that the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.FeedbackModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three masks, so the next pass re-reads every LiveData from
            // the new model and re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 contentInput, 1
        // maxImage, 2 maxInput, 3 imageCount. A true result makes the base binding request a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxInput((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentInput, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, sets the bit. Any other field id
        // is ignored and returns false; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxInput(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImageCount, int fieldId) {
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
        // Flags are copied and cleared together under the lock. A change that arrives while views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.bellavex.viewModel.FeedbackModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentInput = null;
        java.lang.String viewModelContentInputValue = null;
        int viewModelContentInputValueLength = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxInput = null;
        java.lang.Integer viewModelMaxInputValue = null;
        java.lang.String maxInputGetValueAndContentInputValuePlus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxImage = null;
        java.lang.Integer maxImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageCount = null;
        java.lang.Integer imageCountGetValue = null;
        java.lang.String viewModelImageCountValuePlus = null;
        android.text.TextWatcher viewModelGetContentTextWatcher = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 covers contentInput, maxInput, the view model and the full-pass bit, which are
            // the inputs of the character counter.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentInput
                    viewModelContentInput = viewModel.getContentInput();
                    // read viewModel.maxInput
                    viewModelMaxInput = viewModel.getMaxInput();
                }
                // Registration uses the same slot ids that onFieldChange switches on. With a null
                // view model both slots are given null, which drops any earlier listeners.
                updateLiveDataRegistration(0, viewModelContentInput);
                updateLiveDataRegistration(2, viewModelMaxInput);

                if (viewModelContentInput != null) {
                    viewModelContentInputValue = viewModelContentInput.getValue();
                }
                if (viewModelMaxInput != null) {
                    viewModelMaxInputValue = viewModelMaxInput.getValue();
                }
                // A null content string counts as length 0. With content "hello" and maxInput 200
                // the counter reads "5/200"; a null maxInput value is concatenated as "null".
                if (viewModelContentInputValue != null) {
                    // read viewModel.contentInput.value.length
                    viewModelContentInputValueLength = viewModelContentInputValue.length();
                }

                // read (viewModel.contentInput.value.length).toString().plus("/").plus(viewModel.maxInput.value)
                maxInputGetValueAndContentInputValuePlus = viewModelContentInputValueLength + "/" + viewModelMaxInputValue;
            }
            // 0x3a covers maxImage, imageCount, the view model and the full-pass bit.
            // String.valueOf and concatenation turn a missing value into "null", so imageCount 2
            // and maxImage 9 give "2/9", while a null count gives "null/9".
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxImage
                    viewModelMaxImage = viewModel.getMaxImage();
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.getImageCount();
                }
                updateLiveDataRegistration(1, viewModelMaxImage);
                updateLiveDataRegistration(3, viewModelImageCount);

                if (viewModelMaxImage != null) {
                    maxImageGetValue = viewModelMaxImage.getValue();
                }
                if (viewModelImageCount != null) {
                    imageCountGetValue = viewModelImageCount.getValue();
                }

                // read viewModel.imageCount.value.plus("/").plus(viewModel.maxImage.value)
                viewModelImageCountValuePlus = java.lang.String.valueOf(imageCountGetValue) + "/" + maxImageGetValue;
            }
            // The watcher is read only when the view model itself changed or on a full pass. With
            // a null view model it stays null.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                viewModelGetContentTextWatcher = viewModel.getContentTextWatcher();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Uses the same 0x30 condition and passes the watcher, null included, to
            // bindTextWatcher.
            com.tordevia.base.ext.EditTextExtKt.bindTextWatcher(this.etContent, viewModelGetContentTextWatcher);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Each TextView is written only when its own mask matched, so a change to imageCount
            // alone leaves mboundView2 untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maxInputGetValueAndContentInputValuePlus);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelImageCountValuePlus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentInput
        flag 1 (0x2L): viewModel.maxImage
        flag 2 (0x4L): viewModel.maxInput
        flag 3 (0x8L): viewModel.imageCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
