/*
 * Connects the invoice screen's views to FbwInvoiceViewModel. Seven included input rows each show
 * one ObservableField of the vm, and edits are written back through a
 * PropertyChangedInverseListener per row. The enterprise block shows while vm.isEnterprise is
 * true, and the commit text calls vm.onCommit. Each change sets a bit in mDirtyFlags, and
 * executeBindings redoes only the parts whose bits are set, so pushing a value and rebinding are
 * separate steps.
 */
package com.tordevia.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tordevia.goods.BR;
import com.tordevia.goods.R;
import com.tordevia.goods.invoice.vm.FbwInvoiceViewModel;

/**
 * Concrete binding for R.layout.activity_fbw_invoice: the kind's radio buttons; the title rows
 * (item_child_invoice_input), each row's textValue bound two ways to its field of the view model
 * (@={vm.billingName} ...); the enterprise's rows shown for vm.isEnterprise; 提交 calls vm::onCommit.
 */
public class ActivityFbwInvoiceBindingImpl extends ActivityFbwInvoiceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /** The rows in layout order: label, required mark. */
  private static final String[] LABELS = {"发票抬头", "税号", "注册地址", "注册电话", "开户银行", "银行账户", "电子邮箱"};
  private static final boolean[] MUST = {true, true, false, false, false, false, true};

  static {
    String row = "item_child_invoice_input";
    int layout = R.layout.item_child_invoice_input;
    // 15 binding slots: 0 is the root, 1 to 3 are the bar and radio buttons, 4 to 6 are
    // containers, 7 is the commit text, and 8 to 14 are the rows.
    sIncludes = new IncludedLayouts(15);
    // Container 4 holds row 0. Container 5, which is mboundView5 and the block toggled by
    // isEnterprise, holds rows 1 to 5. Container 6 holds row 6.
    sIncludes.setIncludes(4, new String[] {row}, new int[] {8}, new int[] {layout});
    sIncludes.setIncludes(5, new String[] {row, row, row, row, row}, new int[] {9, 10, 11, 12, 13},
        new int[] {layout, layout, layout, layout, layout});
    sIncludes.setIncludes(6, new String[] {row}, new int[] {14}, new int[] {layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.rb_person, 2);
    sViewsWithIds.put(R.id.rb_enterprise, 3);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final ItemChildInvoiceInputBinding[] rows = new ItemChildInvoiceInputBinding[LABELS.length];
  /**
   * Created once in the constructor. oldRowListeners remembers what is attached, so
   * setBindingInverseListener can swap it.
   */
  private final PropertyChangedInverseListener[] rowListeners = new PropertyChangedInverseListener[LABELS.length];
  private final InverseBindingListener[] oldRowListeners = new InverseBindingListener[LABELS.length];
  /**
   * Reads mVm at click time, so a vm set later is used, and with no vm the click does nothing.
   */
  private final View.OnClickListener onCommit = view -> {
    FbwInvoiceViewModel vm = mVm;
    if (vm != null) {
      vm.onCommit(view);
    }
  };

  /** Flags: local fields 0 (vm.isEnterprise) and 1-7 (the rows' fields), vm 0x100, invalidate-all 0x200. */
  private long mDirtyFlags = -1L;

  public ActivityFbwInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityFbwInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 local fields: isEnterprise plus the seven row fields, which match updateRegistration ids 0
    // to 7.
    super(bindingComponent, root, 8, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (android.widget.RadioButton) bindings[2], (android.widget.RadioButton) bindings[3]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    ((View) bindings[4]).setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    ((View) bindings[6]).setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    for (int i = 0; i < rows.length; i++) {
      rows[i] = (ItemChildInvoiceInputBinding) bindings[8 + i];
      setContainedBinding(rows[i]);
      // A per-iteration copy, so each listener refers to its own row.
      int row = i;
      // Inverse of the row's field: vm.<field>.set(rows[row].getTextValue())
      rowListeners[i] = new PropertyChangedInverseListener(BR.textValue) {
        @Override
        public void onChange() {
          // Looks up the field through the current mVm when the change happens, so edits made
          // while no vm is set are dropped.
          ObservableField<String> field = field(mVm, row);
          if (field != null) {
            field.set(rows[row].getTextValue());
          }
        }
      };
    }
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

  /** The view model's field that row shows: billingName, billingCompanyTax, ..., billingEmail. */
  @Nullable
  private static ObservableField<String> field(@Nullable FbwInvoiceViewModel vm, int row) {
    if (vm == null) {
      return null;
    }
    switch (row) {
      case 0: return vm.getBillingName();
      case 1: return vm.getBillingCompanyTax();
      case 2: return vm.getBillingAddress();
      case 3: return vm.getBillingPhone();
      case 4: return vm.getBillingOpenBank();
      case 5: return vm.getBillingBankAccount();
      default: return vm.getBillingEmail();
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x200. Every mask in executeBindings includes that bit, so the next
      // pass redoes everything.
      mDirtyFlags = 0x200L;
    }
    // Row values come from this binding, so the rows are invalidated too.
    for (ItemChildInvoiceInputBinding row : rows) {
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
    // Still pending while any row has work, even when this binding's own flags are 0.
    for (ItemChildInvoiceInputBinding row : rows) {
      if (row.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // vm is the only variable. Any other id returns false, so the caller knows it was not
    // accepted.
    if (BR.vm == variableId) {
      setVm((FbwInvoiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable FbwInvoiceViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // 0x100 is part of every mask except the label pass, so all parts derived from the vm
      // rebind.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The rows get the same lifecycle owner as this binding.
    for (ItemChildInvoiceInputBinding row : rows) {
      row.setLifecycleOwner(lifecycleOwner);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any notification from a registered observable marks its local bit. For example, billingPhone
    // is row 3 with local id 4, so it sets 0x10. Other field ids are ignored.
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
      // Flags are taken and cleared under the lock, so changes that arrive during this pass set
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FbwInvoiceViewModel vm = mVm;
    // 0x301 covers the isEnterprise bit, a new vm, and invalidate-all.
    if ((dirtyFlags & 0x301L) != 0) {
      // vm.isEnterprise ? View.VISIBLE : View.GONE
      ObservableBoolean isEnterprise = vm == null ? null : vm.isEnterprise();
      // Points registration 0 at the current vm's isEnterprise, so changes from a newly set vm are
      // observed.
      updateRegistration(0, isEnterprise);
      // With no vm or no isEnterprise, the enterprise rows stay hidden.
      mboundView5.setVisibility(isEnterprise != null && isEnterprise.get() ? View.VISIBLE : View.GONE);
    }
    for (int i = 0; i < rows.length; i++) {
      // Row 0 checks 0x300 | 0x2. Row 6 checks 0x300 | 0x80.
      if ((dirtyFlags & (0x300L | 2L << i)) != 0) {
        ObservableField<String> field = field(vm, i);
        updateRegistration(i + 1, field);
        // Sets the row text from the vm. The row's inverse listener writes edits back into this
        // same field.
        rows[i].setTextValue(field == null ? null : field.get());
      }
    }
    // Labels, required marks, hints, dividers and inverse listeners do not depend on the vm, so
    // they are set only on a full invalidate.
    if ((dirtyFlags & 0x200L) != 0) {
      for (int i = 0; i < rows.length; i++) {
        rows[i].setChildLable(LABELS[i]);
        rows[i].setIsMast(MUST[i]);
        rows[i].setHitText("请输入" + LABELS[i]);
        rows[i].setIsDivider(true);
        setBindingInverseListener(rows[i], oldRowListeners[i], rowListeners[i]);
        oldRowListeners[i] = rowListeners[i];
      }
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // With no vm, the commit text has no click listener.
      mboundView7.setOnClickListener(vm == null ? null : onCommit);
    }
    for (ItemChildInvoiceInputBinding row : rows) {
      // The rows run their own pending bindings after values are pushed, so the new text shows in
      // this same pass.
      executeBindingsOn(row);
    }
  }
}
