package com.tordevia.login;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Arrays;
import java.util.List;

/**
 * Test helper: what com.tordevia.login.DataBinderMapperImpl does, while it stays out of the build (its
 * collectDependencies() names the ability and IM kit mappers): binds a login layout to the tree's own
 * BindingImpl that its root tag names ("layout/activity_law_setting_0" gives ActivityLawSettingBindingImpl),
 * and reaches the mappers of the modules login's layouts include (base, uilib). Drop it when login's mapper
 * compiles.
 */
final class LoginBindingsMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Arrays.asList(new com.tordevia.base.DataBinderMapperImpl(), new com.tordevia.uilib.DataBinderMapperImpl());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
            return null;
        }
        String path = (String) tag;
        String folder = path.substring(0, path.indexOf('/'));
        String name = path.substring(path.indexOf('/') + 1, path.lastIndexOf('_'));
        String cls = camel(name) + "Binding" + camel(folder.replace("layout", "").replace('-', '_')) + "Impl";
        try {
            return (ViewDataBinding) Class.forName("com.tordevia.login.databinding." + cls)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ClassNotFoundException e) {
            return null; // not a login layout
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + path, e);
        }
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

    private static String camel(String snake) {
        StringBuilder out = new StringBuilder();
        for (String part : snake.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
