/*
 * Implements the row binding: it finds the root layout, a text view, the image view and the line
 * view once, then copies the bean's ssid and signal icon into the text and image views. A long of
 * dirty bits, shared by setBean, invalidateAll and executeBindings, records pending work: 0x1
 * means the bean changed and 0x2 forces a full refresh. setBean and invalidateAll only set bits
 * and request a rebind, and executeBindings later takes and clears the bits under a lock on this
 * and writes the views.
 */
package com.tordevia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.main.BR;
import com.tordevia.main.R;
import com.tordevia.main.bean.WifiChildBean;

public class ItemWifiManagerChildBindingImpl extends ItemWifiManagerChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The line view has an id but no expression, so it is found by id and placed in slot 3 of the
    // four-slot array; slots 0 to 2 hold the tagged root, text and image views.
    sViewsWithIds.put(R.id.view_line, 3);
  }
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  private final TextView tvSsid;

  public ItemWifiManagerChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots, indexed as set up in sViewsWithIds, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemWifiManagerChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the tag that mapBindings used to locate this expression-bound view.
    this.ivLevel.setTag(null);
    this.llRoot = (android.widget.LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvSsid = (android.widget.TextView) bindings[1];
    this.tvSsid.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Runs after the field initializer, so the flags end up as 2 instead of all ones, leaving a
    // full refresh pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing, yet 0x2 alone still passes the 0x3 test in executeBindings,
        // so every view is rewritten.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.bean == variableId) {
      setBean((WifiChildBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable WifiChildBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Set under the lock so it cannot interleave with executeBindings reading and zeroing the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting in one locked step means a setBean arriving during the view updates
      // sets a fresh bit and triggers its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WifiChildBean bean = mBean;
    java.lang.String beanSsid = null;
    android.graphics.drawable.Drawable beanSignalIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves both values null, which clears the text and the image instead of
        // keeping the previous content.
        if (bean != null) {
          // read bean.ssid
          beanSsid = bean.getSsid();
          // read bean.signalIcon
          beanSignalIcon = bean.getSignalIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.ivLevel, beanSignalIcon);
      TextViewBindingAdapter.setText(this.tvSsid, beanSsid);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
