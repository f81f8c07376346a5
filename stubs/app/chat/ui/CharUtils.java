// Stand-in for kotlin.text.CharsKt (isWhitespace) under the made-up name app.chat.ui.CharUtils;
// readText (also readAll) = kotlin.io.TextStreamsKt.readText.
// InnerDragOverlay = activity-compose's BackHandler(enabled, onBack).
// checkElementIndex, checkPositionIndexes, positionIndexMessage = Guava's Preconditions (index checks of the immutable lists).
package app.chat.ui;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static String readAll(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /**
     * activity-compose's BackHandler(enabled, onBack): while it stays composed, its callback is on
     * the composition's OnBackPressedDispatcher; while enabled, a back press runs the latest onBack.
     */
    public static void InnerDragOverlay(boolean enabled, g5.a_2 onBack, M.p_2 composer, int changed) {
        androidx.compose.runtime.State currentOnBack = (androidx.compose.runtime.State) standin.compose.RuntimeFunctions.rememberUpdatedState(onBack, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == standin.compose.Marker.EMPTY) {
            remembered = new app.backhandler.BackState(currentOnBack);
            composer.updateRememberedValue(remembered);
        }
        app.backhandler.BackState callback = (app.backhandler.BackState) remembered;
        callback.setEnabled(enabled);
        app.backpress.BackDispatcherOwner owner = (app.backpress.BackDispatcherOwner) composer.consume(standin.compose.PlatformLocals.BACK_DISPATCHER_OWNER);
        if (owner == null) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        }
        androidx.activity.OnBackPressedDispatcher dispatcher = owner.getBackDispatcher().dispatcher;
        standin.compose.RuntimeFunctions.disposableEffect(dispatcher, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            // Registers without a lifecycle owner, unlike activity-compose, which passes the
            // LocalLifecycleOwner so the callback counts only while that lifecycle is started.
            dispatcher.addCallback(callback);
            return (androidx.compose.runtime.DisposableEffectResult) callback::remove;
        }, composer);
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            // A negative size with a non-negative index ends up here as an
            // IndexOutOfBoundsException, whereas Guava throws IllegalArgumentException for a
            // negative size.
            String message = index < 0 ? "index (" + index + ") must not be negative"
                    : size < 0 ? "negative size: " + size
                    : "index (" + index + ") must be less than size (" + size + ")";
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    public static String positionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message = start < 0 || start > size ? positionIndexMessage(start, size, "start index")
                    : end < 0 || end > size ? positionIndexMessage(end, size, "end index")
                    : "end index (" + end + ") must not be less than start index (" + start + ")";
            throw new IndexOutOfBoundsException(message);
        }
    }
}
