// Stand-in for a Compose state read by a lambda under a made-up name: getValue().
package app.composition;

public interface ValueState {
    Object getValue();
}
