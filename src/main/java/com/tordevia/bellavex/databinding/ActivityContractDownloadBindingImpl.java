/*
 * Keeps the contract download views in step with ContractDownloadViewModel through the bit mask
 * mDirtyFlags. setViewModel, invalidateAll and the two LiveData change callbacks only set bits and
 * schedule a rebind. executeBindings later takes and clears the mask under the object lock,
 * re-registers observers on btnShow and fileName, and then writes the button text, the file name
 * text and a nav bar call. The bits choose which of these writes run, so a change to one LiveData
 * leaves the other view untouched.
 */
package com.tordevia.bellavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public class ActivityContractDownloadBindingImpl extends ActivityContractDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView2 is found by its id and lands in slot 4 of the five-slot array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.imageView2, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContractDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Index 0 is btnShow and index 1 is fileName,
        // the same indices used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.aries.ui.view.radius.RadiusTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnDown.setTag(btnDown.getResources().getString(com.tordevia.utils.R.string.common_font_scan_16_18_20));
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough, because 0x8 falls inside both 0xd and 0xe. The
                // next executeBindings therefore rereads both LiveData values and also runs the
                // nav bar call.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted. For any other id nothing is stored, and false tells the
        // caller that this binding does not hold the variable.
        if (42 == variableId) {
            setViewModel((com.tordevia.bellavex.viewModel.ContractDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tordevia.bellavex.viewModel.ContractDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass drop the
            // observers on the old LiveData and register on the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnShow, int fieldId) {
        // fieldId 0 marks a change of the LiveData value itself. Setting 0x1 and returning true
        // schedules a rebind, and since 0x1 & 0xe is 0, only the button text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFileName, int fieldId) {
        // Mirrors the btnShow case: 0x2 & 0xd is 0, so only the file name text is rewritten.
        if (fieldId == 0) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFileName = null;
        java.lang.String viewModelFileNameGetValue = null;
        com.tordevia.bellavex.viewModel.ContractDownloadViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnShow
                    viewModelBtnShow = viewModel.getBtnShow();
                }
                // This call runs even when viewModel is null. In that case the old observer is
                // removed and the button text becomes null.
                updateLiveDataRegistration(0, viewModelBtnShow);


                if (viewModelBtnShow != null) {
                    // read viewModel.btnShow.getValue()
                    viewModelBtnShowGetValue = viewModelBtnShow.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.getFileName();
                    }
                    updateLiveDataRegistration(1, viewModelFileName);


                    if (viewModelFileName != null) {
                        // read viewModel.fileName.getValue()
                        viewModelFileNameGetValue = viewModelFileName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDown, viewModelBtnShowGetValue);
        }
        // Only invalidateAll sets 0x8, so this call runs on the first binding and after later
        // invalidateAll calls, but never on model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, viewModelFileNameGetValue);
        }
    }
    /**
     * The mask starts with every bit set, but the constructor's invalidateAll replaces it with 0x8
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnShow
        flag 1 (0x2L): viewModel.fileName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
