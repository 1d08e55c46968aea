/*
 * Concrete binding for the evidence screen, with the variables vm and isDetail and two watched
 * values: the ObservableField holding the request bean, and the bean itself. Setters and observed
 * changes only set bits in mDirtyFlags and schedule a rebind. executeBindings takes the bits,
 * registers both observers again, copies the bean's name, size, time and label into the views, and
 * sets detail or confirm mode from isDetail. A TextWatcher created on the first pass sends typed
 * text back into the bean's label, so the label runs both ways.
 */
package com.bellavex.evidence.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellavex.evidence.BR;
import com.bellavex.evidence.R;

/**
 * Concrete binding for R.layout.activity_evidence_collection: the variables are kept for the screen's code and bound as written below.
 */
public class ActivityEvidenceCollectionBindingImpl extends ActivityEvidenceCollectionBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 1);
    sViewsWithIds.put(R.id.controller, 2);
    sViewsWithIds.put(R.id.tv_file_name, 3);
    sViewsWithIds.put(R.id.tv_file_size, 4);
    sViewsWithIds.put(R.id.tv_evidence_time, 5);
    sViewsWithIds.put(R.id.et_label, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
    sViewsWithIds.put(R.id.ll_detail, 8);
  }

  /**
   * Root of the layout, held in slot 0 of the bindings array.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bits: 0x1 is vm, 0x2 is isDetail, 0x4 is a full rebind or an observed change. -1 keeps the
   * binding pending until invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private android.text.TextWatcher mLabelWatcher;

  public ActivityEvidenceCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityEvidenceCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 local fields are id 0 for vm's model field and id 1 for the bean.
    super(bindingComponent, root, 2, (com.tordevia.uilib.navtitle.NavigationBar) bindings[1], (com.tordevia.evidence.view.EvidenceFileView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[8]);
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
      setVm((com.tordevia.evidence.viewmodel.EvidenceCollectionViewModel) variable);
    }
    else if (BR.isDetail == variableId) {
      setIsDetail((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.tordevia.evidence.viewmodel.EvidenceCollectionViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setIsDetail(@Nullable java.lang.Boolean IsDetail) {
    this.mIsDetail = IsDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isDetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // an observed field (ObservableField, LiveData) changed: bind again
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordevia.evidence.viewmodel.EvidenceCollectionViewModel vm = mVm;
    java.lang.Boolean isDetail = mIsDetail;
    if (dirtyFlags != 0) {
      androidx.databinding.ObservableField<com.tordevia.evidence.bean.EvidenceCollectionRequestBean> model = vm == null ? null : vm.getModel();
      // Registering again moves the observer to the current vm's field, so replacing the bean
      // inside that field triggers onFieldChange.
      updateRegistration(0, model);
      com.tordevia.evidence.bean.EvidenceCollectionRequestBean bean = model == null ? null : model.get();
      // Watching the bean as well means a change it reports on any of its properties also rebinds
      // the four texts.
      updateRegistration(1, bean);
      // safeUnbox turns a null isDetail into false, so the screen defaults to confirm mode.
      boolean detail = androidx.databinding.ViewDataBinding.safeUnbox(isDetail);
      // With no bean, the four views keep their previous text, but the mode below is still
      // applied.
      if (bean != null) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, bean.getFile_name());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, bean.getFile_size());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvidenceTime, bean.getEvidence_time());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLabel, bean.getLabel());
      }
      // Example: isDetail true disables the label, hides tvSave and shows llDetail; false or null
      // does the reverse.
      this.etLabel.setEnabled(!detail);
      this.tvSave.setVisibility(detail ? android.view.View.GONE : android.view.View.VISIBLE);
      this.llDetail.setVisibility(detail ? android.view.View.VISIBLE : android.view.View.GONE);
      if (mLabelWatcher == null) {
        // two-way: the typed label goes back into vm.model.label
        mLabelWatcher = new android.text.TextWatcher() {
          @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
          @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
          @Override public void afterTextChanged(android.text.Editable s) {
            // Reads mVm when the text changes, not when the watcher was made, so a later setVm
            // takes effect.
            com.tordevia.evidence.viewmodel.EvidenceCollectionViewModel current = mVm;
            com.tordevia.evidence.bean.EvidenceCollectionRequestBean target = current == null ? null : current.getModel().get();
            // Text typed while no vm or bean is set is not stored anywhere.
            if (target != null) {
              target.setLabel(s.toString());
            }
          }
        };
        this.etLabel.addTextChangedListener(mLabelWatcher);
      }
    }
  }
}
