/*
 * Declares the binding for one lawyer list row: nine view references and two bindable variables.
 * The LawyerFaceBean variable supplies the row's display data, and the LawyerFaceViewModel
 * variable receives its clicks. Callers get an instance from a static bind or inflate overload,
 * each of which resolves R.layout.item_lawyer_face and casts the result. They then call setData
 * and setVm, whose bodies live in the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tordevia.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordevia.lawyer.R;
import com.tordevia.lawyer.fag.bean.LawyerFaceBean;
import com.tordevia.lawyer.fag.vm.LawyerFaceViewModel;

public abstract class ItemLawyerFaceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAvatar;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final View horLine;
    @Nullable
    public final LinearLayout llConsult;
    @Nullable
    public final LinearLayout llPhoneConsult;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvGoodAt;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View verLine;
    /**
     * Holds the last value given to setData; the subclass setter writes it and marks it dirty, and
     * getData only reads it back.
     */
    @Bindable
    protected LawyerFaceBean mData;
    /**
     * Holds the view model given to setVm; the click handlers read it at click time, so while it
     * is null, taps on the consult views do nothing.
     */
    @Bindable
    protected LawyerFaceViewModel mVm;

    /**
     * Receives views that the subclass has already located from its binding array;
     * _localFieldCount is passed to ViewDataBinding untouched.
     */
    public ItemLawyerFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAvatar, ConstraintLayout header, View horLine, LinearLayout llConsult,
            LinearLayout llPhoneConsult, TextView tvAddress, TextView tvGoodAt,
            TextView tvName, View verLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAvatar = clAvatar;
        this.header = header;
        this.horLine = horLine;
        this.llConsult = llConsult;
        this.llPhoneConsult = llPhoneConsult;
        this.tvAddress = tvAddress;
        this.tvGoodAt = tvGoodAt;
        this.tvName = tvName;
        this.verLine = verLine;
    }

    public static ItemLawyerFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLawyerFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLawyerFaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_lawyer_face; any other layout yields a
        // different binding class.
        return (ItemLawyerFaceBinding)bind(component, view, R.layout.item_lawyer_face);
    }

    @Deprecated
    @NonNull
    public static ItemLawyerFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLawyerFaceBinding)inflateInternal(inflater, R.layout.item_lawyer_face, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLawyerFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLawyerFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ItemLawyerFaceBinding)inflateInternal(inflater, R.layout.item_lawyer_face, null, false, component);
    }

    @Nullable
    public LawyerFaceBean getData() {
        return mData;
    }

    /**
     * The subclass stores the bean, flags it dirty and schedules a rebind rather than updating
     * views at once.
     */
    public abstract void setData(@Nullable LawyerFaceBean data);

    @Nullable
    public LawyerFaceViewModel getVm() {
        return mVm;
    }

    /**
     * The subclass stores the view model without refreshing any view, because clicks read it
     * directly.
     */
    public abstract void setVm(@Nullable LawyerFaceViewModel vm);
}
