/*
 * Effect setup that creates a StatusReceiver from the context, the settings and eight state
 * holders. It registers the receiver on the context for three broadcast actions and returns a
 * DisposeEffect holding the effect scope, the context and the receiver. The states are only passed
 * through to the receiver here.
 */
package app.habits;

import android.content.Context;
import android.content.IntentFilter;
import app.chat.stream.DisposeEffect;
import app.model.AppSettings;

public final class TimeChangeReceiverEffect implements g5.c_2 {
    public final Context context;
    public final AppSettings prefs;
    public final M.b0_2 timeState;
    public final M.b0_2 batteryState;
    public final M.b0_2 alarmState;
    public final M.b0_2 dateState;
    public final M.b0_2 chargingState;
    public final M.b0_2 nextAlarmState;
    public final M.b0_2 clockTextState;
    public final M.b0_2 batteryTextState;

    public TimeChangeReceiverEffect(Context context, AppSettings appSettings, M.b0_2 flow, M.b0_2 flow2, M.b0_2 flow3, M.b0_2 flow4, M.b0_2 flow5, M.b0_2 flow6, M.b0_2 flow7, M.b0_2 flow8) {
        this.context = context;
        this.prefs = appSettings;
        this.timeState = flow;
        this.batteryState = flow2;
        this.alarmState = flow3;
        this.dateState = flow4;
        this.chargingState = flow5;
        this.nextAlarmState = flow6;
        this.clockTextState = flow7;
        this.batteryTextState = flow8;
    }

    @Override
    public final Object k(Object obj) {
        M.H_2 effectScope = (M.H_2) obj;
        h5.i.e(effectScope, "$this$DisposableEffect");
        final StatusReceiver statusReceiver = new StatusReceiver(this.context, this.prefs, this.timeState, this.batteryState, this.alarmState, this.dateState, this.chargingState, this.nextAlarmState, this.clockTextState, this.batteryTextState);
        // TIME_TICK and BATTERY_CHANGED reach only receivers registered in code, as done here.
        // BATTERY_CHANGED is sticky, so registering also delivers its last value at once.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
        intentFilter.addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED");
        Context context = this.context;
        // Each run of the effect creates and registers a separate receiver, and the call passes no
        // flags argument.
        context.registerReceiver(statusReceiver, intentFilter);
        // The DisposeEffect gets the same context and receiver that were used to register.
        return new DisposeEffect(effectScope, context, statusReceiver);
    }
}
