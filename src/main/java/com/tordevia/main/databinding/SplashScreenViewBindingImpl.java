/*
 * Binds the splash layout variant without image views: it finds the root and two inner
 * ConstraintLayouts and shows exactly one of the inner two, depending on whether the channel
 * string matches ChannelEnum.WISDOM's value. setAppChannel and invalidateAll set bits in a shared
 * dirty-flag long and request a rebind, and executeBindings takes and clears those bits under a
 * lock before writing both visibilities. hasPendingBindings reports true until the first
 * executeBindings, because the constructor leaves a full refresh pending.
 */
package com.tordevia.main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.base.channel.ChannelEnum;
import com.tordevia.main.BR;

public class SplashScreenViewBindingImpl extends SplashScreenViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view here is found by id alone; all three slots that mapBindings fills are tagged
   * ConstraintLayouts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ConstraintLayout layoutNotWisdom;
  @NonNull
  private final ConstraintLayout layoutWisdom;

  public SplashScreenViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SplashScreenViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This variant has none of the three image views, so the base class fields stay null.
    super(bindingComponent, root, 0
        , null
        , null
        , null
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutNotWisdom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.layoutNotWisdom.setTag(null);
    this.layoutWisdom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.layoutWisdom.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, turning the all-ones flags into 2 so the first pass
    // rewrites both visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 checks in executeBindings, so a full invalidate recomputes the
        // match even when the channel is unchanged.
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
    // Returns false for any other id, so the caller knows the variable belongs to a different
    // layout.
    if (BR.appChannel == variableId) {
      setAppChannel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppChannel(@Nullable String AppChannel) {
    this.mAppChannel = AppChannel;
    synchronized(this) {
      // Taken under the lock so the bit is not lost while executeBindings swaps the flags to zero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appChannel);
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
      // Reading and zeroing together means a channel change during the view updates leaves a new
      // bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String appChannel = mAppChannel;
    boolean appChannelWisdomValueBoolean = false;
    int layoutWisdomViewVISIBLELayoutNotWisdomViewGONE = 0;
    int layoutNotWisdomViewGONELayoutWisdomViewVISIBLE = 0;

    // TextUtils.equals counts two nulls as equal, so a null channel matches only if the enum value
    // is also null; any mismatch shows layoutNotWisdom.
    if ((dirtyFlags & 0x3L) != 0) {

        // read appChannel.equals(ChannelEnum.WISDOM.value)
        appChannelWisdomValueBoolean = TextUtils.equals(appChannel, ChannelEnum.WISDOM.getValue());
      if((dirtyFlags & 0x3L) != 0) {
        if(appChannelWisdomValueBoolean) {
            dirtyFlags |= 0x28L;
        }
        else {
            dirtyFlags |= 0x14L;
        }
      }


        // val layoutWisdom.visibility
        layoutWisdomViewVISIBLELayoutNotWisdomViewGONE = ((appChannelWisdomValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // val layoutNotWisdom.visibility
        layoutNotWisdomViewGONELayoutWisdomViewVISIBLE = ((appChannelWisdomValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: a matching channel makes layoutNotWisdom GONE and layoutWisdom VISIBLE, a
    // non-matching one does the reverse, so exactly one inner layout takes up space after each
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {

      this.layoutNotWisdom.setVisibility(layoutNotWisdomViewGONELayoutWisdomViewVISIBLE);
      this.layoutWisdom.setVisibility(layoutWisdomViewVISIBLELayoutNotWisdomViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appChannel
      flag 1 (0x2L): null
    flag mapping end*/
}
