/*
 * Every index branch boxes the same captured int and passes it to the callback, so a value of 3
 * calls callback(3) whatever the index is.
 */
package app.habits;

// Passes the captured value to the callback.
public final class ValueCallbackAction implements functions.Function0 {
    public final int index;
    public final functions.Function1 callback;
    public final int value;

    public ValueCallbackAction(functions.Function1 callback, int value, int index) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                // Autoboxing turns the int into an Integer for the Function1 call.
                Integer d = value;
                callback.invoke(d);
                return kotlin.Unit.INSTANCE;

            case 1:
                Integer d2 = value;
                callback.invoke(d2);
                return kotlin.Unit.INSTANCE;

            default:
                Integer d3 = value;
                callback.invoke(d3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
