package app.flow;

import app.chat.ChatGptViewModel;
import app.chat.ConnectionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the sign-in store's version (auth.RemoteDataSource.state) for the chat view model:
 * kind 1 re-checks the ChatGPT account whenever the stored credentials change, so a sign-in or
 * sign-out made elsewhere shows on the chat screen.
 */
public final class SuspendStep implements FlowCollector<Object> {
    public final int kind;
    public final ChatGptViewModel viewModel;

    public SuspendStep(int kind, ChatGptViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // The emitted value is not read; each change of the store only triggers a re-check.
        return run(continuation);
    }

    /**
     * Other kinds do nothing and return Unit.
     */
    public Object run(Continuation continuation) {
        // A user who never turned the chat on keeps its disabled state.
        if (kind == 1 && (viewModel.settings.isSignedIn() || viewModel.uiState.getValue().accountState != ConnectionState.DISABLED)) {
            // Called for every emission, so repeated credential changes each start a new check.
            viewModel.startConnectionCheck();
        }
        return Unit.INSTANCE;
    }
}
