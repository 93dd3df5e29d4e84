/*
 * Injection is reflective and runs at call time: inject walks the instance's class and every
 * superclass, and each @Inject field, private ones included, gets what provide resolves for its
 * declared type. provide tries the application bindings, then the host, then the activity, and
 * otherwise builds a new object each time, resolving constructor parameters by the same rules. The
 * fragment entry points only forward to inject.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.solneto.xbqsdk.net.UserRepositoryImpl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import javax.inject.Inject;

/**
 * An activity's component: sets the @Inject fields of the activity and of its fragments. The
 * repository and the server APIs come from the application component; any other type is built
 * through its constructor (the @Inject one if it has one), whose Activity, Fragment or Context
 * parameters get the screen being injected.
 */
public final class ActivityComponentImpl implements LiveReportActivityInjector, LiveFragmentInjector, MoonFragmentInjector {
    public final AppComponent component;
    public final RetainedComponent retainedComponent;
    public final ActivityModule activityModule;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent component, RetainedComponent retainedComponent,
                                 ActivityModule activityModule, Activity activity) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.activityModule = activityModule;
        this.activity = activity;
    }

    @Override
    public void inject(Object instance) {
        try {
            for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        field.set(instance, provide(field.getType(), instance));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inject " + instance.getClass().getName(), e);
        }
    }

    @Override
    public void injectLiveFragment(Fragment fragment) {
        inject(fragment);
    }

    @Override
    public void injectMoonFragment(Fragment fragment) {
        inject(fragment);
    }

    private Object provide(Class<?> type, Object host) throws ReflectiveOperationException {
        // isAssignableFrom also matches any supertype or interface of UserRepositoryImpl, so a
        // field declared as one of those gets the repository too.
        if (type.isAssignableFrom(UserRepositoryImpl.class)) {
            return component.localStoreProvider.get();
        }
        if (type == CommonApi.class) {
            return component.commonApiProvider.get();
        }
        if (type == MapVRApi.class) {
            return component.mapVrApiProvider.get();
        }
        // For a fragment host, a Fragment parameter gets the fragment itself before the activity
        // is considered.
        if (type.isInstance(host)) {
            return host;
        }
        if (type.isInstance(activity)) {
            return activity;
        }
        Constructor<?> constructor = null;
        // Only public constructors are listed: the first non-synthetic one is taken and any later
        // @Inject one replaces it.
        for (Constructor<?> candidate : type.getConstructors()) {
            if (!candidate.isSynthetic() && (constructor == null || candidate.isAnnotationPresent(Inject.class))) {
                constructor = candidate;
            }
        }
        if (constructor == null) {
            throw new IllegalStateException("No binding for " + type.getName());
        }
        Class<?>[] parameters = constructor.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            arguments[i] = provide(parameters[i], host);
        }
        return constructor.newInstance(arguments);
    }
}
