/*
 * Coroutine frame for AssistantToolRunner.searchOnIo, holding the runner so a suspended search can
 * resume.
 */
package app.assistant;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssistantContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AssistantToolRunner host;

    public AssistantContinuation(AssistantToolRunner host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed; the null arguments make searchOnIo
        // continue from its saved state rather than from fresh input.
        this.state |= Integer.MIN_VALUE;
        return AssistantToolRunner.searchOnIo(this.host, null, null, null, this);
    }
}
