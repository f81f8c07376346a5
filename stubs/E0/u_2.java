// Stand-in for Compose's SemanticsPropertyKey under the scrambled name the app's files use: a =
// setValue(receiver, value), what `receiver.property = value` compiles to.
package E0;

public final class u_2 {
    public final String name;

    public u_2(String name) {
        this.name = name;
    }

    public void a(j receiver, Object value) {
        receiver.c(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
