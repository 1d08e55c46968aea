/*
 * Binds an email string into the etEmail field and, on a full refresh only, turns on the
 * nav-channel check of navBar. State lives in the bitmask mDirtyFlags, where bit 0x1 means the
 * email changed and bit 0x2 means everything is invalid. setEmail and invalidateAll set bits under
 * the object lock and request a rebind. executeBindings then takes and clears the bits and applies
 * only the updates those bits select.
 */
package com.tordevia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordevia.login.BR;
import com.tordevia.login.R;

public class ActivityFbwEmailSetBindingImpl extends ActivityFbwEmailSetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvTips is found by id, into slot 3 of the bindings array; no expression uses it, so
        // it has no dirty bit.
        sViewsWithIds.put(R.id.tvTips, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFbwEmailSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 is the root LinearLayout, 1 navBar, 2
        // etEmail and 3 tvTips, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFbwEmailSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.tordevia.uilib.navtitle.NavigationBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapping is done, the tags on the bound views are reset to null.
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the email text and the nav check are applied once the view
        // is ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value with 0x2, the
                // full-refresh bit that both checks in executeBindings accept.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.email returns false so the caller knows this binding has no such
        // variable.
        if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Bit 0x1 alone reruns only the text update: 0x1 & 0x3 is nonzero but 0x1 & 0x2 is 0,
            // so the nav check is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setEmail arriving mid-bind sets fresh bits
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        // Example: after a setEmail, dirtyFlags is 0x1, so the text is set; after invalidateAll it
        // is 0x2, which also passes because the mask is 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, email);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, that is on construction or a later invalidateAll.
            com.tordevia.base.ext.ViewExtKt.setNavChannelCheck(this.navBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): null
    flag mapping end*/
}
