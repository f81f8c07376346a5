// Stand-in for androidx.startup.StartupException under the made-up name errors.InitializerException;
// StartupException is final, so this is a RuntimeException of its own, as StartupException is.
package errors;

public class InitializerException extends RuntimeException {
    public InitializerException(Throwable cause) {
        super(cause);
    }
}
