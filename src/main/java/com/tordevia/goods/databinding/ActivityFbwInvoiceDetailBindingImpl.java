/*
 * Fills the invoice-detail screen from the bean variable and wires its two resend buttons to the
 * vm variable. Each setter marks its own dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and refreshes only what those bits cover, so texts and
 * row visibility follow bean while click listeners follow vm. A null bean blanks every text and
 * hides both conditional rows.
 */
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
 * Concrete binding for R.layout.activity_fbw_invoice_detail: the views by id and the bean's other fields (binding_7 the
 * enterprise's rows, binding_8 to binding_16 the values, binding_17 the reason's row with binding_18); vm, bean kept.
 */
public class ActivityFbwInvoiceDetailBindingImpl extends ActivityFbwInvoiceDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 are found by id and cast into the superclass fields; slot 0 and slots 7 to 18
    // are found by mapBindings through the layout's binding tags.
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
  /**
   * Sized 19 to match the mapBindings count, so a slot number indexes it directly; only entries 7
   * to 18 are filled, and lower entries stay null.
   */
  @NonNull
  private final android.view.View[] mboundViews = new android.view.View[19];

  /**
   * Bits are 0x1 vm, 0x2 bean and 0x4 everything; the constructor's invalidateAll replaces the
   * initial -1 with 0x4, which both branches of executeBindings test.
   */
  private long mDirtyFlags = -1L;

  public ActivityFbwInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityFbwInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.view.View) bindings[4], (com.aries.ui.view.radius.RadiusTextView) bindings[5], (com.aries.ui.view.radius.RadiusTextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    for (int i = 7; i < 19; i++) {
      mboundViews[i] = (android.view.View) bindings[i];
      mboundViews[i].setTag(null);
    }
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view even before any variable is set.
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
    // No observable fields are registered (local field count 0), so changing the bean in place
    // shows nothing until setBean is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a setter that runs during this pass leave
      // fresh bits for the next one.
      mDirtyFlags = 0;
    }
    com.tordevia.goods.invoice.vm.FbwInvoiceDetailViewModel vm = mVm;
    com.tordevia.goods.invoice.bean.InvoiceDetailsEntity bean = mBean;
    // 0x6 means bean or everything: setBean alone gives 0x2, and 0x2 & 0x6 is nonzero while 0x2 &
    // 0x5 is zero, so only this block runs.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getBilling_name() : null);
      // the requisition's state as the invoice list's tabs name it (1 开票中, 2 已开票, 3 已驳回)
      int status = bean != null ? bean.getStatus() : 0;
      TextViewBindingAdapter.setText(this.tvStatus, status == 1 ? "开票中" : status == 2 ? "已开票" : status == 3 ? "已驳回" : null);
      // the kind as the title form names it ("1" the enterprise, whose tax number, address, phone, bank and account show)
      boolean enterprise = bean != null && "1".equals(bean.getBilling_type());
      text(8, bean == null ? null : enterprise ? "企业" : "个人");
      // A null bean makes enterprise false, so slot 7 is hidden just as it is for a personal
      // title.
      mboundViews[7].setVisibility(enterprise ? View.VISIBLE : View.GONE);
      text(9, bean != null ? bean.getBilling_company_tax() : null);
      text(10, bean != null ? bean.getBilling_address() : null);
      text(11, bean != null ? bean.getBilling_phone() : null);
      text(12, bean != null ? bean.getBilling_open_bank() : null);
      text(13, bean != null ? bean.getBilling_bank_account() : null);
      text(14, bean != null ? bean.getBilling_email() : null);
      // the price in fen, shown in yuan as the invoice list shows it
      text(15, bean == null || bean.getBilling_price() == null ? null
          : "￥" + new java.text.DecimalFormat("0.00").format(bean.getBilling_price().divide(new java.math.BigDecimal(100))));
      text(16, bean != null ? bean.getCreate_time() : null);
      // status defaults to 0 for a null bean, so the reason row shows only when the bean's status
      // is exactly 3.
      mboundViews[17].setVisibility(status == 3 ? View.VISIBLE : View.GONE);
      text(18, bean != null ? bean.getReject_info() : null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // 重新发送 (vm::onSendVoice), 重新开票 (vm::onAddInvoice)
      this.rtvRestartSend.setOnClickListener(vm == null ? null : view -> vm.onSendVoice());
      this.rtvRestartInvoice.setOnClickListener(vm == null ? null : view -> vm.onAddInvoice());
    }
  }

  /**
   * view must be a slot from 8 to 18 whose view is a TextView; entries below 7 are null in
   * mboundViews.
   */
  private void text(int view, @Nullable CharSequence text) {
    TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[view], text);
  }
}
