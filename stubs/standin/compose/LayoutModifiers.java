// Part of the Jetpack Compose stand-in: the layout modifier functions of foundation-layout
// (PaddingKt, SizeKt, OffsetKt, AspectRatioKt, the Row/Column/Box scope modifiers, the window
// insets paddings) and ui (zIndex, layoutId). Each adds a LayoutElement holding its values to the
// chain, as Compose's functions add their elements; nothing is measured. Dp values are floats (the
// compiled form of Compose's Dp), NaN is Dp.Unspecified. The "defaults" forms are the compiled
// `$default` functions: bit i of mask set means argument i (after the modifier) takes its default.
package standin.compose;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    public static final float UNSPECIFIED = Float.NaN;

    private LayoutModifiers() {
    }

    static ModifierNames add(Modifier modifier, Modifier element) {
        return Materialize.names(modifier.then(element));
    }

    private static float or(int mask, int bit, float value, float defaultValue) {
        return (mask & (1 << bit)) != 0 ? defaultValue : value;
    }

    // ---- padding ----

    public static ModifierNames padding(Modifier modifier, float start, float top, float end, float bottom) {
        // No value is checked here; Compose's padding throws IllegalArgumentException for a
        // negative Dp.
        return add(modifier, new LayoutElement("padding", start, top, end, bottom));
    }

    public static ModifierNames padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static ModifierNames padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with defaults (each 0.dp). */
    public static ModifierNames paddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, or(mask, 0, start, 0), or(mask, 1, top, 0), or(mask, 2, end, 0), or(mask, 3, bottom, 0));
    }

    /** padding(horizontal, vertical) with defaults (each 0.dp). */
    public static ModifierNames paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, or(mask, 0, horizontal, 0), or(mask, 1, vertical, 0));
    }

    /** A padding taken from the window insets (statusBarsPadding, navigationBarsPadding, imePadding, ...). */
    public static ModifierNames insetsPadding(Modifier modifier, String insets) {
        return add(modifier, new LayoutElement("windowInsetsPadding", insets));
    }

    // ---- size ----

    public static ModifierNames size(Modifier modifier, float width, float height) {
        return add(modifier, new LayoutElement("size", width, height));
    }

    public static ModifierNames size(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static ModifierNames width(Modifier modifier, float width) {
        return add(modifier, new LayoutElement("width", width));
    }

    public static ModifierNames height(Modifier modifier, float height) {
        return add(modifier, new LayoutElement("height", height));
    }

    public static ModifierNames widthIn(Modifier modifier, float min, float max) {
        return add(modifier, new LayoutElement("widthIn", min, max));
    }

    public static ModifierNames heightIn(Modifier modifier, float min, float max) {
        return add(modifier, new LayoutElement("heightIn", min, max));
    }

    /** heightIn(min, max) with defaults (each Dp.Unspecified). */
    public static ModifierNames heightInDefaults(Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, or(mask, 0, min, UNSPECIFIED), or(mask, 1, max, UNSPECIFIED));
    }

    /** widthIn(min, max) with defaults (each Dp.Unspecified). */
    public static ModifierNames widthInDefaults(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, or(mask, 0, min, UNSPECIFIED), or(mask, 1, max, UNSPECIFIED));
    }

    public static ModifierNames fillMaxWidth(Modifier modifier, float fraction) {
        return add(modifier, fraction == 1f ? FillElement.FillWholeMaxWidth : FillElement.width(fraction));
    }

    public static ModifierNames fillMaxHeight(Modifier modifier, float fraction) {
        return add(modifier, fraction == 1f ? FillElement.FillWholeMaxHeight : FillElement.height(fraction));
    }

    public static ModifierNames fillMaxSize(Modifier modifier, float fraction) {
        return add(modifier, fraction == 1f ? FillElement.FillWholeMaxSize : FillElement.size(fraction));
    }

    public static ModifierNames wrapContentWidth(Modifier modifier) {
        return add(modifier, new LayoutElement("wrapContentWidth"));
    }

    public static ModifierNames aspectRatio(Modifier modifier, float ratio) {
        // Any ratio is kept here; Compose's aspectRatio throws IllegalArgumentException unless the
        // ratio is above zero.
        return add(modifier, new LayoutElement("aspectRatio", ratio));
    }

    public static ModifierNames offset(Modifier modifier, float x, float y) {
        return add(modifier, new LayoutElement("offset", x, y));
    }

    // ---- scopes ----

    /** RowScope / ColumnScope weight(weight, fill). */
    public static ModifierNames weight(Modifier modifier, float weight, boolean fill) {
        if (!(weight > 0)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return add(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }

    /** BoxScope / RowScope / ColumnScope align(alignment). */
    public static ModifierNames align(Modifier modifier, Object alignment) {
        return add(modifier, new LayoutElement("align", alignment));
    }

    public static ModifierNames matchParentSize(Modifier modifier) {
        return add(modifier, new LayoutElement("matchParentSize"));
    }
}
