/*
 * Mutable holder for one nullable boxed Integer, null until set.
 */
package app.chat.stream;

public final class BoxedIntHolder {
    public Integer boxedValue;

    public BoxedIntHolder() {
    }
}
