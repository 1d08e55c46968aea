/*
 * Implements the nickname binding: it maps the layout's four views into slots, copies the nickname
 * into etEmail and turns on a channel check on the navigation bar. A nickName change sets bit 0x1
 * and a full invalidate sets 0x2. executeBindings rewrites the text for either bit but touches the
 * navigation bar only on 0x2. No observable fields are tracked, so only setNickName or
 * invalidateAll cause a rebind.
 */
package com.tordevia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.base.ext.ViewExtKt;
import com.tordevia.login.BR;
import com.tordevia.login.R;
import com.tordevia.uilib.navtitle.NavigationBar;

public class ActivityFbwNickNameSetBindingImpl extends ActivityFbwNickNameSetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvTips is found by id, as slot 3; slots 0 to 2 (root, navBar, etEmail) come from layout
    // tags.
    sViewsWithIds.put(R.id.tvTips, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityFbwNickNameSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityFbwNickNameSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (EditText) bindings[2]
      , (NavigationBar) bindings[1]
      , (TextView) bindings[3]
      );
    // Tags already read by mapBindings are cleared so they don't stay on the views.
    this.etEmail.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable other than nickName is rejected with false.
    if (BR.nickName == variableId) {
      setNickName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNickName(@Nullable String NickName) {
    this.mNickName = NickName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.nickName);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String nickName = mNickName;

    // 0x3 rewrites the text on a new nickname or a full invalidate, so a null nickname also
    // reaches the EditText.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.etEmail, nickName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only on the 0x2 bit, that is once after construction unless invalidateAll is called
        // again.
        ViewExtKt.setNavChannelCheck(this.navBar, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): null
    flag mapping end*/
}
