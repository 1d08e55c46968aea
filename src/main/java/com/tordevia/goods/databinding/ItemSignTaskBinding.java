/*
 * Abstract binding for one check-in task row. It holds the title and content text views, the
 * RadiusTextView used as the action button and a divider view. It declares no data variable, so
 * callers set text, listeners and visibility directly through these final fields. The inflate
 * overloads create a tree from item_sign_task, and the bind overloads wrap an existing one. Each
 * goes through ViewDataBinding with that layout id and, unless a caller gives one, the default
 * component.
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
import com.aries.ui.view.radius.RadiusTextView;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_sign_task (and its sw720dp variant): one check-in task with its action; FbwUserSignItem writes them.
 */
public abstract class ItemSignTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RadiusTextView rtvCommit;

  /**
   * A plain View rather than a TextView, held so that callers can change the divider, for example
   * its visibility.
   */
  @NonNull
  public final View viewLine;

  /**
   * The subclass passes in all four views already found, and each is assigned once.
   */
  protected ItemSignTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, RadiusTextView rtvCommit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.rtvCommit = rtvCommit;
    this.viewLine = viewLine;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignTaskBinding>inflateInternal(inflater, R.layout.item_sign_task, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no container layout params until it is attached.
   */
  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSignTaskBinding>inflateInternal(inflater, R.layout.item_sign_task, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_sign_task, because the overload below
   * casts to this type.
   */
  public static ItemSignTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignTaskBinding)bind(component, view, R.layout.item_sign_task);
  }
}
