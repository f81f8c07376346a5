// Stand-in for the value a drag's start callback is handed (a boxed Offset, e0.c_2) under a
// made-up name the app's files use; the callers only cast to it.
package app.values;

public class ValueMath {
}
