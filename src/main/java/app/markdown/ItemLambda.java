/*
 * Defers a call that takes the stored label to a later composer invocation. Kind 0 calls
 * ChatScreensKt.SetupSettings with the label. Any other kind calls ChatHeaderKt.ChatHeader with
 * the label, the composer, and the flags with bit 0 set and passed through M.d_2.Y.
 */
package app.markdown;

import app.ui.ChatHeaderKt;
import app.chat.ui.ChatScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final int kind;
    public final String label;
    public final int flags;

    /**
     * The first int is the flags and the second is kind, which is the reverse of the field order.
     */
    public ItemLambda(int i, int i2, String str) {
        this.kind = i2;
        this.label = str;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int i2 = this.flags;
                String str = this.label;
                int updateChangedFlags = M.d_2.Y(i2 | 1);
                ChatScreensKt.SetupSettings(str);
                return Unit.INSTANCE;
            default:
                int i3 = this.flags;
                String str2 = this.label;
                int updateChangedFlags2 = M.d_2.Y(i3 | 1);
                ChatHeaderKt.ChatHeader(str2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
