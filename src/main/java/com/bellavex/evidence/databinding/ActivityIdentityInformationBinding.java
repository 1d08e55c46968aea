/*
 * Holds the identity screen's navigation bar and its two text inputs, for the name and the ID card
 * number, as final fields set once by the subclass constructor. The static inflate overloads build
 * a new view tree from the identity layout, with or without a parent, and the bind overloads wrap
 * a tree that already exists. In both cases callers read the typed text straight from etName and
 * etIdCard.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.activity_identity_information: the real name of the evidence user: title bar, name, ID card number and the submit button (android:onClick onSubmit).
 */
public abstract class ActivityIdentityInformationBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  /**
   * Nothing in this class trims, checks or stores the text; each read returns whatever the field
   * holds at that moment.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etIdCard;

  protected ActivityIdentityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, EditText etName, EditText etIdCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.etName = etName;
    this.etIdCard = etIdCard;
  }

  /**
   * With attachToRoot true, the new tree is added to root; either way the binding, not root, is
   * returned.
   */
  @NonNull
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityInformationBinding>inflateInternal(inflater, R.layout.activity_identity_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityInformationBinding>inflateInternal(inflater, R.layout.activity_identity_information, null, false, component);
  }

  public static ActivityIdentityInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed unchanged to bind, together with the identity layout id.
   */
  @Deprecated
  public static ActivityIdentityInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentityInformationBinding)bind(component, view, R.layout.activity_identity_information);
  }
}
