/*
 * Continuation for ReportGenerator.generateAt. It keeps only the receiver between suspensions,
 * stores the resume result, sets the sign bit of resumeFlags and calls generateAt again with
 * itself.
 */
package app.currency;

import app.report.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ReportMonth receiver;

    public Object input;

    public int resumeFlags;

    public final ReportGenerator suspendFunction;

    public TimedContinuation(ReportGenerator function, ContinuationImpl completion) {
        super(completion);
        this.suspendFunction = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return suspendFunction.generateAt(0L, this);
    }
}
