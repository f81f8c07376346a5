// Stand-in for Compose's TextFieldPreparedSelection (the selection a key command edits) under the
// scrambled name the app's files use: f_2 the packed selection, g the text.
package H;

public class o0_2 {
    public final M0.y_2 value;
    public final Object offsetMapping;
    public final Object layoutResult;
    public final Object state;
    public long f_2;
    public G0.f g;

    public o0_2(M0.y_2 value, Object offsetMapping, Object layoutResult, Object state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.f_2 = value.b;
        this.g = (G0.f) value.a;
    }
}
