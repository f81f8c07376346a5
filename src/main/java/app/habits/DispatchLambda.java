/*
 * On each invoke, the two captured objects go to one of eight composables, chosen by index.
 * Indices 0 to 6 each map to one composable, and any other index opens the settings dialog. Each
 * case casts target and callback to the types its composable expects, so a lambda built with a
 * mismatched index and argument pair fails with a ClassCastException during composition. Every
 * call passes a fixed value through ComposeUpdater.updateChangedFlags rather than the changed
 * argument, and the method returns Unit.
 */
package app.habits;

import app.chat.ChatGptMessageUi;
import app.chat.ResponsePhase;
import app.chat.history.ChatHistoryMeta;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.ChatUiKt;
import app.usage.tracker.AppHelpers;

import java.util.Set;

// Composable content lambda: the index selects the composable that receives the two captured values.
public final class DispatchLambda implements functions.Function2 {
    public final int index;

    public final Object target;

    public final Object callback;

    /**
     * The first constructor argument is not stored; only index, target and callback are kept.
     */
    public DispatchLambda(int unused, int index, Object target, Object callback) {
        this.index = index;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int i = index;
        switch (i) {
            case 0:
                HabitEditorScreens.DaysSelector(
                        (Set) target,
                        (functions.Callback1) callback,
                        ((runtime.Composer) composer),
                        runtime.ComposeUpdater.updateChangedFlags(49));
                break;

            case 1:
                // This case and the default case cast the composer to M.p_2, while the others cast
                // it to runtime.Composer.
                HistoryScreens.LegendItem(
                        (DayStatus) target,
                        (String) callback,
                        ((M.p_2) composer),
                        runtime.ComposeUpdater.updateChangedFlags(55));
                break;

            case 2:
                // Row takes its arguments in a different order: the flags and the composer come
                // first, then the two captured functions.
                HabitSummaries.Row(
                        runtime.ComposeUpdater.updateChangedFlags(7),
                        ((runtime.Composer) composer),
                        (functions.Function0) target,
                        (functions.Function1) callback);
                break;

            case 3:
                ChatScreensKt.MessageBubble(
                        (ChatGptMessageUi) target,
                        (String) callback,
                        ((runtime.Composer) composer),
                        runtime.ComposeUpdater.updateChangedFlags(1));
                break;

            case 4:
                ChatScreensKt.TypingIndicator(
                        (ResponsePhase) target,
                        (String) callback,
                        ((runtime.Composer) composer),
                        runtime.ComposeUpdater.updateChangedFlags(1));
                break;

            case 5:
                ChatScreensKt.RotatingLabel((String) target, (uitext.TextStyle) callback, (runtime.Composer) composer, runtime.ComposeUpdater.updateChangedFlags(1));
                break;

            case 6:
                ChatUiKt.ConversationItem((ChatHistoryMeta) target, (functions.Function0) callback, (runtime.Composer) composer, runtime.ComposeUpdater.updateChangedFlags(1));
                break;

            default:
                // This is the fallback for any index outside 0 to 6, including negative values.
                AppHelpers.ShowSettingsDialog((g5.a_2) target, (g5.a_2) callback, (M.p_2) composer, runtime.ComposeUpdater.updateChangedFlags(7));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
