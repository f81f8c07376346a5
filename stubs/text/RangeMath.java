// Stand-in for Compose's AnnotatedStringKt.intersect under a made-up name the app's files use:
// whether [start1, end1) and [start2, end2) overlap (an empty range at the other's edge counts).
package text;

public final class RangeMath {
    private RangeMath() {
    }

    public static boolean intersects(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2)
                || ((start1 <= start2 && end2 <= end1) || (start2 <= start1 && end1 <= end2)) && (start1 == end1 || start2 == end2);
    }
}
