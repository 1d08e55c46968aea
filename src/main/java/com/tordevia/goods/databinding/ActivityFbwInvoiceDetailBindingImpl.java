package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;

/**
 * Concrete binding for R.layout.activity_fbw_invoice_detail: the views by id; vm, bean kept.
 */
public class ActivityFbwInvoiceDetailBindingImpl extends ActivityFbwInvoiceDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.view_line_address, 4);
    sViewsWithIds.put(R.id.rtv_restart_send, 5);
    sViewsWithIds.put(R.id.rtv_restart_invoice, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityFbwInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFbwInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (com.aries.ui.view.radius.RadiusTextView) bindings[5], (com.aries.ui.view.radius.RadiusTextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.vm == variableId) {
      setVm((com.tordevia.goods.invoice.vm.FbwInvoiceDetailViewModel) variable);
    }
    else if (BR.bean == variableId) {
      setBean((com.tordevia.goods.invoice.bean.InvoiceDetailsEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.tordevia.goods.invoice.vm.FbwInvoiceDetailViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  public void setBean(@Nullable com.tordevia.goods.invoice.bean.InvoiceDetailsEntity bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordevia.goods.invoice.vm.FbwInvoiceDetailViewModel vm = mVm;
    com.tordevia.goods.invoice.bean.InvoiceDetailsEntity bean = mBean;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getBilling_name() : null);
      // the requisition's state as the invoice list's tabs name it (1 开票中, 2 已开票, 3 已驳回)
      int status = bean != null ? bean.getStatus() : 0;
      TextViewBindingAdapter.setText(this.tvStatus, status == 1 ? "开票中" : status == 2 ? "已开票" : status == 3 ? "已驳回" : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // 重新发送 (vm::onSendVoice), 重新开票 (vm::onAddInvoice)
      this.rtvRestartSend.setOnClickListener(vm == null ? null : view -> vm.onSendVoice());
      this.rtvRestartInvoice.setOnClickListener(vm == null ? null : view -> vm.onAddInvoice());
    }
  }
}
