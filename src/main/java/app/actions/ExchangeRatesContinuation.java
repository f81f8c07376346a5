/*
 * Holds the saved state for a suspending doWork on ExchangeRatesWorker: on resume it stores the
 * result, sets the sign bit of label and calls doWork again with itself. The set bit tells doWork
 * to continue from label rather than start anew.
 */
package app.actions;

import com.quatedor.ftw.helper.ExchangeRatesWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeRatesContinuation extends ContinuationImpl {
    public Object result;
    public final ExchangeRatesWorker this$0;
    public int label;

    public ExchangeRatesContinuation(ExchangeRatesWorker exchangeRatesWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = exchangeRatesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
