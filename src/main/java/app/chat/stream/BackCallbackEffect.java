package app.chat.stream;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import app.backhandler.BackState;
import app.backpress.BackDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect of SetupSettings.backHandler: registers the back callback with the
 * dispatcher for the lifecycle owner, and removes it when the effect is disposed.
 */
public final class BackCallbackEffect implements Function1 {
    public final BackDispatcher dispatcher;
    public final LifecycleOwner lifecycleOwner;
    public final BackState backState;
    public final int kind;

    public BackCallbackEffect(BackDispatcher dispatcher, LifecycleOwner lifecycleOwner, BackState backState, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.backState = backState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Every start of the effect adds the callback, and the result returned below removes it.
        // Without that pairing, the callback would stay registered after the effect leaves.
        dispatcher.addCallback(lifecycleOwner, backState);
        // This removes the same backState that was added, so a restarted effect does not stack
        // callbacks.
        DisposableEffectResult result = backState::remove;
        return result;
    }
}
