// Stand-in for androidx.sqlite.SQLiteStatement under the scrambled name the app's files use; the
// obfuscated members hand on to the real ones (note the value-first order of n).
package I2;

public interface c_2 extends androidx.sqlite.SQLiteStatement {
    default boolean M() {
        return step();
    }

    default void n(String value, int index) {
        bindText(index, value);
    }

    default void d(int index) {
        bindNull(index);
    }

    default String o(int index) {
        return getText(index);
    }

    default long r(int index) {
        return getLong(index);
    }

    default double Q(int index) {
        return getDouble(index);
    }

    default boolean E(int index) {
        return isNull(index);
    }
}
