// Stand-in for Jetpack Compose's State (part of the Compose stand-in in stubs/standin/compose).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
