// Stand-in for Jetpack Compose's IntState (part of the Compose stand-in in stubs/standin/compose).
package androidx.compose.runtime;

public interface IntState extends State<Integer> {
    /**
     * Compose's IntState defaults value to intValue; here implementers must supply both.
     */
    int getIntValue();
}
