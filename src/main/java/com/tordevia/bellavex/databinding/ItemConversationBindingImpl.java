/*
 * Binds the conversation row. Four views are mapped, and only tvTitle is written from the bean.
 * setItemBean stores the bean, marks bit 0x1 and requests a rebind. executeBindings swaps the
 * flags to zero under the lock and copies getTitle() into tvTitle when either bit is set, while
 * ivStatus and rlvData are only located here and receive nothing.
 */
package com.tordevia.bellavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.bellavex.R;

public class ItemConversationBindingImpl extends ItemConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ivStatus and rlvData are found by id alone and take slots 2 and 3, after the root (0) and
    // tvTitle (1).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivStatus, 2);
    sViewsWithIds.put(R.id.rlvData, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, tvTitle, ivStatus and rlvData.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(android.widget.ImageView) bindings[2]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,(androidx.recyclerview.widget.RecyclerView) bindings[3]
        ,(android.widget.TextView) bindings[1]
    );
    // Only the two views not found through sViewsWithIds are reset here.
    this.layoutItem.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and replaces the initial -1, and a later setItemBean adds 0x1
        // on top.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 28 is rejected with false and leaves the bean unchanged.
    if (28 == variableId) {
      setItemBean((com.tordevia.main.bean.ConversationListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemBean(@Nullable com.tordevia.main.bean.ConversationListBean ItemBean) {
    this.mItemBean = ItemBean;
    synchronized(this) {
      // Setting the bit inside the lock keeps it from being lost while executeBindings clears the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
    java.lang.String itemBeanTitle = null;
    com.tordevia.main.bean.ConversationListBean itemBean = mItemBean;

    // For example, after setItemBean dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the title is
    // read; with a null bean it stays null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (itemBean != null) {
          // read itemBean.title
          itemBeanTitle = itemBean.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean or a null title, null is passed here as the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
    }
  }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
