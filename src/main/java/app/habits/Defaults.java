/*
 * Holds one shared static value built from AnimatedLabelContent.INSTANCE.
 */
package app.habits;

public abstract class Defaults {
    public static final U.a_2 DEFAULT_CONFIG = new U.a_2(-99906651, AnimatedLabelContent.INSTANCE, false);
}
