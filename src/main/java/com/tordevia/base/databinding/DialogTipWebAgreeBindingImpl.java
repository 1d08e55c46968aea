/*
 * Binds the agreement dialog layout to a CommonWebAgreeViewModel and a dialog config. The setters
 * and the vm.isAgree observable set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, then updates only the affected views. Bit 0x1 marks an
 * isAgree change, 0x2 a new vm, 0x4 a new config and 0x8 a full invalidation. ivContract shows an
 * icon string and colour chosen by isAgree, tvContract shows the text built by
 * vm.getAgreeTextStr(config), and clicks on ivContract reach vm.onAgreeClick through mCallback1.
 */
package com.tordevia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.base.BR;
import com.tordevia.base.R;

public class DialogTipWebAgreeBindingImpl extends DialogTipWebAgreeBinding implements com.tordevia.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go into bindings slots 3 to 10. Slot 0 is the
        // root, and slots 1 and 2 are the two views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rtv_cancel, 8);
        sViewsWithIds.put(R.id.view_space, 9);
        sViewsWithIds.put(R.id.rtv_define, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogTipWebAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the bindings array size: the root, two tagged views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogTipWebAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, and only slot 0,
        // vm.isAgree, uses it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[1]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[8]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[10]
            , (com.tordevia.uilib.icfont.IconFontTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (com.tencent.smtt.sdk.WebView) bindings[5]
            );
        // After mapping, ivContract and tvContract each get a string resource as their tag instead
        // of keeping the binding tag.
        this.ivContract.setTag(ivContract.getResources().getString(com.tordevia.utils.R.string.common_font_scan_14_16_18));
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContract.setTag(tvContract.getResources().getString(com.tordevia.utils.R.string.common_font_scan_12_14_16));
        setRootTag(root);
        // listeners
        mCallback1 = new com.tordevia.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. Every mask tested in
                // executeBindings includes 0x8, so one full pass refreshes all views and attaches
                // the click listener.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.tordevia.base.dialog.vm.CommonWebAgreeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tordevia.base.dialog.TipWebAgreeDialog.CommonTipWebAgreeDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordevia.base.dialog.vm.CommonWebAgreeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in both masks 0xb and 0xe, so a new vm reloads the icon and colour and also
            // rebuilds the agreement text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tordevia.base.dialog.TipWebAgreeDialog.CommonTipWebAgreeDialogConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        // Only a whole-object change of the ObservableBoolean marks bit 0x1; any other fieldId
        // reports no change.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next rebind rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tordevia.base.dialog.vm.CommonWebAgreeViewModel vm = mVm;
        int vmIsAgreeTextColor = 0;
        java.lang.String vmIsAgreeIconText = null;
        com.tordevia.base.dialog.TipWebAgreeDialog.CommonTipWebAgreeDialogConfig config = mConfig;
        boolean vmIsAgree = false;
        androidx.databinding.ObservableBoolean vmIsAgree1 = null;
        android.text.SpannableStringBuilder vmGetAgreeTextStrConfig = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8, so the icon and colour depend on isAgree and the vm but not
            // on the config. For example, a toggle of isAgree sets only 0x1, so this block runs
            // and the 0xe text block is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.isAgree
                    vmIsAgree1 = vm.isAgree();
                }
                // This ties slot 0 to the current vm's ObservableBoolean, which is null when vm is
                // null, so later changes to it arrive in onFieldChange with localFieldId 0.
                updateRegistration(0, vmIsAgree1);


                // With a null vm or a null isAgree, vmIsAgree stays false, and the view gets the
                // un-agree icon and color_999999.
                if (vmIsAgree1 != null) {
                    // read vm.isAgree.get()
                    vmIsAgree = vmIsAgree1.get();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if (vmIsAgree) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // read vm.isAgree.get() ? @string/font_icon_agree : @string/font_icon_un_agree
                vmIsAgreeIconText = vmIsAgree ? ivContract.getResources().getString(com.tordevia.uilib.R.string.font_icon_agree) : ivContract.getResources().getString(com.tordevia.uilib.R.string.font_icon_un_agree);
                // read vm.isAgree.get() ? @color/color_006edc : @color/color_999999
                vmIsAgreeTextColor = vmIsAgree ? getColorFromResource(ivContract, com.tordevia.utils.R.color.color_006edc) : getColorFromResource(ivContract, com.tordevia.utils.R.color.color_999999);
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, so the text is rebuilt when the vm or config changes but not
        // when isAgree toggles. A null vm leaves the text null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.getAgreeTextStr(config)
                    vmGetAgreeTextStrConfig = vm.getAgreeTextStr(config);
                }
        }
        // Only a full invalidation attaches the listener, because mCallback1 is final and never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivContract.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivContract.setTextColor(vmIsAgreeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivContract, vmIsAgreeIconText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContract, vmGetAgreeTextStrConfig);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tordevia.base.dialog.vm.CommonWebAgreeViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // A click with no vm set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAgreeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
