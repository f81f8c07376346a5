/*
 * Unchecked exception that carries a short error code, such as "root_unavailable", beside its
 * message.
 */
package app.memory;

public final class MemoryException extends IllegalStateException {
    public final String code;

    public MemoryException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
