/*
 * Nothing is added for this variant. The constructor passes the binding component and root view
 * unchanged to ActivityLawyerFaceToFaceBindingImpl, so all view fields and binding work are
 * inherited from it.
 */
package com.tordevia.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/activity_lawyer_face_to_face: the same views and expressions as the default layout.
 */
public class ActivityLawyerFaceToFaceBindingSw600dpImpl extends ActivityLawyerFaceToFaceBindingImpl {
  public ActivityLawyerFaceToFaceBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
