// Stand-in for Jetpack Compose's MutableState (part of the Compose stand-in in
// stubs/standin/compose).
package androidx.compose.runtime;

/**
 * Lacks Compose's component1 and component2, so destructuring a state does not compile.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
