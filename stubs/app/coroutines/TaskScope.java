// Stand-in for a coroutine scope a Compose text input session runs in under a made-up name.
package app.coroutines;

public interface TaskScope {
}
