package app.habits;

/**
 * A habit editor field's setter: writes the new value into the field's state the way StateUpdater
 * does for the same index (3 the name, at most 24 characters; 4 toggles a day, keeping at least
 * one; 5 and 6 the switches).
 */
public final class StateSetterLambda implements functions.Callback1 {
    public final StateUpdater updater;

    public StateSetterLambda(runtime.MutableValue state, int index) {
        // One StateUpdater per setter; index selects the field's rule, so it must match the field
        // this setter writes.
        this.updater = new StateUpdater(state, index);
    }

    @Override
    public Object invoke(Object value) {
        return this.updater.invoke(value);
    }
}
