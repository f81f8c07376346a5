// Stand-in for Compose's TransitionData (the parts of an enter or exit transition: a fade, b slide,
// c size change, e scale, d hold, f effects) under the scrambled name the app's files use. The
// constructor is the compiled $default one (fade, slide, changeSize, scale, effects, mask: a set bit
// leaves that part out). A fade and a size change are kept as r.S_2.Part holders.
package r;

import java.util.Objects;

public class S_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final boolean d;
    public final Object e;
    public final Object f;

    /** A part of a transition: its kind, its value (alpha, alignment...) and its animation spec. */
    public static final class Part {
        public final String kind;
        public final Object value;
        public final Object animationSpec;

        public Part(String kind, Object value, Object animationSpec) {
            this.kind = kind;
            this.value = value;
            this.animationSpec = animationSpec;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Part && kind.equals(((Part) other).kind) && Objects.equals(value, ((Part) other).value)
                    && Objects.equals(animationSpec, ((Part) other).animationSpec);
        }

        @Override
        public int hashCode() {
            return Objects.hash(kind, value, animationSpec);
        }

        @Override
        public String toString() {
            return kind;
        }
    }

    public S_2(Object fade, Object slide, Object changeSize, Object scale, Object effects, int mask) {
        this(
                (mask & 1) != 0 ? null : fade,
                (mask & 2) != 0 ? null : slide,
                (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale,
                false,
                (mask & 32) != 0 ? null : effects);
    }

    private S_2(Object fade, Object slide, Object changeSize, Object scale, boolean hold, Object effects) {
        this.a = fade;
        this.b = slide;
        this.c = changeSize;
        this.e = scale;
        this.d = hold;
        this.f = effects;
    }

    public static S_2 fade(float alpha, Object animationSpec) {
        return new S_2(new Part("fade", alpha, animationSpec), null, null, null, false, null);
    }

    public static S_2 slide(P_2 slide) {
        return new S_2(null, slide, null, null, false, null);
    }

    public static S_2 changeSize(String kind, Object animationSpec) {
        return new S_2(null, null, new Part(kind, null, animationSpec), null, false, null);
    }

    /** This data with other's parts where this has none. */
    public S_2 merge(S_2 other) {
        return new S_2(a != null ? a : other.a, b != null ? b : other.b, c != null ? c : other.c, e != null ? e : other.e,
                d || other.d, f != null ? f : other.f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof S_2)) {
            return false;
        }
        S_2 o = (S_2) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b) && Objects.equals(c, o.c) && Objects.equals(e, o.e) && d == o.d
                && Objects.equals(f, o.f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, e, d, f);
    }

    @Override
    public String toString() {
        // Unlike the text of Compose's data class, this leaves out hold and effects.
        return "TransitionData(fade=" + a + ", slide=" + b + ", changeSize=" + c + ", scale=" + e + ")";
    }
}
