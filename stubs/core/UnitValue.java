// Stand-in for kotlin.Unit under the made-up name core.UnitValue; INSTANCE is kotlin's Unit.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
