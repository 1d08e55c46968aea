/*
 * Abstract binding for the activity_lawyer_face_complaint layout. It exposes five views as final
 * fields and holds a nullable LawyerFaceNotifyEvaluateEvent for subclasses to render. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setBean, which is the only writer of
 * mBean in these classes, and getBean returns whatever was last stored.
 */
package com.tordevia.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.base.event.LawyerFaceNotifyEvaluateEvent;
import com.tordevia.lawyer.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityLawyerFaceComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView lawyerImage;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvPhoneCode;

  /**
   * Stays null until setBean is called, and subclasses must treat null as a valid value.
   */
  @Bindable
  protected LawyerFaceNotifyEvaluateEvent mBean;

  /**
   * Views arrive already resolved from the inflated tree; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  public ActivityLawyerFaceComplaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView lawyerImage, NavigationBar navBar,
      TextView tvName, RadiusTextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.lawyerImage = lawyerImage;
    this.navBar = navBar;
    this.tvName = tvName;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setBean(@Nullable LawyerFaceNotifyEvaluateEvent bean);

  @Nullable
  public LawyerFaceNotifyEvaluateEvent getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityLawyerFaceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerFaceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLawyerFaceComplaintBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerFaceComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerFaceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<ActivityLawyerFaceComplaintBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_complaint, null, false, component);
  }

  public static ActivityLawyerFaceComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerFaceComplaintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_lawyer_face_complaint.
    return (ActivityLawyerFaceComplaintBinding)bind(component, view, R.layout.activity_lawyer_face_complaint);
  }
}
