/*
 * Declares the typed binding for the item_child_invoice_input layout. It exposes the layout's
 * EditText and holds bindable label, hint, divider, isMast, max-length and text values for a
 * concrete subclass to push into views. Getters return the stored fields directly. Setters are
 * abstract so the subclass can mark a dirty bit and schedule a rebind. Every static inflate or
 * bind helper ends in ViewDataBinding.inflateInternal or bind with this layout id, and the shorter
 * forms fill in DataBindingUtil's default component.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;

public abstract class ItemChildInvoiceInputBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, from the view that ItemChildInvoiceInputBindingImpl takes
   * from binding slot 3, and final afterwards.
   */
  @NonNull
  public final EditText etName;

  @Bindable
  protected String mChildLable;

  @Bindable
  protected String mHitText;

  @Bindable
  protected Boolean mIsDivider;

  @Bindable
  protected Boolean mIsMast;

  @Bindable
  protected Integer mMaxLength;

  @Bindable
  protected String mTextValue;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemChildInvoiceInputBindingImpl passes 0.
   */
  public ItemChildInvoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }

  /**
   * The getter does not read from any view; it only returns what the last setter call stored.
   */
  public abstract void setChildLable(@Nullable String childLable);

  @Nullable
  public String getChildLable() {
    return mChildLable;
  }

  public abstract void setHitText(@Nullable String hitText);

  @Nullable
  public String getHitText() {
    return mHitText;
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

  public abstract void setMaxLength(@Nullable Integer maxLength);

  @Nullable
  public Integer getMaxLength() {
    return mMaxLength;
  }

  /**
   * Because the subclass's inverse listener calls this setter on every EditText change,
   * getTextValue also returns text the user has typed.
   */
  public abstract void setTextValue(@Nullable String textValue);

  @Nullable
  public String getTextValue() {
    return mTextValue;
  }

  /**
   * Passing root lets the inflater take layout params from the parent, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static ItemChildInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildInvoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ItemChildInvoiceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate overloads delegate here or to the two-argument form below, so both
   * stay on the normal path despite the annotation.
   */
  @Deprecated
  @NonNull
  public static ItemChildInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildInvoiceInputBinding>inflateInternal(inflater, R.layout.item_child_invoice_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChildInvoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildInvoiceInputBinding>inflateInternal(inflater, R.layout.item_child_invoice_input, null, false, component);
  }

  @Deprecated
  public static ItemChildInvoiceInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildInvoiceInputBinding)bind(component, view, R.layout.item_child_invoice_input);
  }
}
