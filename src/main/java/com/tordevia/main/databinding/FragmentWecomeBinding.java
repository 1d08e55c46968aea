/*
 * Exposes the RecyclerView of the fragment_wecome layout and offers static ways to inflate that
 * layout or bind to a copy already inflated. The inflate overloads lead into
 * ViewDataBinding.inflateInternal with R.layout.fragment_wecome, and the bind overloads lead into
 * ViewDataBinding.bind. The concrete subclass finds the list and passes it to the constructor.
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.main.R;

public abstract class FragmentWecomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  public FragmentWecomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentWecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When root is non-null and attachToRoot is false, the
    // parent only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWecomeBinding>inflateInternal(inflater, R.layout.fragment_wecome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWecomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWecomeBinding>inflateInternal(inflater, R.layout.fragment_wecome, null, false, component);
  }

  public static FragmentWecomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWecomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_wecome, and the layout id tells
    // ViewDataBinding which binding class to build.
    return (FragmentWecomeBinding)bind(component, view, R.layout.fragment_wecome);
  }
}
