// Stand-in for Compose's JoinedKey (two key parts compared together) under a made-up name.
package app.composition;

public class ProactiveTask {
    public final Object left;
    public final Object right;

    public ProactiveTask(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProactiveTask && java.util.Objects.equals(left, ((ProactiveTask) other).left) && java.util.Objects.equals(right, ((ProactiveTask) other).right);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, right);
    }
}
