/*
 * Holds the views of the face-record fragment layout: a PageRefreshLayout in autoPage and a
 * RecyclerView in rvList. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_lawyer_face_record and casts the result. That cast only
 * works if the concrete class made for that layout extends this type. Overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentLawyerFaceRecordBinding extends ViewDataBinding {
    @NonNull
    public final PageRefreshLayout autoPage;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Receives the two views after the subclass has already located them, and passes
     * _localFieldCount to ViewDataBinding unchanged.
     */
    public FragmentLawyerFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PageRefreshLayout autoPage, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPage = autoPage;
        this.rvList = rvList;
    }

    public static FragmentLawyerFaceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLawyerFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLawyerFaceRecordBinding)bind(component, view, R.layout.fragment_lawyer_face_record);
    }

    @Deprecated
    @NonNull
    public static FragmentLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLawyerFaceRecordBinding)inflateInternal(inflater, R.layout.fragment_lawyer_face_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLawyerFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentLawyerFaceRecordBinding)inflateInternal(inflater, R.layout.fragment_lawyer_face_record, null, false, component);
    }
}
