// Stand-in for Compose's LegacyTextFieldState (foundation text) under the scrambled name the app's
// files use: c = the field's layout coordinates, d = its text layout result (each null before
// layout). The stand-in's text fields are not laid out (standin.compose.TextFields).
package D;

public interface t0_2 {
    v0.p_2 c();

    c1_2 d();

    /** hasFocus: whether the field holds the input focus (the stand-in's fields never do) */
    default boolean b() {
        return false;
    }
}
