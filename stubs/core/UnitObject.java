// Stand-in for kotlin.Unit under the made-up name core.UnitObject; instance is kotlin's Unit.
package core;

public final class UnitObject {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitObject() {
    }
}
