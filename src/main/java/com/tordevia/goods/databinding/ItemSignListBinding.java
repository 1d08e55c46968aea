/*
 * Abstract binding for one group in the check-in list. It holds an icon ImageView, a title
 * TextView and a NonScrollRecyclerView for the group's tasks. It declares no data variable, so
 * callers fill the views directly through these final fields. The inflate overloads build a tree
 * from item_sign_list, and the bind overloads wrap an already inflated one. All of them reach
 * ViewDataBinding with that layout id and, unless a caller gives one, the default component.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.uilib.widget.NonScrollRecyclerView;

import com.tordevia.goods.R;

/**
 * Binding for R.layout.item_sign_list (and its sw720dp variant): a group of check-in tasks, its icon, title and task list; FbwUserSignItem writes them.
 */
public abstract class ItemSignListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NonScrollRecyclerView nsrvListItem;

  /**
   * The views come from the subclass already found. Each is assigned once, and there is no data
   * field to set.
   */
  protected ItemSignListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvTitle, NonScrollRecyclerView nsrvListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
    this.nsrvListItem = nsrvListItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignListBinding>inflateInternal(inflater, R.layout.item_sign_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, the returned root has no container layout params until it is attached.
   */
  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSignListBinding>inflateInternal(inflater, R.layout.item_sign_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_sign_list, because the overload below
   * casts to this type.
   */
  public static ItemSignListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSignListBinding)bind(component, view, R.layout.item_sign_list);
  }
}
