/*
 * Binds a layout's views to a ComplaintModel by keeping the views found by mapBindings, observing
 * four LiveData fields of the model, and writing their values into the content EditText and two
 * counter TextViews. A new model or a changed LiveData value sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. mDirtyFlags is shared between these paths and is only read or
 * written while holding the lock on this. The constructor ends with invalidateAll so the first
 * pass fills every bound view.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.bellavex.R;

/**
 * The parent constructor receives the id-mapped views and the count of four observed fields; this
 * class adds three views that have no entry in sViewsWithIds.
 */
public class ActivityOrderEvalBindingImpl extends ActivityOrderEvalBinding {

    /**
     * The layout includes no other layouts, so sIncludes stays null and there are no child
     * bindings to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not in this map;
        // they hold the root, etContent and the two counter TextViews, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvGoodsNum, 5);
        sViewsWithIds.put(R.id.ivGoodsImg, 6);
        sViewsWithIds.put(R.id.tvGoodsName, 7);
        sViewsWithIds.put(R.id.layoutShowStar, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.tvLabel1, 10);
        sViewsWithIds.put(R.id.ivShow1, 11);
        sViewsWithIds.put(R.id.ivShow2, 12);
        sViewsWithIds.put(R.id.ivShow3, 13);
        sViewsWithIds.put(R.id.ivShow4, 14);
        sViewsWithIds.put(R.id.ivShow5, 15);
        sViewsWithIds.put(R.id.tvLabel5, 16);
        sViewsWithIds.put(R.id.tvContentStar, 17);
        sViewsWithIds.put(R.id.layoutInput, 18);
        sViewsWithIds.put(R.id.ivSelect1, 19);
        sViewsWithIds.put(R.id.ivSelect2, 20);
        sViewsWithIds.put(R.id.ivSelect3, 21);
        sViewsWithIds.put(R.id.ivSelect4, 22);
        sViewsWithIds.put(R.id.ivSelect5, 23);
        sViewsWithIds.put(R.id.rlvData, 24);
        sViewsWithIds.put(R.id.tvRecord, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityOrderEvalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one more than the highest slot, 25, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOrderEvalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. Each
        // cast relies on its slot holding that view type in the layout.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1], (android.widget.ImageView) bindings[6]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[19], (com.tordevia.uilib.widget.ImageSelectorView) bindings[20]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[21], (com.tordevia.uilib.widget.ImageSelectorView) bindings[22]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[23], (com.tordevia.uilib.widget.ImageSelectorView) bindings[11]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[12], (com.tordevia.uilib.widget.ImageSelectorView) bindings[13]
            , (com.tordevia.uilib.widget.ImageSelectorView) bindings[14], (com.tordevia.uilib.widget.ImageSelectorView) bindings[15]
            , (com.aries.ui.view.radius.RadiusLinearLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]);
        // Once mapping is done these tags are no longer needed, so they are cleared.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so every view is already assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings includes it, so this
                // one bit forces a full refresh. It replaces any pending bits instead of adding to
                // them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own bits, since there are no included child bindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; it is routed to setViewModel, which notifies with the
        // same id. Any other id returns false and changes nothing.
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
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Flag 0x10 is in every mask in executeBindings, so a new model refreshes all
        // outputs and moves the LiveData observers to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateLiveDataRegistration in executeBindings and
        // selects which dirty bit to set. Unknown ids return false.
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
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImageCount, int fieldId) {
        // Same rule as for maxInput, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentInput, int fieldId) {
        // Same rule, setting bit 0x4 for the content text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxImage, int fieldId) {
        // Same rule, setting bit 0x8 for the image limit.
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
        // Bits are read and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 so that a missing model or LiveData still gives defined values
        // to the setters below.
        java.lang.Integer viewModelMaxInputGetValue = null;
        java.lang.Integer viewModelImageCountGetValue = null;
        java.lang.Integer viewModelMaxImageGetValue = null;
        android.text.TextWatcher viewModelContentTextWatcher = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxInputGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxInput = null;
        int viewModelContentInputGetValueJavaLangStringJavaLangStringLength = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImageCount = null;
        java.lang.String viewModelMaxInputGetValueJavaLangStringEtContentGetTextToStringJavaLangStringVviewModelMaxInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxImage = null;
        java.lang.String viewModelContentInputGetValue = null;
        // The model is read once, so a setViewModel during this pass affects only the next pass.
        com.tordevia.bellavex.viewModel.ComplaintModel viewModel = mViewModel;
        java.lang.String viewModelContentInputGetValueJavaLangStringJavaLangStringLengthJavaLangStringVviewModelMaxInputGetValue = null;
        java.lang.String viewModelImageCountGetValueJavaLangStringJavaLangString = null;
        java.lang.String viewModelImageCountGetValueJavaLangStringJavaLangStringVviewModelMaxImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentInput = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers maxInput, contentInput, the model and a full refresh, which are the
            // inputs of the length counter.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maxInput
                        viewModelMaxInput = viewModel.getMaxInput();
                        // read viewModel.contentInput
                        viewModelContentInput = viewModel.getContentInput();
                    }
                    // Slots 0 and 2 tie these LiveData to onFieldChange. With a null model both
                    // are null, so no observer remains in those slots.
                    updateLiveDataRegistration(0, viewModelMaxInput);
                    updateLiveDataRegistration(2, viewModelContentInput);


                    if (viewModelMaxInput != null) {
                        // read viewModel.maxInput.getValue()
                        viewModelMaxInputGetValue = viewModelMaxInput.getValue();
                    }
                    if (viewModelContentInput != null) {
                        // read viewModel.contentInput.getValue()
                        viewModelContentInputGetValue = viewModelContentInput.getValue();
                    }


                    // 0x31 narrows to maxInput, the model or a full refresh. safeUnbox turns a
                    // null value into 0.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxInput.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMaxInputGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxInputGetValue);
                    }

                    // A null content value leaves the length at 0. For content "abc" and maxInput
                    // 200 the counter becomes "3/200"; with a null maxInput, string concatenation
                    // gives "3/null".
                    if (viewModelContentInputGetValue != null) {
                        // read viewModel.contentInput.getValue().length()
                        viewModelContentInputGetValueJavaLangStringJavaLangStringLength = viewModelContentInputGetValue.length();
                    }


                    // read (viewModel.contentInput.getValue().length()) + ("/")
                    viewModelContentInputGetValueJavaLangStringJavaLangStringLengthJavaLangStringVviewModelMaxInputGetValue = ((viewModelContentInputGetValueJavaLangStringJavaLangStringLength) + ("/"));


                    // read ((viewModel.contentInput.getValue().length()) + ("/")) + (viewModel.maxInput.getValue())
                    viewModelMaxInputGetValueJavaLangStringEtContentGetTextToStringJavaLangStringVviewModelMaxInputGetValue = ((viewModelContentInputGetValueJavaLangStringJavaLangStringLengthJavaLangStringVviewModelMaxInputGetValue) + (viewModelMaxInputGetValue));
            }
            // 0x3a covers imageCount, maxImage, the model and a full refresh. For 2 images and a
            // limit of 9 the text becomes "2/9", and a null value prints as "null".
            if ((dirtyFlags & 0x3aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.imageCount
                        viewModelImageCount = viewModel.getImageCount();
                        // read viewModel.maxImage
                        viewModelMaxImage = viewModel.getMaxImage();
                    }
                    updateLiveDataRegistration(1, viewModelImageCount);
                    updateLiveDataRegistration(3, viewModelMaxImage);


                    if (viewModelImageCount != null) {
                        // read viewModel.imageCount.getValue()
                        viewModelImageCountGetValue = viewModelImageCount.getValue();
                    }
                    if (viewModelMaxImage != null) {
                        // read viewModel.maxImage.getValue()
                        viewModelMaxImageGetValue = viewModelMaxImage.getValue();
                    }


                    // read (viewModel.imageCount.getValue()) + ("/")
                    viewModelImageCountGetValueJavaLangStringJavaLangString = ((viewModelImageCountGetValue) + ("/"));


                    // read ((viewModel.imageCount.getValue()) + ("/")) + (viewModel.maxImage.getValue())
                    viewModelImageCountGetValueJavaLangStringJavaLangStringVviewModelMaxImageGetValue = ((viewModelImageCountGetValueJavaLangStringJavaLangString) + (viewModelMaxImageGetValue));
            }
            // The text watcher is read only when the model changes or on a full refresh, because
            // it is not a LiveData and has no bit of its own.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentTextWatcher
                        viewModelContentTextWatcher = viewModel.getContentTextWatcher();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The EditText's maximum length follows maxInput. For example, 200 caps the input at
            // 200 characters.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.etContent, androidxDatabindingViewDataBindingSafeUnboxViewModelMaxInputGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // bindTextWatcher receives the model's watcher, or null when there is no model.
            com.tordevia.base.ext.EditTextExtKt.bindTextWatcher(this.etContent, viewModelContentTextWatcher);
        }
        // mboundView2 shows the typed-length counter, such as "3/200".
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaxInputGetValueJavaLangStringEtContentGetTextToStringJavaLangStringVviewModelMaxInputGetValue);
        }
        // mboundView3 shows the image counter, such as "2/9".
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelImageCountGetValueJavaLangStringJavaLangStringVviewModelMaxImageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxInput
        flag 1 (0x2L): viewModel.imageCount
        flag 2 (0x4L): viewModel.contentInput
        flag 3 (0x8L): viewModel.maxImage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
