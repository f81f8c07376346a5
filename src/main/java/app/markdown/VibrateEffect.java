/*
 * Suspend lambda that plays DeviceHelper.vibrationPattern once on the device vibrator when the
 * captured state has a non-null pendingApproval. create copies the state and Context into a new
 * instance for each continuation, and invoke runs that copy's body at once and returns Unit.
 */
package app.markdown;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import app.actions.DeviceHelper;
import app.chat.ChatGptUiState;
import app.chat.ui.AppUtils;
import app.habits2.NotificationHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Vibrates when an approval is pending
public final class VibrateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatGptUiState state;
    public final Context context;

    public VibrateEffect(ChatGptUiState state, Context context, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VibrateEffect(state, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        VibrateEffect effect = (VibrateEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes through AppUtils.throwIfFailure before the state is read.
        AppUtils.throwIfFailure(obj);
        ChatGptUiState uiState = this.state;
        if (uiState.pendingApproval != null) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            // A SecurityException, which Android raises when the app lacks the VIBRATE permission,
            // is caught and dropped, so the effect still returns Unit.
            try {
                Vibrator vibrator = DeviceHelper.getVibrator(context);
                // A null vibrator skips the vibration without any error.
                if (vibrator != null) {
                    // API level 26 and later take a VibrationEffect that
                    // NotificationHelper.createVibrationEffect builds from the pattern. Older
                    // levels use the long-array overload.
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(NotificationHelper.createVibrationEffect(DeviceHelper.vibrationPattern));
                    } else {
                        // A repeat index of -1 plays the pattern once without looping.
                        vibrator.vibrate(DeviceHelper.vibrationPattern, -1);
                    }
                }
            } catch (SecurityException securityError) {
            }
        }
        return Unit.INSTANCE;
    }
}
