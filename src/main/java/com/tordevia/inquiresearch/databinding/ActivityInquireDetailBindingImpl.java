/*
 * Drives the detail screen's bindings by caching the inflated views and tracking pending work in a
 * bit mask of dirty flags. On executeBindings it shows or hides the share container from the view
 * model's isShowShare LiveData. setVm and the LiveData change callback each set a flag, and setVm
 * also requests a rebind. executeBindings then snapshots and clears the mask under the lock and
 * applies the current value. The navigation bar setup runs only after a full invalidation, which
 * the constructor triggers.
 */
package com.tordevia.inquiresearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.inquiresearch.BR;
import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.vm.InquireDetailViewModel;

public class ActivityInquireDetailBindingImpl extends ActivityInquireDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no binding expressions, mapped to slots 3 to 5 of the six-slot array built
   * by mapBindings; slots 0 to 2 hold the root, navBar and layoutShare.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_refresh, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.btnShare, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks an isShowShare value change, 0x2 a new view model and 0x4 a full invalidation;
   * the constructor resets this to 0x4 through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityInquireDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityInquireDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed field, the isShowShare LiveData registered at local field id 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.drake.brv.PageRefreshLayout) bindings[3]
        );
    this.layoutShare.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navBar.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings runs every branch, including the navigation bar call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // Only the vm variable is recognised; any other id leaves the binding unchanged and returns
    // false.
    if (BR.vm == variableId) {
      setVm((com.tordevia.inquiresearch.vm.InquireDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable InquireDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Flag 0x2 falls inside the 0x7 mask, so the next pass re-reads isShowShare from the new
      // view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsShowShare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsShowShare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowShare, int fieldId) {
    // Only a whole-value change (BR._all) marks work; other field ids are ignored and report no
    // change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int vmIsShowShareViewVISIBLEViewGONE = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordevia.inquiresearch.vm.InquireDetailViewModel vm = mVm;
    boolean safeUnboxVmIsShowShareGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowShare = null;
    java.lang.Boolean vmIsShowShareGetValue = null;

    // Any of the three low flags re-evaluates visibility. Example: isShowShare holding null
    // unboxes to false, so layoutShare becomes GONE; a null vm leaves vmIsShowShare null, which
    // also gives GONE.
    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isShowShare()
                    vmIsShowShare = vm.isShowShare();
                }
        // Registering here, or clearing with null, keeps onFieldChange receiving value changes
        // from whichever LiveData the current view model exposes.
        updateLiveDataRegistration(0, vmIsShowShare);


                if (vmIsShowShare != null) {
                    // read vm.isShowShare().getValue()
                    vmIsShowShareGetValue = vmIsShowShare.getValue();
                }


                // read safeUnbox(vm.isShowShare().getValue())
                safeUnboxVmIsShowShareGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowShareGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(safeUnboxVmIsShowShareGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


                // read safeUnbox(vm.isShowShare().getValue()) ? View.VISIBLE : View.GONE
      vmIsShowShareViewVISIBLEViewGONE = ((safeUnboxVmIsShowShareGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.layoutShare.setVisibility(vmIsShowShareViewVISIBLEViewGONE);
    }
    // Bit 0x4 is set only by invalidateAll, so this runs on the first pass and after later full
    // invalidations, not on view model changes.
    if ((dirtyFlags & 0x4L) != 0) {

      com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
    }
  }
}
