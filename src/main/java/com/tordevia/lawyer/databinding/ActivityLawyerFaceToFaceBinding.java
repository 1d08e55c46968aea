/*
 * Abstract binding for the face-to-face page. It keeps the image, navigation bar and description
 * text as final fields along with the bound view model, and offers the same inflate and bind entry
 * points as the other bindings, all resolving to R.layout.activity_lawyer_face_to_face. The
 * concrete subclass implements setVm, which also schedules a rebind.
 */
package com.tordevia.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.R;
import com.tordevia.lawyer.vm.LawyerFaceToFaceViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;

/**
 * Binding for R.layout.activity_lawyer_face_to_face: title bar, the top picture (its landscape form follows
 * vm.isLand) and the entry to the lawyer list (vm.onLawyerFace).
 */
public abstract class ActivityLawyerFaceToFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvDesc;

  @Bindable
  protected LawyerFaceToFaceViewModel mVm;

  protected ActivityLawyerFaceToFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, NavigationBar navBar, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.navBar = navBar;
    this.tvDesc = tvDesc;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed, and it
   * leaves the normal top picture and a click that does nothing.
   */
  public abstract void setVm(@Nullable LawyerFaceToFaceViewModel vm);

  @Nullable
  public LawyerFaceToFaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLawyerFaceToFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerFaceToFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the others pass the default one
    // here.
    return ViewDataBinding.<ActivityLawyerFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_to_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerFaceToFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLawyerFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_to_face, null, false, component);
  }

  public static ActivityLawyerFaceToFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerFaceToFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for an already inflated view of this layout.
    return (ActivityLawyerFaceToFaceBinding)bind(component, view, R.layout.activity_lawyer_face_to_face);
  }
}
