/*
 * Shows one invoice by reading vm.data and vm.isEnterprise, writing the values into seven included
 * item_child_invoice_text rows and wiring three action texts to the vm. Both vm fields are
 * observed, so setting either one marks its bit through onFieldChange, and setVm marks a third
 * bit. executeBindings snapshots the bits, refreshes the matching parts, then runs each row's own
 * binding pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the rows, since
 * each row is a separate binding.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;
import com.tordevia.goods.invoice.bean.InvoiceDetail;
import com.tordevia.goods.invoice.vm.InvoiceDetailViewModel;

/**
 * Concrete binding for R.layout.activity_invoicing_detail: the invoice's fields from vm.data (item_child_invoice_text
 * rows: its state, kind, title, tax or ID card number by vm.isEnterprise, e-mail, amount, time) and its actions
 * (vm::onMoreOrder, vm::sendEmail, vm::resetInvoice).
 */
public class ActivityInvoicingDetailBindingImpl extends ActivityInvoicingDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Captions by row index; the caption at index 3 is never shown, because row 3's caption depends
   * on the title kind and is set in the vm block instead.
   */
  private static final String[] LABELS = {"发票状态", "抬头类型", "抬头名称", "证件号码", "发送邮箱", "开票金额", "申请时间"};

  static {
    String text = "item_child_invoice_text";
    int layout = R.layout.item_child_invoice_text;
    // Sized to the 13 mapBindings slots; the seven rows are included under slot 2 and take slots 6
    // to 12, in the same order as LABELS.
    sIncludes = new IncludedLayouts(13);
    sIncludes.setIncludes(2, new String[] {text, text, text, text, text, text, text}, new int[] {6, 7, 8, 9, 10, 11, 12},
        new int[] {layout, layout, layout, layout, layout, layout, layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final ItemChildInvoiceTextBinding[] rows = new ItemChildInvoiceTextBinding[LABELS.length];
  /**
   * The listeners are built once and read mVm when clicked, so they follow a later setVm and do
   * nothing if mVm is null at that time.
   */
  private final View.OnClickListener onMoreOrder = view -> {
    if (mVm != null) {
      mVm.onMoreOrder();
    }
  };
  private final View.OnClickListener sendEmail = view -> {
    if (mVm != null) {
      mVm.sendEmail(view);
    }
  };
  private final View.OnClickListener resetInvoice = view -> {
    if (mVm != null) {
      mVm.resetInvoice();
    }
  };

  /** Flags: local fields 0 (vm.data), 1 (vm.isEnterprise); vm 0x4, invalidate-all 0x8. */
  private long mDirtyFlags = -1L;

  public ActivityInvoicingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityInvoicingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    ((View) bindings[2]).setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    for (int i = 0; i < rows.length; i++) {
      rows[i] = (ItemChildInvoiceTextBinding) bindings[6 + i];
      // setContainedBinding makes this binding the row's container, so a row's rebind requests go
      // through this binding.
      setContainedBinding(rows[i]);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    for (ItemChildInvoiceTextBinding row : rows) {
      row.invalidateAll();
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
    for (ItemChildInvoiceTextBinding row : rows) {
      if (row.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((InvoiceDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable InvoiceDetailViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    for (ItemChildInvoiceTextBinding row : rows) {
      row.setLifecycleOwner(lifecycleOwner);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (BR._all) is handled; the bit is 1 << localFieldId, so data gives
    // 0x1 and isEnterprise gives 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoiceDetailViewModel vm = mVm;
    // 0xf covers every bit, so a new vm (0x4) also re-reads both fields and moves the observers to
    // them.
    if ((dirtyFlags & 0xfL) != 0) {
      ObservableField<InvoiceDetail> data = vm == null ? null : vm.getData();
      // Registering slot 0 makes a set on data reach onFieldChange with localFieldId 0; a null
      // data drops the old observer.
      updateRegistration(0, data);
      ObservableBoolean isEnterprise = vm == null ? null : vm.isEnterprise();
      updateRegistration(1, isEnterprise);
      InvoiceDetail detail = data == null ? null : data.get();
      // A missing isEnterprise counts as false, so the person captions and the ID card number are
      // used.
      boolean enterprise = isEnterprise != null && isEnterprise.get();
      // With no detail the row texts keep their previous values, but row 3's caption still follows
      // the kind.
      if (detail != null) {
        rows[0].setTextValue(detail.getStateText());
        rows[1].setTextValue(enterprise ? "企业" : "个人");
        rows[2].setTextValue(detail.getHeader_name());
        rows[3].setTextValue(enterprise ? detail.getInvoice_tax_number() : detail.getId_card());
        rows[4].setTextValue(detail.getEmail());
        // A null amount leaves the text null; otherwise 元 is appended to the value, so 100 shows
        // as 100元.
        rows[5].setTextValue(detail.getAmount() == null ? null : detail.getAmount() + "元");
        rows[6].setTextValue(detail.getCreate_time());
      }
      rows[3].setChildLable(enterprise ? "发票税号" : "身份证号");
    }
    // Captions and row flags never change, so they are written only on full invalidation; row 3 is
    // skipped to keep the kind-dependent caption set above.
    if ((dirtyFlags & 0x8L) != 0) {
      for (int i = 0; i < rows.length; i++) {
        if (i != 3) {
          rows[i].setChildLable(LABELS[i]);
        }
        rows[i].setIsMast(false);
        rows[i].setIsArrow(false);
        rows[i].setIsDivider(true);
      }
    }
    // 0xc means vm or everything; a data change alone leaves the listeners in place.
    if ((dirtyFlags & 0xcL) != 0) {
      mboundView3.setOnClickListener(vm == null ? null : onMoreOrder);
      mboundView4.setOnClickListener(vm == null ? null : sendEmail);
      mboundView5.setOnClickListener(vm == null ? null : resetInvoice);
    }
    // Runs each row now so the values set above show in this same pass.
    for (ItemChildInvoiceTextBinding row : rows) {
      executeBindingsOn(row);
    }
  }
}
