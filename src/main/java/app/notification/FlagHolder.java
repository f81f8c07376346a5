/*
 * Immutable holder for a single boolean fixed at construction.
 */
package app.notification;

public final class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
