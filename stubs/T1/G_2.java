// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// s = androidx.room.Room.databaseBuilder; G, l, m, y = kotlin ranges and collections helpers.
package T1;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class G_2 {
    private G_2() {
    }

    public static app.invalidation.C_2 s(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new app.invalidation.C_2(context, klass, name);
    }

    /** until (kotlin.ranges.RangesKt) */
    public static m5.b_2 G(int start, int end) {
        return end <= Integer.MIN_VALUE ? new m5.d_2(1, 0, 1) : new m5.d_2(start, end - 1, 1);
    }

    /** coerceIn(float) (kotlin.ranges.RangesKt) */
    public static float l(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(int) (kotlin.ranges.RangesKt) */
    public static int m(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** listOf(element) (kotlin.collections.CollectionsKt) */
    public static java.util.List y(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
