/*
 * Runs as a coroutine body that may ask for more chat history. If loadState.canLoadMore is true,
 * it reads the list from pagingSource.g().j and takes an element through T4.o_2.k0. It calls
 * onLoadMore when that element's field a is at least the size of loadState.items minus three. A
 * null element does nothing.
 */
package app.markdown;

import java.util.List;

import app.chat.ChatHistoryUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadMoreContinuation extends Y4.i implements Function2 {

    public final ChatHistoryUiState loadState;
    public final y.t_2 pagingSource;
    public final Function0 onLoadMore;

    public LoadMoreContinuation(
            ChatHistoryUiState loadState,
            y.t_2 pagingSource,
            Function0 onLoadMore,
            Continuation continuation
    ) {
        super(2, continuation);
        this.loadState = loadState;
        this.pagingSource = pagingSource;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new LoadMoreContinuation(loadState, pagingSource, onLoadMore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a copy through a() and runs p() on it at once with Unit.
        CoroutineScope scope = (CoroutineScope) obj;
        ((LoadMoreContinuation) a((Continuation) obj2, scope)).p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object p(Object result) {
        T1.j.y(result);

        ChatHistoryUiState state = loadState;

        if (state.canLoadMore) {
            List items = (List) pagingSource.g().j;

            y.m_2 lastItem = (y.m_2) T4.o_2.k0(items);

            if (lastItem != null) {
                // With 20 items the threshold is 17, so a = 17 calls onLoadMore and a = 16 does
                // not. With fewer than 3 items, any a of zero or more triggers the call.
                int thresholdIndex = state.items.size() - 3;

                if (lastItem.a >= thresholdIndex) {
                    onLoadMore.invoke();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
