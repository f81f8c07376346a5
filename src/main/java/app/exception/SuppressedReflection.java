/*
 * Finds Throwable's public addSuppressed method that takes a single Throwable once, when the class
 * loads, and keeps it in a static field so other code can call it by reflection.
 */
package app.exception;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
    /**
     * Holds null when no public method of Throwable matches, so callers must check it before
     * invoking.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int i = 0;
        int length = methods.length;
        Object candidate = null;
        while (true) {
            // Running past the end resets candidate to null, so the last method scanned is never
            // kept by mistake when it does not match.
            if (i >= length) {
                candidate = null;
                break;
            }
            candidate = methods[i];
            if ("addSuppressed".equals(((Method) candidate).getName())) {
                Object[] parameterTypes = ((Method) candidate).getParameterTypes();
                if (parameterTypes.length == 1) {
                    Object parameterType = parameterTypes[0];
                    if (Throwable.class.equals(parameterType)) {
                        // Breaking here leaves candidate pointing at the matching method.
                        break;
                    }
                }
            }
            i++;
        }
        addSuppressedMethod = (Method) candidate;
        // Looks up getSuppressed as well; the result is not kept.
        int length2 = methods.length;
        Object other = null;
        for (int i2 = 0; i2 < length2; i2++) {
            other = methods[i2];
            if ("getSuppressed".equals(((Method) other).getName())) {
                break;
            }
        }
    }
}
