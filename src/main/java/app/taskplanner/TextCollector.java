/*
 * Collects a stream of events into a shared StringBuilder, one event per emit call. Text deltas
 * are appended, a failure event raises an IOException, and other events are ignored.
 */
package app.taskplanner;

import java.io.IOException;

import app.codex.StreamEvent;
import app.codex.StreamEvent.Failed;
import app.codex.StreamEvent.TextDelta;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/** Appends streamed text to the builder; an error event ends the stream with an IOException. */
public final class TextCollector implements FlowCollector {
    /**
     * Selects a branch in emit; kind 0 and any other value take the same steps.
     */
    public final int kind;

    /**
     * Supplied by the caller and appended to in arrival order; it is not cleared here.
     */
    public final StringBuilder builder;

    public TextCollector(int kind, StringBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        try {
            switch (this.kind) {
                case 0: {
                    StreamEvent streamEvent = (StreamEvent) value;
                    if (streamEvent instanceof TextDelta) {
                        this.builder.append(((TextDelta) streamEvent).getDelta());
                    } else if (streamEvent instanceof Failed) {
                        throw new IOException(((Failed) streamEvent).getMessage());
                    }
                    // Returns Unit at once, so emit never suspends.
                    return Unit.INSTANCE;
                }
                default: {
                    StreamEvent streamEvent = (StreamEvent) value;
                    if (streamEvent instanceof TextDelta) {
                        this.builder.append(((TextDelta) streamEvent).getDelta());
                    } else if (streamEvent instanceof Failed) {
                        throw new IOException(((Failed) streamEvent).getMessage());
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // emit declares no checked exceptions, so rethrowUnchecked passes the IOException on
            // unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
