package app.settings;

import android.content.Context;

import app.currency.MonthlyReportJob;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Settings' "monthly report" job: writes last month's spending report and posts the notification
 * that opens it, as the monthly alarm does.
 */
public final class ShowMonthlyReportTask implements Function2<Object, Continuation<Object>, Object> {
    public final Context context;

    /**
     * completion is not kept; building the job needs only the context.
     */
    public ShowMonthlyReportTask(Context context, Continuation<?> completion) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // Each run builds a new job and returns whatever its run gives, including the suspension
        // marker.
        return new MonthlyReportJob(context, null, null).run(continuation);
    }
}
