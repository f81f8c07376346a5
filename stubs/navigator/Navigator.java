// Stand-in for androidx.navigation.Navigator under a made-up name: only its state, as the fragment
// navigator's lifecycle observer reads it.
package navigator;

public abstract class Navigator {
    public abstract NavigatorState getState();
}
