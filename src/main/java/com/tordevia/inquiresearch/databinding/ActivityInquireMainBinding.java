/*
 * Declares the typed view holder for the activity_inquire_main layout. It keeps final references
 * to the search screen's inputs, labels, tab and action text views, VIP and equity areas and
 * navigation bar, plus the MainInquireSearchViewModel bound to the layout. Construction goes
 * through the static inflate or bind factories, which fall back to the default binding component
 * and pass the activity_inquire_main resource to ViewDataBinding. A concrete subclass implements
 * setVm and the expression updates.
 */
package com.tordevia.inquiresearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.inquiresearch.R;
import com.tordevia.inquiresearch.vm.MainInquireSearchViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;

public abstract class ActivityInquireMainBinding extends ViewDataBinding {
  @NonNull
  public final View VTop;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final TextView labelCard;

  @NonNull
  public final TextView labelName;

  /**
   * Unlike the other views this one is marked nullable, so check it before use.
   */
  @Nullable
  public final FrameLayout layoutInput;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final NavigationBar navBar;

  @NonNull
  public final TextView tvAiSearch;

  @NonNull
  public final TextView tvCondSearch;

  @NonNull
  public final TextView tvOpenEquity;

  @NonNull
  public final IconFontTextView tvOpenEquityEnter;

  @NonNull
  public final TextView tvStartSearch;

  @NonNull
  public final FrameLayout vEquity;

  @NonNull
  public final TextView vLabelLogo;

  @NonNull
  public final AppCompatEditText viewCard;

  /**
   * Holds the view model assigned through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected MainInquireSearchViewModel mVm;

  /**
   * The subclass passes its observable field count, then each located view in this fixed parameter
   * order; swapping two arguments of the same type would mis-wire the fields silently.
   */
  public ActivityInquireMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View VTop, AppCompatEditText inputName, TextView labelCard, TextView labelName,
      FrameLayout layoutInput, LinearLayout layoutTab, ConstraintLayout layoutVip,
      NavigationBar navBar, TextView tvAiSearch, TextView tvCondSearch, TextView tvOpenEquity,
      IconFontTextView tvOpenEquityEnter, TextView tvStartSearch, FrameLayout vEquity,
      TextView vLabelLogo, AppCompatEditText viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VTop = VTop;
    this.inputName = inputName;
    this.labelCard = labelCard;
    this.labelName = labelName;
    this.layoutInput = layoutInput;
    this.layoutTab = layoutTab;
    this.layoutVip = layoutVip;
    this.navBar = navBar;
    this.tvAiSearch = tvAiSearch;
    this.tvCondSearch = tvCondSearch;
    this.tvOpenEquity = tvOpenEquity;
    this.tvOpenEquityEnter = tvOpenEquityEnter;
    this.tvStartSearch = tvStartSearch;
    this.vEquity = vEquity;
    this.vLabelLogo = vLabelLogo;
    this.viewCard = viewCard;
  }

  public abstract void setVm(@Nullable MainInquireSearchViewModel vm);

  @Nullable
  public MainInquireSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInquireMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInquireMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInquireMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_inquire_main, adding it to root only when attachToRoot is true and
    // otherwise using root just for layout parameters.
    return ViewDataBinding.<ActivityInquireMainBinding>inflateInternal(inflater, R.layout.activity_inquire_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInquireMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityInquireMainBinding>inflateInternal(inflater, R.layout.activity_inquire_main, null, false, component);
  }

  public static ActivityInquireMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInquireMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_inquire_main hierarchy, since the result is cast to
    // this type.
    return (ActivityInquireMainBinding)bind(component, view, R.layout.activity_inquire_main);
  }
}
