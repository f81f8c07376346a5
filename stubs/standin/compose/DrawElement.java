// Part of the Jetpack Compose stand-in: a modifier element of drawing (clip, graphicsLayer, alpha,
// drawBehind, drawWithContent, drawWithCache, shadow ...). Nothing is drawn, so the element only
// keeps what it was given (the shape, the value, the draw lambda, which is never called) on the
// node, in order, for toString.
package standin.compose;

import androidx.compose.ui.Modifier;

public final class DrawElement extends ModifierElement {
    public final String name;
    public final Object value;

    public DrawElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /** modifier then a drawing element. */
    public static ModifierNames add(Modifier modifier, String name, Object value) {
        return Materialize.names(modifier.then(new DrawElement(name, value)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawElement && name.equals(((DrawElement) other).name)
                && java.util.Objects.equals(value, ((DrawElement) other).value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return name + "(" + value + ")";
    }
}
