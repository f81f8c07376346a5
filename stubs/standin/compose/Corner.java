// Part of the Jetpack Compose stand-in: Compose's CornerSize, the size of one corner of a rounded
// shape, in pixels for a shape size and a density. The corner names the files use (C.c_2,
// shapes.CornerSize: a percent of the shorter side; shapes.FixedCornerSize: a dp size) extend it.
package standin.compose;

public abstract class Corner {
    public abstract float toPx(long shapeSize, S0.b_2 density);

    /** A corner of a percent of the shape's shorter side. */
    public static class Percent extends Corner {
        public final int percent;

        public Percent(int percent) {
            if (percent < 0 || percent > 100) {
                throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
            }
            this.percent = percent;
        }

        @Override
        public float toPx(long shapeSize, S0.b_2 density) {
            return e0.f.c(shapeSize) * (percent / 100f);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Percent && percent == ((Percent) other).percent;
        }

        @Override
        public int hashCode() {
            return percent;
        }

        @Override
        public String toString() {
            return "CornerSize(size = " + percent + "%)";
        }
    }

    /** A corner of a fixed dp size. */
    public static class Fixed extends Corner {
        public final float size;

        public Fixed(float size) {
            this.size = size;
        }

        @Override
        public float toPx(long shapeSize, S0.b_2 density) {
            return density.O(size);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Fixed && Float.compare(size, ((Fixed) other).size) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(size);
        }

        @Override
        public String toString() {
            return "CornerSize(size = " + size + ".dp)";
        }
    }
}
