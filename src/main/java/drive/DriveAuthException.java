package drive;

/** Drive authorization failed or is missing; the message is meant for the user. */
public class DriveAuthException extends Exception {
    /**
     * Pass text fit to show the user; it becomes the exception's message.
     */
    public DriveAuthException(String message) {
        super(message);
    }
}
