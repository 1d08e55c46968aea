/*
 * Abstract binding for the activity_lawyer_face_evaluate layout. It exposes eight views, including
 * the three StarBar rating widgets, and a nullable LawyerFaceNotifyEvaluateEvent that subclasses
 * render. The inflate overloads route to ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads route to ViewDataBinding.bind; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The StarBars and etContent are exposed only as fields for
 * callers to use directly, while setBean is left to subclasses, which store mBean and trigger a
 * rebind.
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
import com.tordevia.uilib.widget.StarBar;

public abstract class ActivityLawyerFaceEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView lawyerImage;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final StarBar starAttitude;

  @NonNull
  public final StarBar starMajor;

  @NonNull
  public final StarBar starSpeed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvPhoneCode;

  /**
   * Written only by the subclass setBean; getBean returns it unchanged and may return null.
   */
  @Bindable
  protected LawyerFaceNotifyEvaluateEvent mBean;

  /**
   * Parameter order is fixed: subclasses pass the views in exactly this sequence, so the three
   * StarBar arguments must not be swapped.
   */
  public ActivityLawyerFaceEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView lawyerImage, NavigationBar navBar,
      StarBar starAttitude, StarBar starMajor, StarBar starSpeed, TextView tvName,
      RadiusTextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.lawyerImage = lawyerImage;
    this.navBar = navBar;
    this.starAttitude = starAttitude;
    this.starMajor = starMajor;
    this.starSpeed = starSpeed;
    this.tvName = tvName;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setBean(@Nullable LawyerFaceNotifyEvaluateEvent bean);

  @Nullable
  public LawyerFaceNotifyEvaluateEvent getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityLawyerFaceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then shares the inflateInternal call with the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerFaceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLawyerFaceEvaluateBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerFaceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerFaceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller decides where to attach the returned root.
    return ViewDataBinding.<ActivityLawyerFaceEvaluateBinding>inflateInternal(inflater, R.layout.activity_lawyer_face_evaluate, null, false, component);
  }

  public static ActivityLawyerFaceEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerFaceEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast relies on view coming from activity_lawyer_face_evaluate.
    return (ActivityLawyerFaceEvaluateBinding)bind(component, view, R.layout.activity_lawyer_face_evaluate);
  }
}
