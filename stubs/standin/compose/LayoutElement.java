// Part of the Jetpack Compose stand-in: a modifier element of layout or input (padding, size,
// fill, weight, align, offset, scroll, focus, pointer input ...). The stand-in measures and draws
// nothing, so it keeps the element's name and values on the node, in order, for the finder and for
// toString; the elements that carry behaviour (click, text field, toggle) are ComposeSemantics'.
package standin.compose;

import java.util.Arrays;

public class LayoutElement extends ModifierElement {
    public final String name;
    private final Object[] values;

    public LayoutElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    /** The value at index (in the order the modifier function takes them). */
    public Object value(int index) {
        return values[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutElement && other.getClass() == getClass() && name.equals(((LayoutElement) other).name)
                && Arrays.equals(values, ((LayoutElement) other).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(name).append('(');
        for (int i = 0; i < values.length; i++) {
            out.append(i == 0 ? "" : ", ").append(values[i]);
        }
        return out.append(')').toString();
    }
}
