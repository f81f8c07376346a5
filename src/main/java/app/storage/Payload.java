/*
 * Plain holder of a status code, a byte array and a success flag; the array is stored as passed,
 * not copied.
 */
package app.storage;

public final class Payload {
    public final int status;
    public final byte[] data;
    public final boolean success;
    public Payload(
            int status,
            byte[] data,
            boolean success
    ) {
        this.status = status;
        this.data = data;
        this.success = success;
    }
}
