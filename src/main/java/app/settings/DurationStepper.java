/*
 * Advances one pause-duration setting to its next allowed value when invoked: variant 0 cycles the
 * wait minutes through PauseScreenKt.waitMinuteOptions, and any other variant cycles the open
 * minutes through openMinuteOptions. Each run starts from the pending value held in the flow, or
 * from the current minutes when none is pending. It writes either the applied value or a pending
 * value with its timestamp into the store's SharedPreferences. It then refreshes the IntHolder and
 * the flow from what was stored, so both show whether the change took effect at once.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.List;

import runtime.Flow;
import runtime.IntHolder;
import kotlin.Unit;
import app.chat.ui.FtwRootHelper;
import app.evvibex.ui.PauseStore;
import kotlin.jvm.functions.Function0;

public final class DurationStepper implements Function0 {
    public final int variant;
    public final PauseStore $store$inlined;
    public final Flow $pendingMinutes$delegate;
    public final IntHolder $minutes;

    public DurationStepper(PauseStore pauseStore, Flow flow, IntHolder intHolder, int i) {
        this.variant = i;
        this.$store$inlined = pauseStore;
        this.$pendingMinutes$delegate = flow;
        this.$minutes = intHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Flow flow = this.$pendingMinutes$delegate;
                Integer num = (Integer) flow.getValue();
                // A pending value takes priority, so repeated taps keep stepping from the last
                // requested value rather than from the one still in force.
                int intValue = num != null ? num.intValue() : this.$minutes.getIntValue();
                List list = PauseScreenKt.waitMinuteOptions;
                // If the value is not in the list, indexOf returns -1 and floorMod(0, size) picks
                // the first option. The list must be non-empty, since floorMod by zero throws.
                int indexOf = list.indexOf(Integer.valueOf(intValue));
                // step to the next option, wrapping around after the last one
                Number number = (Number) list.get(Math.floorMod(indexOf + 1, list.size()));
                PauseStore pauseStore = this.$store$inlined;
                long currentTimeMillis = System.currentTimeMillis();
                // The same timestamp goes to applyPendingChanges and isAnyPaused, and is stored
                // under pending_wait_at if the change is deferred.
                pauseStore.applyPendingChanges(currentTimeMillis);
                SharedPreferences sharedPreferences = pauseStore.prefs;
                int i = sharedPreferences.getInt("wait_minutes", 10);
                boolean isAnyPaused = pauseStore.isAnyPaused(currentTimeMillis);
                // A wait shorter than the current one, requested while any package is paused, is
                // stored as pending. Anything else is applied at once, clamped to 1..60, and
                // clears any pending entry. Example: current 10, next option 5, something paused:
                // pending_wait_minutes becomes 5 and wait_minutes stays 10.
                if (!(number.intValue() < i) || !isAnyPaused) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("wait_minutes", FtwRootHelper.clampInt(number.intValue(), 1, 60));
                    edit.apply();
                    SharedPreferences.Editor edit2 = sharedPreferences.edit();
                    edit2.remove("pending_wait_minutes").remove("pending_wait_at");
                    edit2.apply();
                } else {
                    SharedPreferences.Editor edit3 = sharedPreferences.edit();
                    edit3.putInt("pending_wait_minutes", number.intValue()).putLong("pending_wait_at", currentTimeMillis);
                    edit3.apply();
                }
                this.$minutes.setIntValue(sharedPreferences.getInt("wait_minutes", 10));
                flow.setValue(pauseStore.getPendingWaitMinutes());
                return Unit.INSTANCE;
            default:
                Flow flow2 = this.$pendingMinutes$delegate;
                Integer num2 = (Integer) flow2.getValue();
                int intValue2 = num2 != null ? num2.intValue() : this.$minutes.getIntValue();
                List list2 = PauseScreenKt.openMinuteOptions;
                int indexOf2 = list2.indexOf(Integer.valueOf(intValue2));
                Number number2 = (Number) list2.get(Math.floorMod(indexOf2 + 1, list2.size()));
                PauseStore pauseStore2 = this.$store$inlined;
                long currentTimeMillis2 = System.currentTimeMillis();
                pauseStore2.applyPendingChanges(currentTimeMillis2);
                SharedPreferences sharedPreferences2 = pauseStore2.prefs;
                int i2 = sharedPreferences2.getInt("open_minutes", 15);
                boolean isAnyPaused2 = pauseStore2.isAnyPaused(currentTimeMillis2);
                // The double negation reads as: new value greater than the current open minutes
                // and some package paused. Only then is the value deferred; otherwise it is
                // applied clamped to 1..240, with 15 as the default.
                if (!(!(number2.intValue() > i2) || !isAnyPaused2)) {
                    SharedPreferences.Editor edit4 = sharedPreferences2.edit();
                    edit4.putInt("pending_open_minutes", number2.intValue()).putLong("pending_open_at", currentTimeMillis2);
                    edit4.apply();
                } else {
                    SharedPreferences.Editor edit5 = sharedPreferences2.edit();
                    edit5.putInt("open_minutes", FtwRootHelper.clampInt(number2.intValue(), 1, 240));
                    edit5.apply();
                    SharedPreferences.Editor edit6 = sharedPreferences2.edit();
                    edit6.remove("pending_open_minutes").remove("pending_open_at");
                    edit6.apply();
                }
                this.$minutes.setIntValue(sharedPreferences2.getInt("open_minutes", 15));
                flow2.setValue(pauseStore2.getPendingOpenMinutes());
                return Unit.INSTANCE;
        }
    }
}
