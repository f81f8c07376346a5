// Stand-in for kotlin.jvm.functions.Function1 taking a String, under the made-up name the picker
// handlers use: accept(value) is invoke(value).
package app.habits;

public interface StringCallback extends kotlin.jvm.functions.Function1 {
    default void accept(String value) {
        invoke(value);
    }
}
