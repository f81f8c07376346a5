// Stand-in for Material's R.styleable under the scrambled name the app's files use: m is
// MaterialCalendarItem.
package C3;

public final class a_2 {
    public static final int[] m = com.google.android.material.R.styleable.MaterialCalendarItem;

    private a_2() {
    }
}
