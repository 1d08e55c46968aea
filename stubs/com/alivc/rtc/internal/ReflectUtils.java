// Stand-in for the AliRTC SDK's ReflectUtils (native RTC SDK, not served; the tree's AliRtcEGLContext calls it):
// forClass(c).withArgs(args).newInstance() makes an instance through the declared constructor that takes those
// arguments (primitive parameters take their boxed values), reached even when it isn't public.
package com.alivc.rtc.internal;

import java.lang.reflect.Constructor;

public class ReflectUtils {
    private final Class<?> type;
    private Object[] args = new Object[0];

    private ReflectUtils(Class<?> type) {
        this.type = type;
    }

    public static ReflectUtils forClass(Class<?> type) {
        return new ReflectUtils(type);
    }

    public ReflectUtils withArgs(Object[] args) {
        this.args = args;
        return this;
    }

    public Object newInstance() throws ReflectiveOperationException {
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length != args.length) continue;
            boolean fits = true;
            for (int i = 0; i < p.length && fits; i++) {
                fits = args[i] == null ? !p[i].isPrimitive() : box(p[i]).isInstance(args[i]);
            }
            if (fits) {
                c.setAccessible(true);
                return c.newInstance(args);
            }
        }
        throw new NoSuchMethodException(type.getName() + ": no constructor for " + args.length + " argument(s)");
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == long.class) return Long.class;
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}
