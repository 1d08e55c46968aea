/*
 * Abstract base for the fragment_lawyer_face binding. Its static inflate and bind entry points
 * name the layout id and return the FragmentLawyerFaceBindingImpl instance whose constructor fills
 * the two final view fields. The short forms add DataBindingUtil's default component and forward
 * to the deprecated forms. Every path therefore ends in inflateInternal or ViewDataBinding.bind.
 */
package com.tordevia.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordevia.lawyer.R;

/**
 * Binding for the lawyer list fragment layout, exposing its paged refresh container and the list
 * it wraps.
 */
public abstract class FragmentLawyerFaceBinding extends ViewDataBinding {
    /**
     * Set once by the subclass from its bindings array and final afterwards, so the reference is
     * fixed for the binding's life.
     */
    @NonNull
    public final PageRefreshLayout autoPage;
    @NonNull
    public final RecyclerView rvList;

    /**
     * _localFieldCount is the number of observables the subclass watches;
     * FragmentLawyerFaceBindingImpl passes 0 because the layout has no variables.
     */
    public FragmentLawyerFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PageRefreshLayout autoPage, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPage = autoPage;
        this.rvList = rvList;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentLawyerFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLawyerFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot keeps LayoutInflater's meaning: true adds the inflated tree to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_lawyer_face, since the result is cast to this
     * binding type.
     */
    @Deprecated
    public static FragmentLawyerFaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLawyerFaceBinding)bind(component, view, R.layout.fragment_lawyer_face);
    }

    @Deprecated
    @NonNull
    public static FragmentLawyerFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the three-argument inflate, but with the caller's component instead of the
        // default one; the layout id fixes which tree is built.
        return (FragmentLawyerFaceBinding)inflateInternal(inflater, R.layout.fragment_lawyer_face, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller is responsible for attaching the root view.
     */
    @NonNull
    public static FragmentLawyerFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLawyerFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentLawyerFaceBinding)inflateInternal(inflater, R.layout.fragment_lawyer_face, null, false, component);
    }
}
