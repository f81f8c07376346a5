// Stand-in for Material's R.styleable under the scrambled name the app's files use: m is
// MaterialCalendarItem.
package C3;

public final class a_2 {
    public static final int[] m = com.google.android.material.R.styleable.MaterialCalendarItem;
    // q is MaterialTextAppearance (android:letterSpacing, android:lineHeight, lineHeight).
    public static final int[] q = com.google.android.material.R.styleable.MaterialTextAppearance;

    private a_2() {
    }
}
