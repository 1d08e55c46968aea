/*
 * Abstract binding for the fragment_intelligent layout that exposes its single RecyclerView as
 * rvList. The static bind and inflate methods cast the result of ViewDataBinding's bind or
 * inflateInternal for R.layout.fragment_intelligent. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.tordevia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.main.R;

 public abstract class FragmentIntelligentBinding extends ViewDataBinding {

             @NonNull
             public final RecyclerView rvList;

            /**
             * _localFieldCount tells the base class how many observable fields the subclass
             * tracks. rv_list is kept as the public final rvList.
             */
            public FragmentIntelligentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv_list) {
                super(_bindingComponent, _root, _localFieldCount );
                this.rvList = rv_list;
                 }

            public static FragmentIntelligentBinding bind( @NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @NonNull
            public static FragmentIntelligentBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,  boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }

             @Deprecated
            public static FragmentIntelligentBinding bind( @NonNull View view,  @Nullable Object component) {
                // The cast assumes the view belongs to fragment_intelligent. A binding of any
                // other class fails it with ClassCastException.
                return (FragmentIntelligentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_intelligent);
            }
             @Deprecated
            @NonNull
            public static FragmentIntelligentBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,  boolean attachToRoot,  @Nullable Object component) {
                // When attachToRoot is true the inflated view is added to root. Otherwise root is
                // only used as the parent context.
                return (FragmentIntelligentBinding)inflateInternal(inflater, R.layout.fragment_intelligent, root, attachToRoot, component);
            }

            @NonNull
            public static FragmentIntelligentBinding inflate( @NonNull LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
             @Deprecated
            @NonNull
            public static FragmentIntelligentBinding inflate( @NonNull LayoutInflater inflater,  @Nullable Object component) {
                // Passes null root and false, so the returned view is not attached to any parent.
                return (FragmentIntelligentBinding)inflateInternal(inflater, R.layout.fragment_intelligent, null, false, component);
            }
        }
