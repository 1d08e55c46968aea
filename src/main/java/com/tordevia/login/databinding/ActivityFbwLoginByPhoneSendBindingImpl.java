/*
 * Implements the phone-login send binding: it finds the layout's views, reflects the view model's
 * agreement state in the contract icon, and routes clicks on the icon and the contract text back
 * to the view model. Setters and observable callbacks only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later snapshots and clears those bits and updates just the
 * views whose inputs changed. The agreement flag is an ObservableBoolean registered in slot 0, so
 * toggling it re-runs the binding without a new setVm call.
 */
package com.tordevia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordevia.login.BR;
import com.tordevia.login.R;
import com.tordevia.login.generated.callback.OnClickListener;
import com.tordevia.login.vm.FbwLoginByPhoneSendViewModel;
import com.tordevia.uilib.icfont.IconFontTextView;
import com.tordevia.uilib.navtitle.NavigationBar;

public class ActivityFbwLoginByPhoneSendBindingImpl extends ActivityFbwLoginByPhoneSendBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with plain ids take slots 3 to 8 of the bindings array; slots 0 to 2 are the root,
    // ivContract and tvContract, which mapBindings locates by the tags the layout gives them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_bar, 3);
    sViewsWithIds.put(R.id.ivLogo, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.tvPhoneCode, 6);
    sViewsWithIds.put(R.id.tv_code_login, 7);
    sViewsWithIds.put(R.id.bottom, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;

  public ActivityFbwLoginByPhoneSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFbwLoginByPhoneSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[8]
      , (EditText) bindings[5]
      , (IconFontTextView) bindings[1]
      , (ImageView) bindings[4]
      , (NavigationBar) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      );
    // After mapBindings has read the view's binding tag, the tag is replaced with a string
    // resource value, so anything reading this tag later sees that string.
    this.ivContract.setTag(ivContract.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContract.setTag(tvContract.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
    // Stores this binding on the root view so a later bind or lookup on that view returns this
    // instance.
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops other pending bits, which loses nothing because 0x4
        // alone makes every step in executeBindings run.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((FbwLoginByPhoneSendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable FbwLoginByPhoneSendViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 marks the model as replaced, so executeBindings re-reads isAgree and moves the slot-0
      // registration to the new model's observable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsAgree((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsAgree(ObservableBoolean VmIsAgree, int fieldId) {
    // Only a whole-object change (BR._all), which is what ObservableBoolean.set reports, marks the
    // view dirty; returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change that arrives while views are
    // updating sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FbwLoginByPhoneSendViewModel vm = mVm;
    boolean vmIsAgreeMBoolean1 = false;
    String vmIsAgreeIconText = null;
    int vmIsAgreeColor = 0;
    ObservableBoolean vmIsAgree = null;
    boolean vmIsAgree1 = false;

    // 0x7 covers isAgree changing, the model being replaced and a full invalidate.
    if ((dirtyFlags & 0x7L) != 0) {
        if (vm != null) {
            // read vm.isAgree
            vmIsAgree = vm.isAgree();
        }
        // A null vmIsAgree removes any earlier registration, so a replaced or cleared model stops
        // driving this binding.
        updateRegistration(0, vmIsAgree);


        // With no model or no flag, vmIsAgree1 stays false and the icon shows font_icon_un_agree
        // in color_999999; when isAgree.get() is true it shows font_icon_agree in color_006edc.
        if (vmIsAgree != null) {
            // read vm.isAgree.get()
            vmIsAgree1 = vmIsAgree.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(vmIsAgree1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8L;
            }
        }
            // read vm.isAgree.get() ? color_006edc : color_999999
            vmIsAgreeColor = vmIsAgree1 ? getColorFromResource(ivContract, com.tordevia.utils.R.color.color_006edc) : getColorFromResource(ivContract, com.tordevia.utils.R.color.color_999999);
            // read vm.isAgree.get()
            vmIsAgreeMBoolean1 = vmIsAgree1;

            // read vm.isAgree.get() ? font_icon_agree : font_icon_un_agree
            vmIsAgreeIconText = vmIsAgreeMBoolean1 ? ivContract.getResources().getString(com.tordevia.uilib.R.string.font_icon_agree) : ivContract.getResources().getString(com.tordevia.uilib.R.string.font_icon_un_agree);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.ivContract.setTextColor(vmIsAgreeColor);
        TextViewBindingAdapter.setText(this.ivContract, vmIsAgreeIconText);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Listeners are attached only on a full invalidate; a model set later needs no
        // reattachment because the callbacks read mVm at click time.
        this.ivContract.setOnClickListener(mCallback3);
        this.tvContract.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm
        FbwLoginByPhoneSendViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAgreeClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // vm
        FbwLoginByPhoneSendViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAgreeClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.isAgree
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): !vm.isAgree.get()
        flag 4 (0x10L): vm.isAgree.get()
        flag 5 (0x20L): !vm.isAgree.get()
        flag 6 (0x40L): vm.isAgree.get()
    flag mapping end*/
}
