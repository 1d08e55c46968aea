/*
 * Wraps the dialog_sign_calendar layout: a date text, a close icon and two NonScrollRecyclerViews,
 * one for the calendar grid and one for a list, with no bound variables. Each factory resolves to
 * ViewDataBinding.bind or inflateInternal for this layout id and casts the result to this type.
 * The overloads without a component supply DataBindingUtil's default component.
 * DialogSignCalendarBindingImpl locates the views by id and calls the constructor below with them.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.goods.R;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.widget.NonScrollRecyclerView;

public abstract class DialogSignCalendarBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final NonScrollRecyclerView nsrvCalendar;

  @NonNull
  public final NonScrollRecyclerView nsrvList;

  @NonNull
  public final TextView tvDate;

  /**
   * The two NonScrollRecyclerView parameters are easy to swap. The subclass passes slot 2, the
   * calendar, before slot 3, the list, and a mix-up would compile silently.
   */
  public DialogSignCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ivClose, NonScrollRecyclerView nsrvCalendar,
      NonScrollRecyclerView nsrvList, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.nsrvCalendar = nsrvCalendar;
    this.nsrvList = nsrvList;
    this.tvDate = tvDate;
  }

  /**
   * Wraps a view already inflated from dialog_sign_calendar, using the default component.
   */
  public static DialogSignCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignCalendarBinding)bind(component, view, R.layout.dialog_sign_calendar);
  }

  @NonNull
  public static DialogSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignCalendarBinding)inflateInternal(inflater, R.layout.dialog_sign_calendar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the root returned is free-standing and its size
    // comes only from the layout itself.
    return (DialogSignCalendarBinding)inflateInternal(inflater, R.layout.dialog_sign_calendar, null, false, component);
  }
}
