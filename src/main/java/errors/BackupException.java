package errors;

/** A backup step failed; the message is meant for the user. */
public class BackupException extends Exception {
    /**
     * Checked, so each backup step must declare or handle it.
     */
    public BackupException(String message) {
        super(message);
    }
}
