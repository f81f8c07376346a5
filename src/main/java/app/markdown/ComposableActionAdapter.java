/*
 * Holds the arguments for ChatScreensKt.ChatInputBar and, when invoked with a Composer and an
 * Integer, calls it with the two strings, showIcon, callback and the three Function0 values in
 * that order.
 */
package app.markdown;

import M.d_2;
import androidx.compose.runtime.Composer;
import app.chat.ui.ChatScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionAdapter implements Function2 {
    public final String title, subtitle;
    public final boolean showIcon;
    public final Function1 callback;
    /**
     * All three are Function0, so swapping two of them still compiles but sends each one to a
     * different slot of ChatInputBar.
     */
    public final Function0 onFirst, onSecond, onThird;
    public final int flags;

    public ComposableActionAdapter(
            String title,
            String subtitle,
            boolean showIcon,
            Function1 callback,
            Function0 onFirst,
            Function0 onSecond,
            Function0 onThird,
            int flags
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.showIcon = showIcon;
        this.callback = callback;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.flags = flags;
    }

    /**
     * obj2 must be a non-null Integer, since unboxing it throws otherwise. Always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // `flags | 1` always sets the lowest bit, so 4 becomes 5 and 5 stays 5.
        int y = d_2.Y(flags | 1);
        ChatScreensKt.ChatInputBar(
                title,
                subtitle,
                showIcon,
                callback,
                onFirst,
                onSecond,
                onThird
        );
        return Unit.INSTANCE;
    }
}
