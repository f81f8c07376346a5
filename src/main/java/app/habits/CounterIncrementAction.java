/*
 * A zero-argument action: each call reads the shared IntHolder and writes back its value plus one.
 */
package app.habits;

// Increments the captured counter by one.
public final class CounterIncrementAction implements functions.Function0 {
    public final int index;
    public final runtime.IntHolder counter;

    public CounterIncrementAction(int index, runtime.IntHolder counter) {
        this.index = index;
        this.counter = counter;
    }

    @Override
    public Object invoke() {
        runtime.IntHolder target = counter;
        // This is plain int arithmetic, so a value of Integer.MAX_VALUE wraps around to
        // Integer.MIN_VALUE.
        target.setIntValue(target.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
