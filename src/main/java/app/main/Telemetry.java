package app.main;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model's event log (AppDrawerViewModel.telemetry): the settings screens record a named
 * event once, such as "KEYBOARD" when the keyboard is first enabled. Events are kept in order for
 * this process and written to the log; nothing leaves the device.
 */
public final class Telemetry {
    /**
     * Events keep call order and repeats. logEvent has no once-only check, so that rule lies with
     * the callers.
     */
    public final List<String> events = new ArrayList<>();

    public void logEvent(String name) {
        events.add(name);
        Log.i("Telemetry", name);
    }
}
