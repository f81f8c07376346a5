// Stand-in for kotlin.KotlinNullPointerException under the made-up name
// core.MissingValueException.
package core;

public class MissingValueException extends kotlin.KotlinNullPointerException {
    public MissingValueException() {
    }
}
