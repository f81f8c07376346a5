/*
 * Checked exception that carries only a message and is thrown when backup data cannot be accepted.
 */
package app.backup2;

public final class BackupFormatException extends Exception {

    public BackupFormatException(String message) {
        super(message);
    }

    public BackupFormatException(String message, int marker) {
        super(message);
    }
}
