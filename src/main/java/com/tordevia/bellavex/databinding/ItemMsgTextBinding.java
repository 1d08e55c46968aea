/*
 * Holds twenty view references for the item_msg_text layout and a bindable HomeMsgBean. The static
 * bind and inflate overloads find or inflate that layout through the data binding library and cast
 * the result. The overloads without a component argument pass the default binding component. The
 * subclass implements setItemBean to decide how the bean reaches the views, and getItemBean
 * returns the last stored bean.
 */
package com.tordevia.bellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.common.bean.HomeMsgBean;
import com.tordevia.bellavex.R;
import com.tordevia.uilib.icfont.IconFontTextView;

public abstract class ItemMsgTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deepThinkContent;

  @NonNull
  public final ImageView ivAttach;

  /**
   * ivCopy, ivDeepOpen, ivPraise, ivRepeat and ivShare are IconFontTextView from the uilib icfont
   * package, which makes them text views rather than ImageView despite their prefix.
   */
  @NonNull
  public final IconFontTextView ivCopy;

  @NonNull
  public final IconFontTextView ivDeepOpen;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final IconFontTextView ivPraise;

  @NonNull
  public final IconFontTextView ivRepeat;

  @NonNull
  public final IconFontTextView ivShare;

  @NonNull
  public final FrameLayout layoutAttach;

  @NonNull
  public final LinearLayout layoutDeepContent;

  @NonNull
  public final LinearLayout layoutFileAttach;

  @NonNull
  public final LinearLayout layoutMsgTxt;

  @NonNull
  public final LinearLayout layoutShow;

  @NonNull
  public final ConstraintLayout msgLayoutEvent;

  @NonNull
  public final TextView tvDeepContent;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGeneration;

  @NonNull
  public final TextView tvMsgContent;

  /**
   * vHeight and vLine are typed only as View, so callers get just the base View methods on them.
   */
  @NonNull
  public final View vHeight;

  @NonNull
  public final View vLine;

  /**
   * Null until the subclass's setItemBean stores a bean; getItemBean returns it as is.
   */
  @Bindable
  protected HomeMsgBean mItemBean;

  /**
   * Takes the views in name order and stores each in its final field. A subclass must line up its
   * arguments with this order, because several parameters share a type and a swap would still
   * compile.
   */
  public ItemMsgTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deepThinkContent, ImageView ivAttach, IconFontTextView ivCopy,
      IconFontTextView ivDeepOpen, ImageView ivFile, IconFontTextView ivPraise,
      IconFontTextView ivRepeat, IconFontTextView ivShare, FrameLayout layoutAttach,
      LinearLayout layoutDeepContent, LinearLayout layoutFileAttach, LinearLayout layoutMsgTxt,
      LinearLayout layoutShow, ConstraintLayout msgLayoutEvent, TextView tvDeepContent,
      TextView tvFileName, TextView tvGeneration, TextView tvMsgContent, View vHeight, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deepThinkContent = deepThinkContent;
    this.ivAttach = ivAttach;
    this.ivCopy = ivCopy;
    this.ivDeepOpen = ivDeepOpen;
    this.ivFile = ivFile;
    this.ivPraise = ivPraise;
    this.ivRepeat = ivRepeat;
    this.ivShare = ivShare;
    this.layoutAttach = layoutAttach;
    this.layoutDeepContent = layoutDeepContent;
    this.layoutFileAttach = layoutFileAttach;
    this.layoutMsgTxt = layoutMsgTxt;
    this.layoutShow = layoutShow;
    this.msgLayoutEvent = msgLayoutEvent;
    this.tvDeepContent = tvDeepContent;
    this.tvFileName = tvFileName;
    this.tvGeneration = tvGeneration;
    this.tvMsgContent = tvMsgContent;
    this.vHeight = vHeight;
    this.vLine = vLine;
  }

  /**
   * Each subclass must implement this; the base class holds only the field that it writes.
   */
  public abstract void setItemBean(@Nullable HomeMsgBean itemBean);

  @Nullable
  public HomeMsgBean getItemBean() {
    return mItemBean;
  }

  public static ItemMsgTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for item_msg_text to this type.
    return (ItemMsgTextBinding)bind(component, view, R.layout.item_msg_text);
  }

  @NonNull
  public static ItemMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the binding that matches item_msg_text.
    return (ItemMsgTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMsgTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_text, null, false, component);
  }
}
