/*
 * Keeps the locals of ReportGenerator.generateReport alive across suspension points. When resumed,
 * it stores the result and calls generateReport again with itself.
 */
package app.currency;

import app.report.ReportGenerator;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ReportMonth receiver;

    public Object value ;

    public List items ;

    public List results;

    public List pending;

    public List filtered;

    public List batches;

    public List rows;

    public List entries ;

    public Object input;

    public int resumeFlags;

    public final ReportGenerator suspendFunction;

    public SyncContinuation(ReportGenerator function, ContinuationImpl completion) {
        super(completion);
        this.suspendFunction = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the sign bit of resumeFlags, which generateReport can read to tell a resume from a
        // first call.
        this.resumeFlags |= Integer.MIN_VALUE;
        return suspendFunction.generateReport(null, this);
    }
}
