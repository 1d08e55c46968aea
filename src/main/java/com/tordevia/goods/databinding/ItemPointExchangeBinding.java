/*
 * Exposes the item_point_exchange views that are reachable by id, plus the NumberListBean they
 * show. The inflate overloads and bind all resolve through ViewDataBinding's factories keyed by
 * R.layout.item_point_exchange, so the returned object is whichever concrete subclass the data
 * binding mapper supplies for that layout. The overloads without a component use DataBindingUtil's
 * default one. setData is abstract, so each subclass marks the bean dirty and schedules a rebind
 * in its own way.
 */
package com.tordevia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.tordevia.goods.R;
import com.tordevia.goods.point.bean.NumberListBean;

public abstract class ItemPointExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rivImg;

  /**
   * Neither subclass binds a bean value to rtvConvert; callers set it up through this field.
   */
  @NonNull
  public final RadiusTextView rtvConvert;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Starts null; setData in a subclass writes it and getData reads it back.
   */
  @Bindable
  protected NumberListBean mData;

  /**
   * The subclasses pass 0 for _localFieldCount because they register no listener on the bean.
   */
  public ItemPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rivImg, RadiusTextView rtvConvert, TextView tvContent, TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivImg = rivImg;
    this.rtvConvert = rtvConvert;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * Storing the bean alone would not refresh anything; each implementation also sets a dirty bit
   * and requests a rebind.
   */
  public abstract void setData(@Nullable NumberListBean data);

  @Nullable
  public NumberListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return ViewDataBinding.<ItemPointExchangeBinding>inflateInternal(inflater, R.layout.item_point_exchange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's root layout parameters are not resolved against any container.
    return ViewDataBinding.<ItemPointExchangeBinding>inflateInternal(inflater, R.layout.item_point_exchange, null, false, component);
  }

  public static ItemPointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_point_exchange, reusing the layout id to find the
    // binding class.
    return (ItemPointExchangeBinding)bind(component, view, R.layout.item_point_exchange);
  }
}
