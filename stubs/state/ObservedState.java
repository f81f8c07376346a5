// Stand-in for Compose's State (a value that snapshot reads observe) under a made-up name the app's
// files use.
package state;

public interface ObservedState<T> {
    T getValue();
}
