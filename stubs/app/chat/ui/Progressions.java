// Stand-in for kotlin.internal.ProgressionUtilKt under a made-up name: lastElement(start, end, step)
// is getProgressionLastElement.
package app.chat.ui;

public final class Progressions {
    private Progressions() {
    }

    public static int lastElement(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
