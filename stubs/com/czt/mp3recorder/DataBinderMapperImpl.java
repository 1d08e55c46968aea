/*
 * Stand-in for com.czt.mp3recorder.DataBinderMapperImpl, the data-binding mapper that the mp3recorder
 * library (not served by Maven Central) generates for its module. The tree's
 * com/tencent/qcloud/tim/uikit/DataBinderMapperImpl.java names it among its dependencies. The
 * stand-in library (AudioPlayActivity) binds no layouts, so this mapper knows none and hands every
 * lookup on to the base adapters' mapper.
 */
package com.czt.mp3recorder;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
