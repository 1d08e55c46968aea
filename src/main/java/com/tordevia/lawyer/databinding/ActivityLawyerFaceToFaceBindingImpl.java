/*
 * Watches the view model's isLand ObservableBoolean to choose the top image, and routes the
 * description's clicks to vm.onLawyerFace. Three dirty bits drive executeBindings: a change in
 * isLand, a new vm, or the first full bind. Any of the three reloads the picture, but only the
 * full bind sets the click listener. Clicks reach the vm through _internalCallbackOnClick, which
 * reads mVm when the click happens.
 */
package com.tordevia.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.tordevia.lawyer.BR;
import com.tordevia.lawyer.R;
import com.tordevia.lawyer.vm.LawyerFaceToFaceViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * Concrete binding for R.layout.activity_lawyer_face_to_face: vm.isLand() picks the top picture, the entry's
 * click calls vm.onLawyerFace.
 */
public class ActivityLawyerFaceToFaceBindingImpl extends ActivityLawyerFaceToFaceBinding implements com.tordevia.lawyer.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the navigation bar is mapped by id, to slot 3; slots 1 and 2 hold the image and the
    // text that the bindings update.
    sViewsWithIds.put(R.id.nav_bar, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * 0x1 vm.isLand(), 0x2 vm, 0x4 the first full bind.
   */
  private long mDirtyFlags = -1L;

  public ActivityLawyerFaceToFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityLawyerFaceToFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the isLand observable registered in executeBindings.
    super(bindingComponent, root, 1, (ImageView)bindings[1], (NavigationBar)bindings[3], (TextView)bindings[2]);
    this.ivImage.setTag(null);
    this.tvDesc.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new com.tordevia.lawyer.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((LawyerFaceToFaceViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable LawyerFaceToFaceViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks the vm dirty, so the next executeBindings reads isLand from the new model and moves
      // the observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is vm.isLand(), and any change to it (BR._all) sets bit 0x1; returning true
    // makes the base class request a rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock, so a change that arrives during the bind sets
      // fresh bits and triggers another pass.
      mDirtyFlags = 0;
    }
    LawyerFaceToFaceViewModel vm = mVm;
    ObservableBoolean vmIsLand = null;
    boolean vmIsLandGet = false;
    android.graphics.drawable.Drawable top = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.isLand()
        vmIsLand = vm.isLand();
      }
      // Registering null when there is no model drops the observer on any earlier model's isLand.
      updateRegistration(0, vmIsLand);
      if (vmIsLand != null) {
        vmIsLandGet = vmIsLand.get();
      }
      // Example: isLand true gives bg_face_to_face_top_land; false, or no model at all, gives
      // bg_face_to_face_top.
      top = vmIsLandGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.bg_face_to_face_top_land)
          : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.bg_face_to_face_top);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivImage, top);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // mCallback1 never changes, so it is attached only on the full bind (0x4).
      this.tvDesc.setOnClickListener(mCallback1);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads mVm when the click happens, so a click before setVm, or after setVm(null), does
    // nothing.
    LawyerFaceToFaceViewModel vm = mVm;
    if (vm != null) {
      vm.onLawyerFace(callbackArg_0);
    }
  }
}
