// Stand-in for R8-merged library helpers under the scrambled name the app's files use: a(value,
// hash, factor) is a data class's hashCode step, (hash + value.hashCode()) * factor.
// Other members belong to other library classes and are added by those who need them.
package s;

public final class j {
    private j() {
    }

    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
