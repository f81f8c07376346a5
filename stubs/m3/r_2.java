// Stand-in for Google Play services' Preconditions/Objects helpers under the scrambled name m3.r_2:
// d is checkNotNull, g is Objects.equal.
package m3;

public final class r_2 {
    private r_2() {}

    public static <T> T d(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean g(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
