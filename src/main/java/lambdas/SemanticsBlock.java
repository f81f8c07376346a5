package lambdas;

/**
 * Semantics block of CloseUtils.Caption's clearAndSetSemantics: it sets nothing, so the caption's
 * own semantics are cleared (kind is the merged lambda's case).
 */
public final class SemanticsBlock implements functions.Callback {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Any property set here would become the caption's only semantics.
        return kotlin.Unit.INSTANCE;
    }
}
