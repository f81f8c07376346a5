// Stand-in for Compose's ComposedModifier (Modifier.composed) under its scrambled name; see
// standin.compose.ComposedModifier.
package Y;

public class j extends standin.compose.ComposedModifier {
    /** The factory: (Modifier, composer, changed) -> Modifier. */
    public final h5.j c;

    public j(h5.j factory) {
        this.c = factory;
    }

    @Override
    protected androidx.compose.ui.Modifier compose(standin.compose.ComposerImpl composer) {
        return (androidx.compose.ui.Modifier) ((kotlin.jvm.functions.Function3) c).invoke(l_2.a, composer, 0);
    }
}
