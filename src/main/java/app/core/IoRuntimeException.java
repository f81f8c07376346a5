/*
 * Wraps an IOException in an unchecked exception, keeping it as both the fixed cause and a
 * reassignable lastError.
 */
package app.core;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException {
    public final IOException cause;

    public IOException lastError;

    public IoRuntimeException(IOException exception) {
        super(exception);
        this.cause = exception;
        this.lastError = exception;
    }
}
