/*
 * A process-wide singleton that builds components listed in a metadata Bundle. discoverComponents
 * collects class names from the bundle. resolveComponent creates each class through its
 * no-argument constructor, resolves the classes it depends on first, and then caches the value
 * returned by create. createdComponents persists across calls, so a class that was already created
 * returns its cached value. A dependency cycle raises an IllegalStateException, which the
 * enclosing frame wraps in an InitializerException.
 */
package app.startup;

import errors.InitializerException;

import app.chat.ui.SuggestionBase;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * getInstance uses double-checked locking on LOCK. Because instance is volatile, a thread that
     * sees it as non-null also sees its fully constructed fields.
     */
    public static volatile AppInitializer instance;

    public final Context context;
    public final HashSet discoveredClasses;
    public final HashMap createdComponents;

    public AppInitializer(Context context) {
        // Only the application context is stored, not the context the caller passed in.
        this.context = context.getApplicationContext();
        discoveredClasses = new HashSet();
        createdComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects the bundle keys whose value equals the marker string and that name a
    // ClickLambda class, then initializes each collected class.
    public final void discoverComponents(Bundle bundle) {
        // The marker text is read from a string resource. Only bundle entries whose String value
        // equals it are considered.
        String required = context.getString(2131820589);
        if (bundle == null) return;

        try {
            HashSet cycleGuard = new HashSet();
            Iterator iter = bundle.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                // getString with a null default returns null for a missing or non-String value.
                // required.equals(null) is false, so such keys are skipped.
                String value = bundle.getString(key, null);
                if (required.equals(value)) {
                    // A key that names no loadable class throws ClassNotFoundException, which is
                    // wrapped in InitializerException. A class that is not a ClickLambda is
                    // skipped without an error.
                    Class componentClass = Class.forName(key);
                    if (ClickLambda.class.isAssignableFrom(componentClass)) {
                        discoveredClasses.add(componentClass);
                    }
                }
            }
            // discoveredClasses keeps the classes found in earlier calls, so they are resolved
            // again here, but already created classes come straight from the cache.
            Iterator it2 = discoveredClasses.iterator();
            while (it2.hasNext()) {
                resolveComponent((Class) it2.next(), cycleGuard);
            }
        } catch (ClassNotFoundException e) {
            throw new InitializerException(e);
        }
    }

    // Recursively initializes components in dependency order.
    // Detects cycles via the in-progress set.
    public final Object resolveComponent(Class componentClass, HashSet cycleGuard) {
        boolean traced = SuggestionBase.isTracing();
        try {
            if (traced) {
                Trace.beginSection(SuggestionBase.traceSectionName(componentClass.getSimpleName()));
            }
            // The cycle check runs before the cache lookup. If A depends on B and B depends on A,
            // resolving A adds A, resolving B adds B, and then B finds its dependency A in
            // cycleGuard and throws.
            if (cycleGuard.contains(componentClass)) {
                throw new IllegalStateException(
                        "Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            if (createdComponents.containsKey(componentClass)) {
                return createdComponents.get(componentClass);
            }
            // The class is added before its dependencies are built and removed only after create
            // succeeds.
            cycleGuard.add(componentClass);

            Object result;
            try {
                ClickLambda component = (ClickLambda) componentClass
                        .getDeclaredConstructor()
                        .newInstance();

                List deps = component.dependencies();
                if (!deps.isEmpty()) {
                    Iterator it = deps.iterator();
                    while (it.hasNext()) {
                        Class dep = (Class) it.next();
                        // This cache check only saves a call, since resolveComponent returns the
                        // cached value anyway.
                        if (!createdComponents.containsKey(dep)) {
                            resolveComponent(dep, cycleGuard);
                        }
                    }
                }
                // create runs only after every listed dependency has been created and cached.
                result = component.create(context);
                cycleGuard.remove(componentClass);
                createdComponents.put(componentClass, result);
            } catch (Throwable t) {
                // Any failure here is wrapped in an InitializerException, including reflection
                // errors, a nested cycle exception and failures from create. After such a failure,
                // the class stays in cycleGuard.
                throw new InitializerException(t);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
