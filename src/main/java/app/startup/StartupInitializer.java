/*
 * Discovers component initializers listed in a metadata bundle and runs them with their
 * dependencies first, keeping one result per class. A process-wide instance from getInstance holds
 * the application context, the discovered classes and the created values. discover fills the class
 * set and then calls initialize for each class. initialize walks dependencies depth-first, using a
 * set of classes under construction to detect cycles and the value map so that each class is
 * created at most once, and it wraps failures in StartupException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.fennevo.findword.R;

import androidx.startup.StartupException;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupInitializer {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile StartupInitializer instance;
    public static final Object LOCK = new Object();

    /**
     * The application context, so the long-lived instance holds no activity. Every initializer's
     * create receives it.
     */
    public final Context appContext;
    /**
     * Initializer classes found by discover. A set's iteration order is not defined, so run order
     * follows dependencies rather than the bundle.
     */
    public final HashSet initializerClasses;
    /**
     * Maps each initialized class to the value its create returned; a present key means that class
     * is not created again.
     */
    public final HashMap initializedValues;

    public StartupInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.initializerClasses = new HashSet();
        this.initializedValues = new HashMap();
    }

    /**
     * The first caller's context builds the instance; contexts passed in later are ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects the initializer classes registered in the metadata and runs each of them.
    public final void discover(Bundle metadata) {
        Context context = this.appContext;
        // Only metadata entries whose value equals this string resource are treated as initializer
        // class names.
        String providerNamespace = context.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (metadata != null) {
            try {
                // One in-progress set is shared across the top-level calls. It is empty between
                // them because each successful initialize removes its class again.
                HashSet visited = new HashSet();
                Iterator<String> keys = metadata.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = metadata.getString(key, null);
                    if (providerNamespace.equals(value)) {
                        Class type = Class.forName(key);
                        Class required = Initializer.class;
                        // Classes not assignable to Initializer are skipped without error. An unknown
                        // class name throws, wrapped in StartupException.
                        if (required.isAssignableFrom(type)) {
                            this.initializerClasses.add(type);
                        }
                    }
                }
                // A class already created as another's dependency is returned from the cache
                // rather than run twice.
                for (Class type : (HashSet<Class>) initializerClasses) {
                    initialize(type, visited);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached value for type, or creates it after its dependencies; hashSet holds the
     * classes currently being built on this call path. For example, if A lists B and B lists A,
     * initialize(A) adds A, builds A and recurses into B, which adds B and recurses into A. A is
     * still in the set, so the IllegalStateException is thrown and reaches discover wrapped in
     * StartupException.
     */
    public final Object initialize(Class type, HashSet hashSet) {
        Object result;
        HashMap valueMap = initializedValues;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(type.getSimpleName());
            }
            // Checked before the cache lookup. A finished class is no longer in the set, so only a
            // class still being built triggers the cycle error.
            if (hashSet.contains(type)) {
                String message = "Cannot initialize " + type.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (!valueMap.containsKey(type)) {
                hashSet.add(type);
                try {
                    Class[] parameters = new Class[0];
                    // Needs a no-argument constructor. Any failure in here, including a cycle
                    // found deeper down, reaches the caller wrapped in StartupException.
                    Initializer component = (Initializer) type.getDeclaredConstructor(parameters).newInstance();
                    List deps = component.dependencies();
                    if (!deps.isEmpty()) {
                        for (Class dependency : (List<Class>) deps) {
                            // Dependencies already created are skipped. Every other dependency is
                            // built before create runs, so its value is already in
                            // initializedValues when this component needs it.
                            if (!valueMap.containsKey(dependency)) {
                                initialize(dependency, hashSet);
                            }
                        }
                    }
                    result = component.create(this.appContext);
                    // Removed from the in-progress set only after create succeeds, and the value
                    // is cached so later requests return it directly.
                    hashSet.remove(type);
                    valueMap.put(type, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                // On a cache hit the stored value is returned without creating a new instance or
                // checking dependencies.
                result = valueMap.get(type);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
