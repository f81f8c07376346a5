/*
 * Marks com.example.game as paused by invoking the pause settings row's action with its unpaused
 * state. It then feeds the accessibility service a window-state-changed event for that package.
 * The next started activity must be PausedAppActivity, carrying the package name in its "package"
 * extra.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import app.evvibex.ui.PauseStore;
import app.model.AppInfo;
import app.settings.PackagePauseAction;
import com.quatedor.ftw.evvibex.PausedAppActivity;
import com.quatedor.ftw.helper.MyAccessibilityService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.ComposeUpdater;
import runtime.Flow;
import runtime.Marker;

/** An app chosen for pausing is covered by the paused screen when it comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class PauseAppTest {
    @Test
    public void openingPausedAppShowsPausedScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The same store supplies the action and, through getPackages, the current package list
        // that the action's state starts from.
        PauseStore store = new PauseStore(app);
        // What tapping an unpaused app's row in the pause settings does.
        new PackagePauseAction(false, store, new AppInfo("Game", null, "com.example.game", null, false,
                android.os.Process.myUserHandle()), null,
                (Flow) ComposeUpdater.mutableStateOf(store.getPackages(), Marker.structuralEquality),
                ComposeUpdater.mutableLongStateOf(0L)).invoke();

        // setupService creates the service and runs its start-up lifecycle, so
        // onAccessibilityEvent can be called on it directly.
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // Only the package name is set; the paused screen is expected from the package alone.
        event.setPackageName("com.example.game");
        service.onAccessibilityEvent(event);

        // Returns null if nothing was started, so assertNotNull gives a clear failure before the
        // class check.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PausedAppActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.example.game", started.getStringExtra("package"));
    }
}
