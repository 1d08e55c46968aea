/*
 * Binds the splash layout variant that also carries three image views, handing them to the base
 * class, and toggles two inner ConstraintLayouts so only one shows depending on whether the
 * channel matches ChannelEnum.WISDOM's value. setAppChannel and invalidateAll set bits in a shared
 * dirty-flag long and request a rebind; executeBindings takes and clears them under a lock and
 * then sets both visibilities. The bindings expose the image views but never write to them.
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
import com.tordevia.main.R;

public class SplashScreenViewBindingLandImpl extends SplashScreenViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_law_one, 3);
    sViewsWithIds.put(R.id.iv_bottom, 4);
    // The image views have ids but no expressions, so they fill slots 3 to 5 of the six-slot
    // array; slots 0 to 2 hold the tagged root and the two inner layouts.
    sViewsWithIds.put(R.id.iv_logo, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ConstraintLayout layoutNotWisdom;
  @NonNull
  private final ConstraintLayout layoutWisdom;

  public SplashScreenViewBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 6 must cover the highest slot index, 5, used for iv_logo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SplashScreenViewBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 (iv_bottom) becomes ivBottom, slot 3 (iv_law_one) becomes ivBellaVex and slot 5
    // (iv_logo) becomes ivLogo, so field names and view ids do not all line up.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    // Each ConstraintLayout found by tag has that tag cleared once it is stored.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutNotWisdom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.layoutNotWisdom.setTag(null);
    this.layoutWisdom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.layoutWisdom.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flags become 2 and a full refresh is pending until
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 checks in executeBindings, so both visibilities are
        // recomputed.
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
    // Any other id yields false, signalling that this layout has no such variable.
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
      // Set under the lock so it cannot be lost while executeBindings zeroes the flags.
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
      // Copy and reset happen in one locked step, so a later setAppChannel schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String appChannel = mAppChannel;
    boolean appChannelWisdomValueBoolean = false;
    int layoutWisdomViewVISIBLELayoutNotWisdomViewGONE = 0;
    int layoutNotWisdomViewGONELayoutWisdomViewVISIBLE = 0;

    // TextUtils.equals treats two nulls as equal, so a null channel matches only when the enum
    // value is also null.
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
    // Example: a matching channel leaves layoutWisdom VISIBLE and layoutNotWisdom GONE; any other
    // channel reverses them, so the two are never shown together.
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
