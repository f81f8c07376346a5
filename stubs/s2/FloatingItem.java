// Stand-in for androidx.navigation.FloatingWindow (a destination shown over others) under a made-up
// name the app's files use.
package s2;

public interface FloatingItem extends androidx.navigation.FloatingWindow {
}
