/*
 * Declares the typed binding for the item_child_invoice_text layout. It holds bindable label,
 * arrow, divider, isMast and text values for a concrete subclass to push into views. Unlike the
 * input row it exposes no view fields, so the constructor takes only the component, root and
 * observable-field count. Getters return the stored fields, and setters are abstract for the
 * subclass's dirty tracking. The static inflate and bind helpers resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short forms add
 * DataBindingUtil's default component.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

public abstract class ItemChildInvoiceTextBinding extends ViewDataBinding {
  @Bindable
  protected String mChildLable;

  @Bindable
  protected Boolean mIsArrow;

  @Bindable
  protected Boolean mIsDivider;

  @Bindable
  protected Boolean mIsMast;

  @Bindable
  protected String mTextValue;

  /**
   * ItemChildInvoiceTextBindingImpl passes 0 here, because it observes no fields.
   */
  public ItemChildInvoiceTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChildLable(@Nullable String childLable);

  @Nullable
  public String getChildLable() {
    return mChildLable;
  }

  public abstract void setIsArrow(@Nullable Boolean isArrow);

  @Nullable
  public Boolean getIsArrow() {
    return mIsArrow;
  }

  public abstract void setIsDivider(@Nullable Boolean isDivider);

  @Nullable
  public Boolean getIsDivider() {
    return mIsDivider;
  }

  public abstract void setIsMast(@Nullable Boolean isMast);

  @Nullable
  public Boolean getIsMast() {
    return mIsMast;
  }

  /**
   * The getter also returns edits made in the bound text view, because the subclass's inverse
   * listener calls this setter on each text change.
   */
  public abstract void setTextValue(@Nullable String textValue);

  @Nullable
  public String getTextValue() {
    return mTextValue;
  }

  /**
   * Passing root lets the inflater take layout params from the parent, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ItemChildInvoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildInvoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of creating one.
   */
  public static ItemChildInvoiceTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component-taking overloads are still where the non-deprecated forms end up.
   */
  @Deprecated
  @NonNull
  public static ItemChildInvoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildInvoiceTextBinding>inflateInternal(inflater, R.layout.item_child_invoice_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChildInvoiceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildInvoiceTextBinding>inflateInternal(inflater, R.layout.item_child_invoice_text, null, false, component);
  }

  @Deprecated
  public static ItemChildInvoiceTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildInvoiceTextBinding)bind(component, view, R.layout.item_child_invoice_text);
  }
}
