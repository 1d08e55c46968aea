/*
 * Declares the sixteen view fields and the bindable HomeMsgBean for the item_second_level layout,
 * plus static factories that inflate that layout or bind an existing view of it. Overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.item_second_level. setItemBean is left to a subclass,
 * which writes the bean into these views.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.common.bean.HomeMsgBean;
import com.tordevia.bellavex.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ItemSecondLevelBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ivConsult;

  @NonNull
  public final ImageView ivConsultImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final IconFontTextView ivShowAppeal;

  @NonNull
  public final LinearLayout layoutAppealShow;

  @NonNull
  public final LinearLayout layoutConsultShow;

  @NonNull
  public final ConstraintLayout layoutTxt;

  /**
   * The two RecyclerViews are exposed so a caller can attach adapters and layout managers; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rlvAppeal;

  @NonNull
  public final RecyclerView rlvConsult;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMsgTxt;

  @NonNull
  public final TextView tvShowAppeal;

  /**
   * Holds the bean last passed to setItemBean; getItemBean returns it, and it is null before the
   * first call.
   */
  @Bindable
  protected HomeMsgBean mItemBean;

  /**
   * Argument order must match the subclass's call, since many parameters share a type (seven
   * TextViews, two IconFontTextViews, two ImageViews, two LinearLayouts, two RecyclerViews) and a
   * swap would compile but bind the wrong view.
   */
  public ItemSecondLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ivConsult, ImageView ivConsultImage, ImageView ivImage,
      IconFontTextView ivShowAppeal, LinearLayout layoutAppealShow, LinearLayout layoutConsultShow,
      ConstraintLayout layoutTxt, RecyclerView rlvAppeal, RecyclerView rlvConsult, TextView tvAlert,
      TextView tvConsult, TextView tvFreeCount, TextView tvFreeTag, TextView tvLabel,
      TextView tvMsgTxt, TextView tvShowAppeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsult = ivConsult;
    this.ivConsultImage = ivConsultImage;
    this.ivImage = ivImage;
    this.ivShowAppeal = ivShowAppeal;
    this.layoutAppealShow = layoutAppealShow;
    this.layoutConsultShow = layoutConsultShow;
    this.layoutTxt = layoutTxt;
    this.rlvAppeal = rlvAppeal;
    this.rlvConsult = rlvConsult;
    this.tvAlert = tvAlert;
    this.tvConsult = tvConsult;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeTag = tvFreeTag;
    this.tvLabel = tvLabel;
    this.tvMsgTxt = tvMsgTxt;
    this.tvShowAppeal = tvShowAppeal;
  }

  public abstract void setItemBean(@Nullable HomeMsgBean itemBean);

  @Nullable
  public HomeMsgBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * parent itself.
   */
  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondLevelBinding>inflateInternal(inflater, R.layout.item_second_level, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondLevelBinding>inflateInternal(inflater, R.layout.item_second_level, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated item_second_level layout; the result is cast to this
   * type.
   */
  public static ItemSecondLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecondLevelBinding)bind(component, view, R.layout.item_second_level);
  }
}
