/*
 * Writes each incoming value into one M.b0_2 state and returns S4.p_2.a. The kind only decides the
 * cast: 5 means String, 8 and anything above it means List, and 0 to 4, 6 and 7 mean double. A
 * value of the wrong type throws ClassCastException before the state is touched.
 */
package app.settings;

public final class StateCollector implements u5.g_2 {
    public final int kind;
    public final M.b0_2 state;

    public StateCollector(M.b0_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object c(Object obj, W4.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // Any Number is widened. For example, an Integer 3 is stored as 3.0.
                this.state.setValue(((Number) obj).doubleValue());
                break;
            case 1:
                this.state.setValue(((Number) obj).doubleValue());
                break;
            case 2:
                this.state.setValue(((Number) obj).doubleValue());
                break;
            case 3:
                this.state.setValue(((Number) obj).doubleValue());
                break;
            case 4:
                this.state.setValue(((Number) obj).doubleValue());
                break;
            case 5:
                this.state.setValue((String) obj);
                break;
            case 6:
                this.state.setValue(((Number) obj).doubleValue());
                break;
            case 7:
                this.state.setValue(((Number) obj).doubleValue());
                break;
            case 8:
                this.state.setValue((java.util.List) obj);
                break;
            default:
                this.state.setValue((java.util.List) obj);
                break;
        }
        return S4.p_2.a;
    }
}
