package com.tordevia;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as Android starts an app process: the manifest's content providers are created before
 * the application's onCreate (Robolectric leaves them out unless told). TheRouter starts from its
 * provider, InnerTheRouterContentProvider, as in an installed app. The provider keeps the first
 * application it is given for the whole process; each test here is a new application in the same
 * class loader, so that is cleared before each test, as a new process would start without it.
 */
public class AppRunner extends RobolectricTestRunner {
    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Field context = sandbox.getRobolectricClassLoader()
                .loadClass("com.therouter.InnerTheRouterContentProviderKt").getDeclaredField("applicationContext");
        context.setAccessible(true);
        context.set(null, null);
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
