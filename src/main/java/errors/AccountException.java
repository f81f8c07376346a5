package errors;

/** The connected Google account couldn't be identified; the message is meant for the user. */
public class AccountException extends BackupException {
    /**
     * A BackupException, so handlers of backup failures catch it too.
     */
    public AccountException(String message) {
        super(message);
    }
}
