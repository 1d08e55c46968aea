/*
 * Holds typed references to the views of the item_account_fans layout (an avatar, the item
 * container and several text views) together with the MyAccountInfoBean.Fans bean shown in them.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component unless one
 * is passed. The concrete subclass that is returned fills these fields and implements setItemBean,
 * which must be called for a bean to appear in the row.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.tordevia.common.bean.MyAccountInfoBean;
import com.tordevia.bellavex.R;
import com.tordevia.uilib.widget.RoundAvatarView;

public abstract class ItemAccountFansBinding extends ViewDataBinding {
  @NonNull
  public final RoundAvatarView ivHead;

  @NonNull
  public final RadiusFrameLayout layoutItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvRegLabel;

  /**
   * The bean currently shown, read back through getItemBean; it stays null until the subclass's
   * setItemBean assigns it.
   */
  @Bindable
  protected MyAccountInfoBean.Fans mItemBean;

  /**
   * The view arguments arrive already found and cast by the subclass, and _localFieldCount goes
   * straight to ViewDataBinding, which the subclass sets to 0 because it tracks no observable
   * fields.
   */
  public ItemAccountFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAvatarView ivHead, RadiusFrameLayout layoutItem, TextView tvAmount,
      TextView tvAmountLabel, TextView tvIdLabel, TextView tvRegLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutItem = layoutItem;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvIdLabel = tvIdLabel;
    this.tvRegLabel = tvRegLabel;
  }

  public abstract void setItemBean(@Nullable MyAccountInfoBean.Fans itemBean);

  @Nullable
  public MyAccountInfoBean.Fans getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemAccountFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it,
    // which is the form a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_account_fans instead of inflating a new one.
   */
  public static ItemAccountFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountFansBinding>inflateInternal(inflater, R.layout.item_account_fans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAccountFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountFansBinding>inflateInternal(inflater, R.layout.item_account_fans, null, false, component);
  }

  @Deprecated
  public static ItemAccountFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this class's implementation for the
    // item_account_fans layout id.
    return (ItemAccountFansBinding)bind(component, view, R.layout.item_account_fans);
  }
}
