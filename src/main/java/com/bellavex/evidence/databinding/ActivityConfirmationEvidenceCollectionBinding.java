/*
 * Declares the four views of the confirmation screen shown before recording, plus the ways to
 * create or attach its binding. The layout has no binding variables, so the class only holds the
 * views, which the subclass constructor fills once. It also holds the inflate and bind helpers,
 * which all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_confirmation_evidence_collection.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.activity_confirmation_evidence_collection: before recording: title bar, the picture and notice of the function, and the start button (tvJump, android:onClick).
 */
public abstract class ActivityConfirmationEvidenceCollectionBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJump;

  /**
   * _localFieldCount is 0 for this layout because nothing is observed; the views arrive in
   * bindings array order.
   */
  protected ActivityConfirmationEvidenceCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, ImageView ivTitle, TextView tvContent, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityConfirmationEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationEvidenceCollectionBinding>inflateInternal(inflater, R.layout.activity_confirmation_evidence_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmationEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityConfirmationEvidenceCollectionBinding>inflateInternal(inflater, R.layout.activity_confirmation_evidence_collection, null, false, component);
  }

  public static ActivityConfirmationEvidenceCollectionBinding bind(@NonNull View view) {
    // Uses the default binding component; the deprecated overload accepts a custom one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmationEvidenceCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds only a view inflated from this layout, since the cast relies on that layout id.
    return (ActivityConfirmationEvidenceCollectionBinding)bind(component, view, R.layout.activity_confirmation_evidence_collection);
  }
}
