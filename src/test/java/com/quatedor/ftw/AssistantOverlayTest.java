/*
 * Shows the path from the home screen to an assistant that offers typing. The app is set up as
 * onboarded, with chat and assistant on, overlay drawing allowed and its accessibility service
 * reported as enabled. The test resumes MainActivity, finds the AssistantOverlayService start
 * among the recorded service starts, creates that service itself and takes the EdgeTabView from
 * the window manager. A one-second press on the tab must start AssistantActivity, which is then
 * built from that very intent. With no speech recognition service registered, it must show the
 * typing hint.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import app.assistant.EdgeTabView;
import app.model.AppSettings;
import com.quatedor.ftw.assistant.AssistantActivity;
import com.quatedor.ftw.assistant.AssistantOverlayService;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import standin.compose.ComposeSemantics;

/**
 * With the assistant on, the home starts the assistant's tab over other apps, and holding the tab opens the assistant,
 * which offers typing when the device has no speech service.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantOverlayTest {
    @Test
    public void homeStartsTheTabAndHoldingItOpensTheAssistant() {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = new AppSettings(app);
        settings.setOnboardingComplete(true);
        settings.setChatGptEnabled(true);
        settings.setAssistantEnabled(true);
        ShadowSettings.setCanDrawOverlays(true);
        // The app's accessibility service, switched on in the device's accessibility settings.
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = app.getPackageName();
        resolve.serviceInfo.name = "com.quatedor.ftw.helper.MyAccessibilityService";
        AccessibilityServiceInfo accessibility = new AccessibilityServiceInfo();
        // AccessibilityServiceInfo keeps its ResolveInfo in the private mResolveInfo field with no
        // public setter, so reflection sets it; the enabled list then reports this app's package
        // and service class.
        ReflectionHelpers.setField(accessibility, "mResolveInfo", resolve);
        shadowOf(app.getSystemService(AccessibilityManager.class))
                .setEnabledAccessibilityServiceList(Collections.singletonList(accessibility));

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Skips any services started before the overlay; the loop ends at null if none of them is
        // the overlay.
        while (started != null && !AssistantOverlayService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertTrue("the home started no assistant overlay", started != null);
        // Android creates the foreground service it was asked for; its tab goes into the window manager.
        Robolectric.buildService(AssistantOverlayService.class, started).create().startCommand(0, 1);
        WindowManager windows = app.getSystemService(WindowManager.class);
        View tab = null;
        // The shadow window manager lists the views added through addView; if more than one
        // EdgeTabView is present, the last one is kept.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view instanceof EdgeTabView) tab = view;
        }
        assertTrue("no assistant tab on screen", tab != null);

        // Drains every activity start recorded so far, so the next one read after the touch can
        // only come from the tab.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // The user holds the tab.
        long down = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20f, 20f, 0));
        // Advances the paused main looper by one second between press and release, so callbacks
        // the tab posts with delays of up to a second run while it is still held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Keeps the same down time as the press, so the two events form one gesture lasting about
        // a second.
        tab.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20f, 20f, 0));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AssistantActivity.class.getName(), opened.getComponent().getClassName());

        // With no speech service on the device the assistant offers typing; the empty command field shows its hint.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // windowFocusChanged(true) gives the activity window focus, as a real launch would after
        // resume.
        AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class, opened).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(ComposeSemantics.texts(assistant)), ComposeSemantics.texts(assistant).contains("Type a command"));
    }
}
