/*
 * Keeps one U.a_2 wrapper around DriveBackupNotice.INSTANCE, created once when the class loads.
 */
package app.settings;

public abstract class ComposableSingletons {
    public static final U.a_2 driveBackupNoticeLambda = new U.a_2(1210544458, DriveBackupNotice.INSTANCE, false);
}
