/*
 * Gives typed, non-null access to the sub-type list of fragment_legal_consult_question_child. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the short ones pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tim.uikit.R;

/**
 * Binding for the fragment_legal_consult_question_child layout: one consult-type page: the list of its sub-types.
 */
public abstract class FragmentLegalConsultQuestionChildBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from slot 1, so it stays the list inflated with this
   * binding; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected FragmentLegalConsultQuestionChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentLegalConsultQuestionChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root for layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegalConsultQuestionChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegalConsultQuestionChildBinding>inflateInternal(inflater, R.layout.fragment_legal_consult_question_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalConsultQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegalConsultQuestionChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegalConsultQuestionChildBinding>inflateInternal(inflater, R.layout.fragment_legal_consult_question_child, null, false, component);
  }

  public static FragmentLegalConsultQuestionChildBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalConsultQuestionChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_legal_consult_question_child layout.
    return (FragmentLegalConsultQuestionChildBinding)bind(component, view, R.layout.fragment_legal_consult_question_child);
  }
}
