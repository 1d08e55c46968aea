/*
 * Exposes the views of the order evaluation layout as public final fields and carries a bindable
 * ComplaintModel for layout expressions. The constructor only stores views already resolved by a
 * concrete subclass. That subclass also implements setViewModel, which decides whether assigning
 * the model triggers a rebind. The static factories mirror the other bindings: the short overloads
 * supply DataBindingUtil's default component and delegate to deprecated overloads that pass
 * R.layout.activity_order_eval to ViewDataBinding's internal inflate or bind.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.tordevia.bellavex.R;
import com.tordevia.bellavex.viewModel.ComplaintModel;
import com.tordevia.uilib.widget.ImageSelectorView;

public abstract class ActivityOrderEvalBinding extends ViewDataBinding {

  public ActivityOrderEvalBinding(
      @Nullable final Object _bindingComponent,
      @NonNull final View _root,
      final int _localFieldCount,
      @NonNull final EditText etContent,
      @NonNull final ImageView ivGoodsImg,
      @NonNull final ImageSelectorView ivSelect1,
      @NonNull final ImageSelectorView ivSelect2,
      @NonNull final ImageSelectorView ivSelect3,
      @NonNull final ImageSelectorView ivSelect4,
      @NonNull final ImageSelectorView ivSelect5,
      @NonNull final ImageSelectorView ivShow1,
      @NonNull final ImageSelectorView ivShow2,
      @NonNull final ImageSelectorView ivShow3,
      @NonNull final ImageSelectorView ivShow4,
      @NonNull final ImageSelectorView ivShow5,
      @NonNull final RadiusLinearLayout layoutInput,
      @NonNull final ConstraintLayout layoutShowStar,
      @NonNull final View line3,
      @NonNull final RecyclerView rlvData,
      @NonNull final TextView tvContentStar,
      @NonNull final TextView tvGoodsName,
      @NonNull final TextView tvGoodsNum,
      @NonNull final TextView tvLabel1,
      @NonNull final TextView tvLabel5,
      @NonNull final TextView tvRecord,
      @NonNull final TextView tvTime
  ) {
    // The subclass supplies _localFieldCount, which sets how many observables the base class
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.ivShow1 = ivShow1;
    this.ivShow2 = ivShow2;
    this.ivShow3 = ivShow3;
    this.ivShow4 = ivShow4;
    this.ivShow5 = ivShow5;
    this.layoutInput = layoutInput;
    this.layoutShowStar = layoutShowStar;
    // line3 is typed as a plain View, so only generic View operations are available on it.
    this.line3 = line3;
    this.rlvData = rlvData;
    this.tvContentStar = tvContentStar;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLabel1 = tvLabel1;
    this.tvLabel5 = tvLabel5;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * There are five ivSelect and five ivShow fields, each typed as ImageSelectorView. They are
   * separate fields rather than an array, so code that loops over them must list them one by one.
   */
  @NonNull
  public final ImageSelectorView ivSelect1;

  @NonNull
  public final ImageSelectorView ivSelect2;

  @NonNull
  public final ImageSelectorView ivSelect3;

  @NonNull
  public final ImageSelectorView ivSelect4;

  @NonNull
  public final ImageSelectorView ivSelect5;

  @NonNull
  public final ImageSelectorView ivShow1;

  @NonNull
  public final ImageSelectorView ivShow2;

  @NonNull
  public final ImageSelectorView ivShow3;

  @NonNull
  public final ImageSelectorView ivShow4;

  @NonNull
  public final ImageSelectorView ivShow5;

  @NonNull
  public final RadiusLinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutShowStar;

  @NonNull
  public final View line3;

  /**
   * rlvData has no adapter or layout manager set here; the caller must attach them.
   */
  @NonNull
  public final RecyclerView rlvData;

  @NonNull
  public final TextView tvContentStar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ComplaintModel mViewModel;

  /**
   * The implementation decides whether the new model marks bindings dirty. A null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ComplaintModel viewModel);

  @Nullable
  public ComplaintModel getViewModel() {
    // Returns null until setViewModel has been called, because nothing assigns the field before
    // that.
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderEvalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passing null as root means the layout's own root layout parameters are not applied against a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderEvalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderEvalBinding bind(@NonNull final View view) {
    // Use this when the activity_order_eval hierarchy already exists, for example after a plain
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEvalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id selects this layout's implementation class in the data binding mapper.
    return ViewDataBinding.<ActivityOrderEvalBinding>inflateInternal(inflater, R.layout.activity_order_eval, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderEvalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached from any parent. The caller attaches the returned root.
    return ViewDataBinding.<ActivityOrderEvalBinding>inflateInternal(inflater, R.layout.activity_order_eval, null, false, component);
  }

  @Deprecated
  public static ActivityOrderEvalBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The base bind is untyped, so this cast narrows the result to this layout's binding type.
    return (ActivityOrderEvalBinding)bind(component, view, R.layout.activity_order_eval);
  }
}
