/*
 * Fills the fans row from a bean. The constructor locates all nine views, clears their binding
 * tags and invalidates everything, so the first pass draws the row. setItemBean stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under
 * the object lock and, when either bit is set, copies five bean properties into the avatar and
 * four text views. No observable fields are tracked, so changes inside an already-set bean appear
 * only after setItemBean or invalidateAll is called again.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.bellavex.R;

public class ItemAccountFansBindingImpl extends ItemAccountFansBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the three label ids to slots 6 to 8 of the bindings array; slots 0 to 5 hold the root and
   * the five views that have their text or image bound.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAmountLabel, 6);
    sViewsWithIds.put(R.id.tvIdLabel, 7);
    sViewsWithIds.put(R.id.tvRegLabel, 8);
  }
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2; bit
   * 0x1 marks a new bean and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemAccountFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover the root, the five bound views and the three labels found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemAccountFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tordevia.uilib.widget.RoundAvatarView) bindings[1]
        , (com.aries.ui.view.radius.RadiusFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Once the views are mapped, the layout tags used to locate them are cleared.
    this.ivHead.setTag(null);
    this.layoutItem.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvAmount.setTag(null);
    // setRootTag links the root view back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x2 alone already selects every view update in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a change has not yet been applied to the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 28 is the only id accepted; any other id returns false and leaves the bean unchanged.
    if (28 == variableId) {
      setItemBean((com.tordevia.common.bean.MyAccountInfoBean.Fans) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemBean(@Nullable com.tordevia.common.bean.MyAccountInfoBean.Fans ItemBean) {
    this.mItemBean = ItemBean;
    synchronized(this) {
      // Set under the lock so that the bit cannot be lost between executeBindings reading the
      // flags and clearing them.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered for id 28 are told of the change before the rebind is scheduled.
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and zeroing in one locked step means a setItemBean arriving during this pass sets a
    // fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemBeanCreateTime = null;
    java.lang.String itemBeanNickname = null;
    java.lang.String itemBeanUserMoney = null;
    java.lang.String itemBeanAvatar = null;
    com.tordevia.common.bean.MyAccountInfoBean.Fans itemBean = mItemBean;
    java.lang.String itemBeanInvitationCode = null;
    java.lang.String javaLangStringYen = null;

    // Mask 0x3 matches a new bean (0x1) or invalidateAll (0x2); a null bean still enters, leaving
    // all five values null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (itemBean != null) {
          // read itemBean.createTime
          itemBeanCreateTime = itemBean.getCreateTime();
          // read itemBean.nickname
          itemBeanNickname = itemBean.getNickname();
          // read itemBean.userMoney
          itemBeanUserMoney = itemBean.getUserMoney();
          // read itemBean.avatar
          itemBeanAvatar = itemBean.getAvatar();
          // read itemBean.invitationCode
          itemBeanInvitationCode = itemBean.getInvitationCode();
        }


        // read ("¥") + (itemBean.userMoney)
        javaLangStringYen = ("¥") + (itemBeanUserMoney);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The avatar URL is handed to the project's ImageViewAttrAdapter, and it is null when the
        // bean is null.
        com.base.library.util.ImageViewAttrAdapter.loadImageUrl(this.ivHead, itemBeanAvatar);

        // mboundView2, 4 and 5 have no public field; their text comes only from nickname,
        // invitationCode and createTime.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanNickname);
        TextViewBindingAdapter.setText(this.mboundView4, itemBeanInvitationCode);
        TextViewBindingAdapter.setText(this.mboundView5, itemBeanCreateTime);
        // A userMoney of "12.50" shows as "¥12.50"; when the bean or userMoney is null, Java
        // string concatenation gives "¥null".
        TextViewBindingAdapter.setText(this.tvAmount, javaLangStringYen);
    }
  }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
