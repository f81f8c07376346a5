// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// s = androidx.room.Room.databaseBuilder; G, l, m, y = kotlin ranges and collections helpers;
// t, q = the app's FTW root functions findRootDirectory and createFile (app.chat.ui.FtwRootHelper)
// over the DocumentFile stand-in C1.DocumentFile.
package T1;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class G_2 {
    private G_2() {
    }

    public static app.invalidation.C_2 s(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new app.invalidation.C_2(context, klass, name);
    }

    /** until (kotlin.ranges.RangesKt) */
    public static m5.b_2 G(int start, int end) {
        return end <= Integer.MIN_VALUE ? new m5.d_2(1, 0, 1) : new m5.d_2(start, end - 1, 1);
    }

    /** coerceIn(float) (kotlin.ranges.RangesKt) */
    public static float l(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(int) (kotlin.ranges.RangesKt) */
    public static int m(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** listOf(element) (kotlin.collections.CollectionsKt) */
    public static java.util.List y(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static C1.DocumentFile t(Context context) {
        return C1.DocumentFile.of(app.chat.ui.FtwRootHelper.findRootDirectory(context));
    }

    public static C1.DocumentFile q(C1.DocumentFile folder, String mimeType, String name) {
        return C1.DocumentFile.of(app.chat.ui.FtwRootHelper.createFile(folder.file, mimeType, name));
    }

    /**
     * The task list's text field (value, onValueChange, modifier, placeholder, ..., onDone, focusRequester,
     * onFocusChanged): a single-line text field; typing hands the text to onValueChange, the keyboard's Done runs onDone.
     */
    public static void e(String value, g5.c_2 onValueChange, androidx.compose.ui.Modifier modifier, String placeholder, int keyboardType,
            int imeAction, boolean readOnly, int maxLength, g5.a_2 onDone, d0.o_2 focusRequester, g5.c_2 onFocusChanged,
            standin.compose.ComposerImpl composer, int changed, int defaults) {
        androidx.compose.ui.Modifier base = modifier == null ? standin.compose.EmptyModifier.get() : modifier;
        if (focusRequester != null) {
            base = standin.compose.Focus.focusRequester(base, focusRequester);
        }
        if (onFocusChanged != null) {
            base = standin.compose.Focus.onFocusChanged(base, onFocusChanged);
        }
        // The placeholder shows while the field is empty; the keyboard's Done runs onDone.
        kotlin.jvm.functions.Function3 decoration = (inner, c, ch) -> {
            if (value.isEmpty() && placeholder != null) {
                standin.compose.Texts.text(composer, androidx.compose.ui.Modifier.Companion, placeholder);
            }
            return ((kotlin.jvm.functions.Function2) inner).invoke(c, 0);
        };
        standin.compose.KeyboardActionsImpl actions = onDone == null ? null
                : new standin.compose.KeyboardActionsImpl(scope -> onDone.b(), null, null, null, null, null);
        standin.compose.TextFields.basicTextField(composer, value, onValueChange, base, true, readOnly, null, actions, true, decoration);
    }

    /** A Boolean state's value setter (the delegated-property setter of a MutableState<Boolean>). */
    public static void b(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
