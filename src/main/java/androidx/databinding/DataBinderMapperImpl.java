/*
 * Builds the merged mapper that data binding consults for every layout. It prefers the app
 * module's generated mapper, whose dependency list brings in the rest, and otherwise adds each
 * module mapper it can load by reflection. In both cases a ByTagName mapper goes last, so the
 * merged mapper, which asks its mappers in order, reaches it only after the generated ones have
 * returned nothing. ByTagName turns a root view's String tag into a binding class name, and a tag
 * into a layout id through each module's R$layout, trying the modules in MODULES order.
 */
package androidx.databinding;

import android.view.View;

/**
 * The app's mapper, which DataBindingUtil looks up: the app module's mapper
 * (com.tordevia.bellavex.DataBinderMapperImpl), and through its collectDependencies() those of every
 * module it depends on.
 *
 * The app module's mapper names every module's mapper and every bellavex binding, so it compiles only
 * once all of them do. Until then, this one takes each module mapper that is in the build (by the names
 * the app module's mapper lists) and, for the layouts of modules whose mapper is not in yet, a root tag's
 * binding class by the name the data-binding compiler gives it: tag "layout-sw720dp-land/activity_main_0"
 * in package P is P.databinding.ActivityMainBindingSw720dpLandImpl. With the app module's mapper in, that
 * lookup by name stays behind it for the layouts whose module mapper does not list them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Loaded through newInstance by name, so a missing class gives null and the constructor falls
     * back to loading each mapper in MODULES.
     */
    static final String APP_MODULE_MAPPER = "com.tordevia.bellavex.DataBinderMapperImpl";

    /** The modules, as com.tordevia.bellavex.DataBinderMapperImpl.collectDependencies() lists them. */
    static final String[] MODULES = {
            "com.tordevia.bellavex",
            "androidx.databinding.library.baseAdapters",
            "com.aliyun.auikits.aicall",
            "com.base.library",
            "com.drake.brv",
            "com.tordevia.ability",
            "com.tordevia.base",
            "com.tordevia.caseSearch",
            "com.tordevia.common",
            "com.tordevia.goods",
            "com.tordevia.imcommon",
            "com.tordevia.inquiresearch",
            "com.tordevia.lawyer",
            "com.tordevia.log",
            "com.tordevia.login",
            "com.tordevia.main",
            "com.tordevia.serviceslogin",
            "com.tordevia.uilib",
            "com.tordevia.utils",
            "com.bellavex.evidence",
            "com.tencent.qcloud.tim.uikit",
    };

    /**
     * When the app module's mapper loads, only it and ByTagName are added, because the mappers it
     * lists arrive through its collectDependencies.
     */
    public DataBinderMapperImpl() {
        DataBinderMapper app = newInstance(APP_MODULE_MAPPER);
        if (app != null) {
            addMapper(app);
            addMapper(new ByTagName());
            return;
        }
        // Fallback: each module mapper that is present is added in MODULES order, and absent ones
        // come back as null from newInstance and are skipped.
        for (String module : MODULES) {
            DataBinderMapper mapper = newInstance(module + ".DataBinderMapperImpl");
            if (mapper != null) {
                addMapper(mapper);
            }
        }
        // Added last, so it answers only layouts that no generated mapper claimed.
        addMapper(new ByTagName());
    }

    /**
     * Returns null only when the class, or a class it needs, is absent. A class that exists but
     * can't be built, for example with no no-argument constructor or a constructor that throws,
     * ends in IllegalStateException. A class that is not a DataBinderMapper fails the cast.
     */
    static DataBinderMapper newInstance(String className) {
        try {
            return (DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + className, e);
        }
    }

    /** A layout's binding by its root tag's name, in the first module that has that class. */
    static final class ByTagName extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // A view inflated from a data-binding layout carries its layout tag as a String. Any
            // other tag, or none, gets null here.
            Object tag = view.getTag();
            if (!(tag instanceof String)) {
                return null;
            }
            String binding = bindingName((String) tag);
            if (binding == null) {
                return null;
            }
            // Tries each module's databinding package in turn. For example, tag
            // "layout/activity_main_0" looks for P.databinding.ActivityMainBindingImpl in each
            // module P, and the first class found is built through its (DataBindingComponent,
            // View) constructor.
            for (String module : MODULES) {
                try {
                    Class<?> impl = Class.forName(module + ".databinding." + binding);
                    return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(component, view);
                } catch (ClassNotFoundException | NoClassDefFoundError e) {
                    // not this module's layout
                } catch (ReflectiveOperationException e) {
                    // A class that is found but fails to construct stops the search instead of
                    // falling through to a later module.
                    throw new IllegalStateException("Cannot bind " + tag, e);
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Layouts with several root views are not resolved by name; only the single-view form
            // is.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // Finds the layout by the file name between the slash and the last underscore.
            // "layout-land/activity_main_0" gives activity_main, read as a static int field of
            // each module's R$layout in MODULES order. A null tag, no slash, or no underscore
            // after the slash gives 0.
            int slash = tag == null ? -1 : tag.indexOf('/');
            int end = tag == null ? -1 : tag.lastIndexOf('_');
            if (slash < 0 || end <= slash) {
                return 0;
            }
            String name = tag.substring(slash + 1, end);
            for (String module : MODULES) {
                try {
                    return Class.forName(module + ".R$layout").getField(name).getInt(null);
                } catch (ClassNotFoundException | NoClassDefFoundError | NoSuchFieldException e) {
                    // not in this module's R
                } catch (IllegalAccessException e) {
                    // An inaccessible field ends the search with 0 rather than trying later
                    // modules.
                    return 0;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            // No BR names are known here.
            return null;
        }

        /** "layout-sw720dp-land/activity_main_0" -> "ActivityMainBindingSw720dpLandImpl"; null for no layout tag. */
        static String bindingName(String tag) {
            // Trace of "layout-sw720dp-land/activity_main_0": slash is 19 and end is 33, so
            // activity_main becomes ActivityMain and then ActivityMainBinding. Since slash is
            // greater than 6, the qualifier sw720dp-land after "layout-" becomes Sw720dpLand,
            // giving ActivityMainBindingSw720dpLandImpl. A plain "layout/x_0" has slash 6, so no
            // qualifier is added.
            int slash = tag.indexOf('/');
            int end = tag.lastIndexOf('_');
            // Rejects tags that don't start with "layout", such as those of inner bound views, and
            // tags with no underscore after the slash.
            if (!tag.startsWith("layout") || slash < 0 || end <= slash) {
                return null;
            }
            StringBuilder name = new StringBuilder(camel(tag.substring(slash + 1, end), '_')).append("Binding");
            if (slash > "layout".length()) {
                name.append(camel(tag.substring("layout-".length(), slash), '-'));
            }
            return name.append("Impl").toString();
        }

        /**
         * Drops each separator and upper-cases the first char and each char after a separator, so
         * "sw720dp-land" with '-' gives "Sw720dpLand". Other chars keep their case, and doubled
         * separators simply drop out.
         */
        private static String camel(String s, char separator) {
            StringBuilder out = new StringBuilder();
            boolean up = true;
            for (char c : s.toCharArray()) {
                if (c == separator) {
                    up = true;
                } else {
                    out.append(up ? Character.toUpperCase(c) : c);
                    up = false;
                }
            }
            return out.toString();
        }
    }
}
