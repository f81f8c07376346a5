// Part of the Jetpack Compose stand-in: an arrangement of Row / Column children (Compose's
// Arrangement.Start, Top, Center, SpaceBetween, spacedBy ...) under every arrangement type name the
// files use (the Kotlin Arrangement.HorizontalOrVertical, x.c_2, x.f, x.g_2, layout.ArrangementSpec,
// ...). Nothing is laid out by the stand-in; an arrangement keeps its kind and spacing (Dp, a
// float) for the measure policy that records it.
package standin.compose;

public class ArrangementImpl implements androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, x.c_2, x.f, x.g_2,
        app.layout.compose.M_2, layout.HorizontalArrangement, layout.ArrangementSpec {
    public final String name;
    public final float spacing;
    /** The alignment of a spacedBy arrangement's children in the free space, or null. */
    public final Object alignment;

    public ArrangementImpl(String name, float spacing, Object alignment) {
        this.name = name;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrangementImpl && ((ArrangementImpl) other).name.equals(name) && ((ArrangementImpl) other).spacing == spacing
                && java.util.Objects.equals(((ArrangementImpl) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(spacing);
    }

    @Override
    public String toString() {
        return "Arrangement#" + name + (spacing != 0 ? "(" + spacing + ".dp)" : "");
    }
}
