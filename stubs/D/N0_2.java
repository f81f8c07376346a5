// Stand-in for Compose's TextFieldKeyInput under the scrambled name the app's files use: a the field
// state, c its value, d whether it is editable, f the preparedSelection state, g the offset mapping,
// h the undo manager (e: forceNextSnapshot), i the dead-key combiner (a: the pending accent), j the key
// mapping, k onValueChange; a(commands) applies edit commands.
package D;

import java.util.List;

public class N0_2 {
    public final t0_2 a;
    public M0.y_2 c;
    public final boolean d;
    public final Slot f = new Slot();
    public final Object g;
    public Undo h;
    public final DeadKeys i = new DeadKeys();
    public final KeyMapping j;
    public final kotlin.jvm.functions.Function1 k;

    public N0_2(t0_2 state, M0.y_2 value, boolean editable, Object offsetMapping, KeyMapping keyMapping, kotlin.jvm.functions.Function1 onValueChange) {
        this.a = state;
        this.c = value;
        this.d = editable;
        this.g = offsetMapping;
        this.j = keyMapping;
        this.k = onValueChange;
    }

    /** apply: commits typed text at the selection and hands the new value on. */
    public void a(List commands) {
        for (Object command : commands) {
            if (command instanceof M0.a_2) {
                String text = c.getText();
                int start = (int) (c.b >>> 32);
                int end = (int) c.b;
                int from = Math.min(start, end);
                int to = Math.max(start, end);
                String committed = ((M0.a_2) command).text;
                String next = text.substring(0, from) + committed + text.substring(to);
                long cursor = standin.compose.Packed.ints(from + committed.length(), from + committed.length());
                c = new M0.y_2(0, cursor, next);
                k.invoke(c);
            }
        }
    }

    public static final class Slot {
        public Object a;
    }

    public static final class Undo {
        public boolean e;
    }

    public static final class DeadKeys {
        public Integer a;
    }

    /** KeyMapping: a(event) the command of a key event (0 for none). */
    public interface KeyMapping {
        int a(android.view.KeyEvent event);
    }
}
