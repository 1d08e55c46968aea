package com.tordevia.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Test helper: binds a layout to the tree's own BindingImpl class that its root tag names
 * ("layout-sw720dp/item_row_0" gives ItemRowBindingSw720dpImpl), looked up in the given modules'
 * databinding packages. It stands in for the app's DataBinderMapperImpl chain while the mappers it
 * lists (com.tordevia.main's and the ones that names) do not all compile; drop it when they do.
 */
public final class TreeBindingsMapper extends DataBinderMapper {
    private final String[] modules;

    public TreeBindingsMapper(String... modules) {
        this.modules = modules;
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
        String variant = camel(folder.replace("layout", "").replace('-', '_'));
        String cls = camel(name) + "Binding" + variant + "Impl";
        for (String module : modules) {
            try {
                return (ViewDataBinding) Class.forName(module + ".databinding." + cls)
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException e) {
                // not this module's layout
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind " + path, e);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** DataBindingUtil.bind(view) (a list row's binding) asks this first; getDataBinder goes by the tag alone. */
    @Override
    public int getLayoutId(String tag) {
        return tag != null && tag.startsWith("layout") ? 1 : 0;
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
