// Stand-in for kotlin.Unit under the made-up name app.lang.UnitValue; the files use INSTANCE only as a
// constant effect key.
package app.lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
