// Stand-in for Compose's Slide (the offset of a slide for the full size, a function, and its animation
// spec)
// under the scrambled name the app's files use.
package r;

import java.util.Objects;

public class P_2 {
    public final Object slideOffset;
    public final Object animationSpec;

    public P_2(Object slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof P_2 && slideOffset.equals(((P_2) other).slideOffset) && Objects.equals(animationSpec, ((P_2) other).animationSpec);
    }

    @Override
    public int hashCode() {
        return slideOffset.hashCode() * 31 + Objects.hashCode(animationSpec);
    }

    @Override
    public String toString() {
        // Unlike the text of Compose's data class Slide, this leaves out both fields.
        return "Slide";
    }
}
