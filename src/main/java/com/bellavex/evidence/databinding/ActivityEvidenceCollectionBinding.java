/*
 * Declares the views and the two variables, vm and isDetail, of the evidence screen's binding,
 * plus the inflate and bind helpers that create or attach it. Each variable has a protected field
 * written by the subclass setter and a getter that returns it unchanged. The setters are abstract
 * because the subclass also marks the binding dirty and schedules a rebind. The helpers without a
 * component hand DataBindingUtil.getDefaultComponent() to the deprecated overloads, which pass
 * R.layout.activity_evidence_collection to ViewDataBinding.
 */
package com.bellavex.evidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tordevia.evidence.view.EvidenceFileView;
import com.tordevia.evidence.viewmodel.EvidenceCollectionViewModel;
import com.tordevia.uilib.navtitle.NavigationBar;
import com.bellavex.evidence.R;

/**
 * Binding for R.layout.activity_evidence_collection: an evidence to confirm or a stored one: title bar, the file preview (controller), its name, size and time, the label (two-way to vm.model.label), the confirm button (tvSave, android:onClick) or, for a stored one (isDetail), the certificate and download buttons.
 */
public abstract class ActivityEvidenceCollectionBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final EvidenceFileView controller;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvEvidenceTime;

  /**
   * Editable label field; the subclass disables it when isDetail is true and writes its text back
   * into the view model's bean.
   */
  @NonNull
  public final EditText etLabel;

  @NonNull
  public final TextView tvSave;

  /**
   * Container shown only when isDetail is true; tvSave is shown only when it is not.
   */
  @NonNull
  public final LinearLayout llDetail;

  /**
   * Null until setVm is called; the bound texts stay unset until then.
   */
  @Bindable
  protected EvidenceCollectionViewModel mVm;

  /**
   * Boxed, so it may be null; a null value is treated as false when bound.
   */
  @Bindable
  protected Boolean mIsDetail;

  /**
   * Views arrive in bindings array order, slots 1 to 8.
   */
  protected ActivityEvidenceCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationBar navBar, EvidenceFileView controller, TextView tvFileName, TextView tvFileSize, TextView tvEvidenceTime, EditText etLabel, TextView tvSave, LinearLayout llDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.controller = controller;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvEvidenceTime = tvEvidenceTime;
    this.etLabel = etLabel;
    this.tvSave = tvSave;
    this.llDetail = llDetail;
  }

  public abstract void setVm(@Nullable EvidenceCollectionViewModel vm);

  @Nullable
  public EvidenceCollectionViewModel getVm() {
    return mVm;
  }

  public abstract void setIsDetail(@Nullable Boolean isDetail);

  @Nullable
  public Boolean getIsDetail() {
    return mIsDetail;
  }

  @NonNull
  public static ActivityEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvidenceCollectionBinding>inflateInternal(inflater, R.layout.activity_evidence_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivityEvidenceCollectionBinding>inflateInternal(inflater, R.layout.activity_evidence_collection, null, false, component);
  }

  public static ActivityEvidenceCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvidenceCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityEvidenceCollectionBinding)bind(component, view, R.layout.activity_evidence_collection);
  }
}
