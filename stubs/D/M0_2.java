// Stand-in for the command block of Compose's TextFieldKeyInput.process (applies key command op to the
// prepared selection) under the scrambled name the app's files use; the stand-in's fields have no
// layout to move the cursor over, so commands leave the selection as it is.
package D;

public final class M0_2 implements kotlin.jvm.functions.Function1 {
    public final int op;
    public final N0_2 input;
    public final kotlin.jvm.internal.Ref.BooleanRef consumed;

    public M0_2(int op, N0_2 input, kotlin.jvm.internal.Ref.BooleanRef consumed) {
        this.op = op;
        this.input = input;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object preparedSelection) {
        return kotlin.Unit.INSTANCE;
    }
}
