// Stand-in for Compose's androidx.compose.foundation.layout.FillElement (fillMaxWidth,
// fillMaxHeight, fillMaxSize) under its real name, which the app's files name as a type; part of
// the Compose stand-in (standin.compose.LayoutModifiers).
package androidx.compose.foundation.layout;

import standin.compose.LayoutElement;

public final class FillElement extends LayoutElement {
    public static final FillElement FillWholeMaxWidth = width(1f);
    public static final FillElement FillWholeMaxHeight = height(1f);
    public static final FillElement FillWholeMaxSize = size(1f);

    private FillElement(String name, float fraction) {
        super(name, fraction);
    }

    public static FillElement width(float fraction) {
        return new FillElement("fillMaxWidth", fraction);
    }

    public static FillElement height(float fraction) {
        return new FillElement("fillMaxHeight", fraction);
    }

    public static FillElement size(float fraction) {
        return new FillElement("fillMaxSize", fraction);
    }
}
