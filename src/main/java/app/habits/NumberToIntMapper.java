/*
 * A shared, stateless function that turns any Number into a boxed int through intValue, so 3.9
 * becomes 3.
 */
package app.habits;

public final class NumberToIntMapper implements g5.c_2 {
    public static final NumberToIntMapper INSTANCE = new NumberToIntMapper();

    @Override
    public final Object k(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
