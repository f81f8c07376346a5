// Stand-in for the receiver a Compose animation's end callback is handed (an AnimationScope) under a
// made-up name the app's files use; the callers only cast to it.
package app.values;

public class ValueMath {
}
