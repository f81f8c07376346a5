// Stand-in for Jetpack Compose's MutableIntState (part of the Compose stand-in in
// stubs/standin/compose).
package androidx.compose.runtime;

public interface MutableIntState extends IntState, MutableState<Integer> {
    /**
     * Compose's MutableIntState routes the value setter to intValue; here implementers must supply
     * both.
     */
    void setIntValue(int value);
}
