/*
 * A suspend lambda in its expanded form. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. The permission check may suspend: label records that it has started, and
 * the resumed call receives the check's Boolean as result. A true result saves and publishes the
 * steps flag, and a false one starts the permission activity.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import app.actions.HealthConnectHelper;
import app.model.AppSettings;
import com.quatedor.ftw.helper.HealthPermissionActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.Flow;

/**
 * The steps card's switch-on (StepsPermissionAction): with the Health Connect read permission
 * already granted, steps are switched on at once; otherwise HealthPermissionActivity asks for it and
 * switches them on when granted.
 */
public final class HealthPermissionFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AppSettings prefs;
    public final Flow stepsEnabled;
    /**
     * 0 before the permission check; 1 while it is pending, so a resumed call skips straight to
     * using its result.
     */
    public int label;

    public HealthPermissionFlow(Context context, AppSettings prefs, Flow stepsEnabled, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.prefs = prefs;
        this.stepsEnabled = stepsEnabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy shares the same context, prefs and flow.
        return new HealthPermissionFlow(context, prefs, stepsEnabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new copy, so label always starts at 0.
        return ((HealthPermissionFlow) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that, if the check suspends, the resumption takes the else
            // branch below.
            label = 1;
            result = HealthConnectHelper.INSTANCE.hasPermissions(context, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            // A failed check is rethrown here, so neither branch below runs.
            ResultKt.throwOnFailure(result);
        }
        // Unboxing assumes the check yields a non-null Boolean; null would throw
        // NullPointerException.
        if ((Boolean) result) {
            // The preference is written before the flow, so anything reacting to the flow already
            // sees the saved setting.
            prefs.setStepsEnabled(true);
            stepsEnabled.setValue(Boolean.TRUE);
        } else {
            // NEW_TASK lets the activity start from a context that is not an Activity, which
            // Android otherwise rejects.
            context.startActivity(new Intent(context, HealthPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
