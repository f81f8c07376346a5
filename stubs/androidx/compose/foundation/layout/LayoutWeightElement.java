// Stand-in for Compose's androidx.compose.foundation.layout.LayoutWeightElement (RowScope /
// ColumnScope weight) under its real name; part of the Compose stand-in
// (standin.compose.LayoutModifiers).
package androidx.compose.foundation.layout;

import standin.compose.LayoutElement;

public final class LayoutWeightElement extends LayoutElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }
}
