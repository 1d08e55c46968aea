/*
 * Abstract binding for the direct-text message item: it holds the layoutDirect container and the
 * layoutTop text view, plus a String item value. The static inflate and bind overloads tie it to
 * the item_msg_direct_text layout. Each short overload fills in the default binding component and
 * hands off to a deprecated overload, which takes an explicit component.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public abstract class ItemMsgDirectTextBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutDirect;

  @NonNull
  public final TextView layoutTop;

  @Bindable
  protected String mItemBean;

  public ItemMsgDirectTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutDirect, TextView layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDirect = layoutDirect;
    this.layoutTop = layoutTop;
  }

  /**
   * The concrete subclass decides whether setting the value marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setItemBean(@Nullable String ItemBean);

  @Nullable
  public String getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMsgDirectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgDirectTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this path inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ItemMsgDirectTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgDirectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic type argument sets the return
    // type.
    return ViewDataBinding.<ItemMsgDirectTextBinding>inflateInternal(inflater, R.layout.item_msg_direct_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMsgDirectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgDirectTextBinding>inflateInternal(inflater, R.layout.item_msg_direct_text, null, false, component);
  }

  @Deprecated
  public static ItemMsgDirectTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view from another layout would lead to a ClassCastException.
    return (ItemMsgDirectTextBinding)bind(component, view, R.layout.item_msg_direct_text);
  }
}
