/*
 * Binds an InvoicingViewModel to the invoicing form through dirty bits. setVm and observable
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and re-runs only the blocks whose masks match. Each of the four observables it reads
 * is registered under a fixed local field id, so onFieldChange can turn a change into its bit.
 * Text typed into an input row flows back through that row's listener into the current commit bean
 * via write, while read carries bean fields out to the rows. The included bindings own their
 * views, so invalidation, lifecycle owner and pending checks are forwarded to them.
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
import com.tordevia.goods.invoice.bean.InvoiceCommitBean;
import com.tordevia.goods.invoice.bean.InvoiceDetail;
import com.tordevia.goods.invoice.vm.InvoicingViewModel;

/**
 * Concrete binding for R.layout.activity_invoicint: the kind's radio buttons; the order count and
 * amount (vm.invoiceDetail, item_child_invoice_text); the input rows (item_child_invoice_input),
 * each row's textValue bound two ways to its field of vm.commitBean (@={vm.commitBean.headerName}
 * ...): 身份证号 shown for a person, 发票税号 and the more rows (behind vm::expendMore, shown for
 * vm.isExpend) for an enterprise; 提交 calls vm::onCommit.
 */
public class ActivityInvoicintBindingImpl extends ActivityInvoicintBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /** The input rows in layout order: label, required mark. */
  private static final String[] LABELS = {"抬头名称", "身份证号", "发票税号", "发送邮箱", "公司地址", "公司电话", "开户银行", "银行账号"};
  /**
   * Indexed like LABELS: the first four rows get the required mark and the rest do not. Both
   * arrays must keep the same length, because rows and both listener arrays are sized from
   * LABELS.length.
   */
  private static final boolean[] MUST = {true, true, true, true, false, false, false, false};

  static {
    String text = "item_child_invoice_text";
    String row = "item_child_invoice_input";
    int textLayout = R.layout.item_child_invoice_text;
    int layout = R.layout.item_child_invoice_input;
    // The table has 23 slots. Containers in slots 5, 6, 7, 8 and 11 hold the included bindings in
    // slots 13 to 22, so input row i lands in slot 15 + i. For example, row 1 (身份证号) sits in
    // container 6, whose visibility follows isEnterprise, and rows 4 to 7 sit in container 11,
    // which is shown only when expanded.
    sIncludes = new IncludedLayouts(23);
    sIncludes.setIncludes(5, new String[] {text, text, row}, new int[] {13, 14, 15}, new int[] {textLayout, textLayout, layout});
    sIncludes.setIncludes(6, new String[] {row}, new int[] {16}, new int[] {layout});
    sIncludes.setIncludes(7, new String[] {row}, new int[] {17}, new int[] {layout});
    sIncludes.setIncludes(8, new String[] {row}, new int[] {18}, new int[] {layout});
    sIncludes.setIncludes(11, new String[] {row, row, row, row}, new int[] {19, 20, 21, 22},
        new int[] {layout, layout, layout, layout});
    // Gives the four views the base class exposes slots 1 to 4, which the private constructor
    // casts and passes up in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.rb_enterprise, 2);
    sViewsWithIds.put(R.id.rb_group, 3);
    sViewsWithIds.put(R.id.rb_person, 4);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.LinearLayout mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final ItemChildInvoiceTextBinding orderNumRow;
  @NonNull
  private final ItemChildInvoiceTextBinding amountRow;
  @NonNull
  private final ItemChildInvoiceInputBinding[] rows = new ItemChildInvoiceInputBinding[LABELS.length];
  /**
   * One inverse listener per row, created once in the constructor and reused on every pass.
   */
  private final PropertyChangedInverseListener[] rowListeners = new PropertyChangedInverseListener[LABELS.length];
  /**
   * Holds the listener last registered on each row, which is handed to setBindingInverseListener
   * as the one to replace. It stays null until the first invalidate-all pass.
   */
  private final InverseBindingListener[] oldRowListeners = new InverseBindingListener[LABELS.length];
  /**
   * Both click lambdas read mVm only at click time, so a later setVm takes effect without
   * rebuilding them. A click while mVm is null does nothing.
   */
  private final View.OnClickListener onExpendMore = view -> {
    InvoicingViewModel vm = mVm;
    if (vm != null) {
      vm.expendMore();
    }
  };
  private final View.OnClickListener onCommit = view -> {
    InvoicingViewModel vm = mVm;
    if (vm != null) {
      vm.onCommit(view);
    }
  };

  /**
   * Flags: local fields 0 (vm.isEnterprise), 1 (vm.commitBean), 2 (vm.isExpend), 3 (vm.invoiceDetail);
   * vm 0x10, invalidate-all 0x20.
   */
  private long mDirtyFlags = -1L;

  public ActivityInvoicintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityInvoicintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed to super is the number of local observable fields, matching the registration
    // ids 0 to 3 used in executeBindings.
    super(bindingComponent, root, 4, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (android.widget.RadioButton) bindings[2], (android.widget.RadioGroup) bindings[3], (android.widget.RadioButton) bindings[4]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Tags on the bound views are cleared once mapBindings has matched them.
    this.mboundView0.setTag(null);
    ((View) bindings[5]).setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    ((View) bindings[8]).setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.orderNumRow = (ItemChildInvoiceTextBinding) bindings[13];
    setContainedBinding(this.orderNumRow);
    this.amountRow = (ItemChildInvoiceTextBinding) bindings[14];
    setContainedBinding(this.amountRow);
    for (int i = 0; i < rows.length; i++) {
      rows[i] = (ItemChildInvoiceInputBinding) bindings[15 + i];
      setContainedBinding(rows[i]);
      // The loop index is copied into an effectively final local so that each anonymous listener
      // keeps its own row number.
      int row = i;
      // Inverse of the row's field: vm.commitBean.get().set<Field>(rows[row].getTextValue())
      rowListeners[i] = new PropertyChangedInverseListener(BR.textValue) {
        @Override
        public void onChange() {
          // Looks up mVm and the bean at change time. With no view model or no bean yet, the typed
          // text is not stored anywhere.
          InvoiceCommitBean bean = mVm == null ? null : mVm.getCommitBean().get();
          if (bean != null) {
            write(bean, row, rows[row].getTextValue());
          }
        }
      };
    }
    setRootTag(root);
    // invalidateAll walks rows and the included bindings, so it must come after the loop has
    // filled them. The 0x20 it sets belongs to every mask in executeBindings, so the first pass
    // runs every block.
    invalidateAll();
  }

  /** The commit bean's field that row shows: headerName, idCard, invoiceTaxNumber, email, companyAddress, ... */
  @Nullable
  private static String read(@Nullable InvoiceCommitBean bean, int row) {
    if (bean == null) {
      return null;
    }
    switch (row) {
      case 0: return bean.getHeaderName();
      case 1: return bean.getIdCard();
      case 2: return bean.getInvoiceTaxNumber();
      case 3: return bean.getEmail();
      case 4: return bean.getCompanyAddress();
      case 5: return bean.getPhoneNumber();
      case 6: return bean.getOpeningBank();
      default: return bean.getBankAccount();
    }
  }

  /**
   * Uses the same index-to-field order as read. Changing one switch without the other would send
   * typed text into a different field than the one the row displays.
   */
  private static void write(@NonNull InvoiceCommitBean bean, int row, @Nullable String value) {
    switch (row) {
      case 0: bean.setHeaderName(value); break;
      case 1: bean.setIdCard(value); break;
      case 2: bean.setInvoiceTaxNumber(value); break;
      case 3: bean.setEmail(value); break;
      case 4: bean.setCompanyAddress(value); break;
      case 5: bean.setPhoneNumber(value); break;
      case 6: bean.setOpeningBank(value); break;
      default: bean.setBankAccount(value); break;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: because 0x20 is in every mask, any bits pending at this point are
      // covered by the full pass anyway.
      mDirtyFlags = 0x20L;
    }
    orderNumRow.invalidateAll();
    amountRow.invalidateAll();
    for (ItemChildInvoiceInputBinding row : rows) {
      row.invalidateAll();
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true while this binding or any included binding still has changes not yet written to
    // views.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (orderNumRow.hasPendingBindings() || amountRow.hasPendingBindings()) {
      return true;
    }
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
    if (BR.vm == variableId) {
      setVm((InvoicingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is in every mask of executeBindings except the plain 0x20 one. A new view model
   * therefore re-reads all four observables, moves their registrations to the new objects and
   * rebinds the click listeners.
   */
  public void setVm(@Nullable InvoicingViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    orderNumRow.setLifecycleOwner(lifecycleOwner);
    amountRow.setLifecycleOwner(lifecycleOwner);
    for (ItemChildInvoiceInputBinding row : rows) {
      row.setLifecycleOwner(lifecycleOwner);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A notification carrying BR._all sets bit 1 << localFieldId and returns true so a rebind is
    // scheduled. For example, an isExpend change (local field 2) sets 0x4, which only the 0x34
    // block tests. Any other field id changes nothing and returns false.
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
      // Reading and clearing the flags together under the lock means a change that arrives during
      // this pass sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoicingViewModel vm = mVm;
    // 0x31 is the isEnterprise bit 0x1, a new view model 0x10, or invalidate-all 0x20.
    if ((dirtyFlags & 0x31L) != 0) {
      // vm.isEnterprise: 身份证号 for a person, 税号 and the more rows for an enterprise
      ObservableBoolean isEnterprise = vm == null ? null : vm.isEnterprise();
      // Registering under local id 0 is what links later isEnterprise changes to bit 0x1 in
      // onFieldChange.
      updateRegistration(0, isEnterprise);
      // A missing view model or observable counts as not enterprise, which shows the 身份证号 row and
      // hides the enterprise rows.
      boolean enterprise = isEnterprise != null && isEnterprise.get();
      mboundView6.setVisibility(enterprise ? View.GONE : View.VISIBLE);
      mboundView7.setVisibility(enterprise ? View.VISIBLE : View.GONE);
      mboundView9.setVisibility(enterprise ? View.VISIBLE : View.GONE);
    }
    // Reached for a new commit bean (0x2), view model or full pass. All eight rows are rewritten
    // from the bean, and a null bean blanks them all.
    if ((dirtyFlags & 0x32L) != 0) {
      ObservableField<InvoiceCommitBean> commitBean = vm == null ? null : vm.getCommitBean();
      updateRegistration(1, commitBean);
      InvoiceCommitBean bean = commitBean == null ? null : commitBean.get();
      for (int i = 0; i < rows.length; i++) {
        rows[i].setTextValue(read(bean, i));
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // vm.isExpend ? View.VISIBLE : View.GONE, and the toggle's word
      ObservableBoolean isExpend = vm == null ? null : vm.isExpend();
      updateRegistration(2, isExpend);
      // A missing observable counts as collapsed, which hides rows 4 to 7. The toggle text
      // switches between 收起 and the goods_invoice_more string.
      boolean expend = isExpend != null && isExpend.get();
      mboundView11.setVisibility(expend ? View.VISIBLE : View.GONE);
      mboundView10.setText(expend ? "收起" : getRoot().getResources().getString(R.string.goods_invoice_more));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      ObservableField<InvoiceDetail> invoiceDetail = vm == null ? null : vm.getInvoiceDetail();
      updateRegistration(3, invoiceDetail);
      InvoiceDetail detail = invoiceDetail == null ? null : invoiceDetail.get();
      orderNumRow.setTextValue(detail == null ? null : detail.getOrder_num());
      // With no detail, both rows get null text; otherwise the amount is shown with 元 appended.
      amountRow.setTextValue(detail == null ? null : detail.getAmount() + "元");
    }
    // Runs only on invalidate-all. It sets the static labels, the required marks, hints such as
    // 请输入抬头名称 for row 0, and the inverse listeners.
    if ((dirtyFlags & 0x20L) != 0) {
      orderNumRow.setChildLable("订单数量");
      amountRow.setChildLable("开票金额");
      for (ItemChildInvoiceTextBinding text : new ItemChildInvoiceTextBinding[] {orderNumRow, amountRow}) {
        text.setIsMast(false);
        text.setIsArrow(false);
        text.setIsDivider(true);
      }
      for (int i = 0; i < rows.length; i++) {
        rows[i].setChildLable(LABELS[i]);
        rows[i].setIsMast(MUST[i]);
        rows[i].setHitText("请输入" + LABELS[i]);
        rows[i].setIsDivider(true);
        // Passing the previously registered listener lets setBindingInverseListener replace the
        // registration rather than add the same listener again on a repeat pass.
        setBindingInverseListener(rows[i], oldRowListeners[i], rowListeners[i]);
        oldRowListeners[i] = rowListeners[i];
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Listeners are attached only while mVm is non-null, and are refreshed whenever the view
      // model changes or a full pass runs (0x30).
      mboundView10.setOnClickListener(vm == null ? null : onExpendMore);
      mboundView12.setOnClickListener(vm == null ? null : onCommit);
    }
    // The included bindings apply the values set on them above within this same pass.
    executeBindingsOn(orderNumRow);
    executeBindingsOn(amountRow);
    for (ItemChildInvoiceInputBinding row : rows) {
      executeBindingsOn(row);
    }
  }
}
