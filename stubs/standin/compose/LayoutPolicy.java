// Part of the Jetpack Compose stand-in: a measure policy (Compose's RowColumnMeasurePolicy,
// BoxMeasurePolicy, the Spacer and empty-Box policies) under every measure policy name the files
// use. The stand-in measures nothing: a policy records what kind of layout the node is and how it
// would arrange and align its children, and is set on the node (LayoutNode.measurePolicy).
package standin.compose;

import java.util.Objects;

public final class LayoutPolicy implements x.b0_2, x.t_2, v0.E_2, v0.MeasurePolicy, measure.MeasurePolicy, measure.LayoutPolicy,
        compose.ui.layout.MeasurePolicy, layout.RowPolicy, layout.ColumnPolicy, layout.RowMeasurePolicy, layout.ColumnMeasurePolicy,
        app.layout.compose.MeasurePolicy, app.layout.compose.RowMeasurePolicy, app.layout.compose.ColumnMeasurePolicy,
        app.layout.compose.b0_2, app.layout.compose.t_2 {
    /**
     * Compose's Spacer policy takes a size from its constraints, but this one only names the kind,
     * so the spacer gets no size.
     */
    public static final LayoutPolicy SPACER = new LayoutPolicy("Spacer", null, null, false);
    public static final LayoutPolicy EMPTY_BOX = new LayoutPolicy("Box", null, Alignments.TOP_START, false);

    /** Row, Column, Box, FlowRow, BoxWithConstraints, LazyList, Spacer ... */
    public final String kind;
    public final Object arrangement;
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** Row's policy (rowMeasurePolicy): children side by side, arranged horizontally, aligned vertically. */
    public static LayoutPolicy row(Object arrangement, Object alignment) {
        return new LayoutPolicy("Row", arrangement, alignment, false);
    }

    /** Column's policy (columnMeasurePolicy): children one below the other. */
    public static LayoutPolicy column(Object arrangement, Object alignment) {
        return new LayoutPolicy("Column", arrangement, alignment, false);
    }

    /** Box's policy (maybeCachedBoxMeasurePolicy): children stacked, each aligned in the box. */
    public static LayoutPolicy box(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment, propagateMinConstraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).kind.equals(kind)
                && Objects.equals(((LayoutPolicy) other).arrangement, arrangement) && Objects.equals(((LayoutPolicy) other).alignment, alignment)
                && ((LayoutPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment, propagateMinConstraints);
    }

    @Override
    public String toString() {
        return kind + "MeasurePolicy(" + (arrangement != null ? arrangement + ", " : "") + alignment + ")";
    }
}
