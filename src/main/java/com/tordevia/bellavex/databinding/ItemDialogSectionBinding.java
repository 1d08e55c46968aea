/*
 * Declares the views of the item_dialog_section layout and the MsgContent.Section they show, plus
 * static factories that inflate or attach that layout. Each inflate and bind overload ends in
 * inflateInternal or the library bind with R.layout.item_dialog_section, and the overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Storing the bean and pushing it
 * into the views is left to a subclass's setItemBean.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.tordevia.common.bean.MsgContent;
import com.tordevia.bellavex.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ItemDialogSectionBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ivStatus;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final RadiusLinearLayout layoutName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  /**
   * Null until setItemBean stores a bean; getItemBean returns it as is.
   */
  @Bindable
  protected MsgContent.Section mItemBean;

  /**
   * Subclasses pass views already looked up from the inflated root in this parameter order; the
   * count tells the base class how many observable fields the subclass tracks.
   */
  public ItemDialogSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ivStatus, ConstraintLayout layoutItem, RadiusLinearLayout layoutName,
      TextView tvName, TextView tvStatus, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.layoutItem = layoutItem;
    this.layoutName = layoutName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind rather than writing
   * views immediately.
   */
  public abstract void setItemBean(@Nullable MsgContent.Section ItemBean);

  @Nullable
  public MsgContent.Section getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemDialogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSectionBinding>inflateInternal(inflater, R.layout.item_dialog_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view is not in any hierarchy yet.
    return ViewDataBinding.<ItemDialogSectionBinding>inflateInternal(inflater, R.layout.item_dialog_section, null, false, component);
  }

  public static ItemDialogSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the default component.
   */
  @Deprecated
  public static ItemDialogSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_dialog_section.
    return (ItemDialogSectionBinding)bind(component, view, R.layout.item_dialog_section);
  }
}
