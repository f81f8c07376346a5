/*
 * Holds one shared TypedHolder, built with argument 6 at class load.
 */
package locale;

import app.usage.tracker.TypedHolder;

public abstract class LocaleDefaults {
    public static final TypedHolder defaultState = new TypedHolder(6);
}
