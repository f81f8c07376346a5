/*
 * A composable lambda that draws either the countdown card (variant 0) or the chat history panel
 * (variant 1), depending on which constructor built it. It stores its arguments in shared untyped
 * fields and casts them back when invoke is called.
 */
package app.evvibex.ui;

import runtime.Composer;
import runtime.ComposeUpdater;

import app.chat.ChatHistoryUiState;
import app.chat.ui.ChatUiKt;
import app.chat.ui.CloseUtils;

import kotlin.Unit;

/**
 * Composable content for either the paused-app screen or the chat screen, chosen by {@code variant}.
 */
public final class PausedAppOverlay implements functions.Function2 {

    public final int variant;
    /**
     * The two variants share these fields with different types: packageName holds the package name
     * or the ChatHistoryUiState, content holds the store or the send callback, and enter holds the
     * app label or the voice-result callback; the casts in invoke must match these assignments.
     */
    public final Object packageName;
    public final Object content;
    public final Object enter;
    public final functions.Function0 firstCallback;
    public final functions.Function0 secondCallback;

    // paused-app screen
    public PausedAppOverlay(String packageName, PauseStore store, String appLabel, functions.Function0 onExit, functions.Function0 onWait, int i) {
        // Neither constructor uses its trailing int argument.
        this.variant = 0;
        this.packageName = packageName;
        this.content = store;
        this.enter = appLabel;
        this.firstCallback = onExit;
        this.secondCallback = onWait;
    }

    // chat screen
    public PausedAppOverlay(ChatHistoryUiState uiState, functions.Function1 onVoiceResult, functions.Function0 startVoiceInput, functions.Function1 onSendMessage, functions.Function0 onExit, int i) {
        this.variant = 1;
        this.packageName = uiState;
        this.enter = onVoiceResult;
        this.firstCallback = startVoiceInput;
        this.content = onSendMessage;
        this.secondCallback = onExit;
    }

    @Override
    public final Object invoke(Object _composer, Object $changed) {
        switch (variant) {
            case 0: {
                Composer $composer = (Composer) _composer;
                ((Integer) $changed).getClass();
                // $changed is only cast and checked through getClass, which throws if it is null
                // or not an Integer; the flags passed on are computed from the constant 1, not
                // from the caller.
                int $dirty = ComposeUpdater.updateChangedFlags(1);
                // Passes the stored label, store and package name in that order, followed by the
                // two callbacks.
                CloseUtils.CountdownCard((String) enter, (PauseStore) content, (String) packageName, firstCallback, secondCallback, $composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) _composer;
                ((Integer) $changed).getClass();
                int $dirty = ComposeUpdater.updateChangedFlags(1);
                // Casts back the chat fields set by the second constructor, so any change to those
                // assignments has to be made here too.
                ChatUiKt.ChatHistoryPanel((ChatHistoryUiState) packageName, (functions.Function1) enter, firstCallback, (functions.Function1) content, secondCallback, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }

}
