/*
 * Gives the lawyer face-record list item a typed handle: five view references, two bindable
 * variables (a LawyerFaceRecordBean and a LawyerFaceViewModel), and static factories that either
 * inflate R.layout.item_lawyer_face_record or wrap a view already inflated from it. Subclasses
 * implement setData and setVm, and those setters decide whether a change reaches the views. The
 * getters only read back the protected fields that the setters write.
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
import com.tordevia.lawyer.fag.bean.LawyerFaceRecordBean;
import com.tordevia.lawyer.fag.vm.LawyerFaceViewModel;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemLawyerFaceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * The implementations fill this from slot 6, the one view they locate by its id instead of
   * binding it to data.
   */
  @NonNull
  public final FlexboxLayout titleName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTims;

  /**
   * setData in an implementation writes this field; getData and the rebinding pass read it.
   */
  @Bindable
  protected LawyerFaceRecordBean mData;

  @Bindable
  protected LawyerFaceViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; every
   * implementation here passes 0.
   */
  public ItemLawyerFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, FlexboxLayout titleName, TextView tvDesc, TextView tvName,
      TextView tvTims) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.titleName = titleName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTims = tvTims;
  }

  public abstract void setData(@Nullable LawyerFaceRecordBean data);

  @Nullable
  public LawyerFaceRecordBean getData() {
    return mData;
  }

  public abstract void setVm(@Nullable LawyerFaceViewModel vm);

  @Nullable
  public LawyerFaceViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id. The component argument is handed to
    // inflateInternal unchanged.
    return ViewDataBinding.<ItemLawyerFaceRecordBinding>inflateInternal(inflater, R.layout.item_lawyer_face_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is returned detached.
    return ViewDataBinding.<ItemLawyerFaceRecordBinding>inflateInternal(inflater, R.layout.item_lawyer_face_record, null, false, component);
  }

  public static ItemLawyerFaceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_lawyer_face_record; any other layout produces
   * a wrong or failing binding.
   */
  @Deprecated
  public static ItemLawyerFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLawyerFaceRecordBinding)bind(component, view, R.layout.item_lawyer_face_record);
  }
}
