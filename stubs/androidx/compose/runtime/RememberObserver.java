// Stand-in for Jetpack Compose's RememberObserver (part of the Compose stand-in in
// stubs/standin/compose): a remembered object told when it enters and leaves the composition.
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
