/*
 * Holds typed references to the five child views of the item_fbw_modify_new_password_code_view
 * layout and offers the ways to obtain such a holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ItemFbwModifyNewPasswordCodeViewBindingImpl finds the views by id and passes them to the
 * protected constructor, so each field is set once and never reassigned.
 */
package com.tordevia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tordevia.login.R;
import com.tordevia.uilib.icfont.IconFontTextView;

/**
 * Binding for the new-password view (password, its confirmation, the two show/hide icons, commit); no variables.
 */
public abstract class ItemFbwModifyNewPasswordCodeViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null; it is filled only through the constructor below, with
     * the view the concrete binding found under the matching id.
     */
    @NonNull
    public final EditText etDefinePassword;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final IconFontTextView isConfirmLook;
    @NonNull
    public final IconFontTextView isLook;
    @NonNull
    public final TextView tvCommit;

    /**
     * The parameter order is the contract with ItemFbwModifyNewPasswordCodeViewBindingImpl, which
     * passes bindings[1] to bindings[5] in this order. Swapping the two EditText parameters would
     * still compile but would swap etDefinePassword and etNewPassword.
     */
    protected ItemFbwModifyNewPasswordCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDefinePassword
        , EditText etNewPassword
        , IconFontTextView isConfirmLook
        , IconFontTextView isLook
        , TextView tvCommit
        ) {
        // _localFieldCount is the number of observable fields the binding watches; the concrete
        // binding passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDefinePassword = etDefinePassword;
        this.etNewPassword = etNewPassword;
        this.isConfirmLook = isConfirmLook;
        this.isLook = isLook;
        this.tvCommit = tvCommit;
    }

    @NonNull
    public static ItemFbwModifyNewPasswordCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFbwModifyNewPasswordCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFbwModifyNewPasswordCodeViewBinding>inflateInternal(inflater, R.layout.item_fbw_modify_new_password_code_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFbwModifyNewPasswordCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFbwModifyNewPasswordCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout_* attributes have nothing to be resolved
        // against; use the root-taking overload when those matter.
        return ViewDataBinding.<ItemFbwModifyNewPasswordCodeViewBinding>inflateInternal(inflater, R.layout.item_fbw_modify_new_password_code_view, null, false, component);
    }

    public static ItemFbwModifyNewPasswordCodeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFbwModifyNewPasswordCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view came from item_fbw_modify_new_password_code_view.
        return (ItemFbwModifyNewPasswordCodeViewBinding)bind(component, view, R.layout.item_fbw_modify_new_password_code_view);
    }
}
