/*
 * Foreground service that puts a small EdgeTabView in an overlay window while the assistant
 * setting is on. onStartCommand posts the required notification, then either shows the tab or, if
 * the assistant was switched off, launches a coroutine and returns without showing it. The tab's
 * touch listener and click listener work on the service's shared fields: marker, markerJob and the
 * static flags. startMarkerJob restarts the idle countdown. removeOverlay and onDestroy tear
 * everything down in reverse order.
 */
package com.quatedor.ftw.assistant;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import app.assistant.EdgeTabView;
import app.assistant.OverlayServiceCoroutine;
import app.assistant.OverlayServiceProvider;
import app.assistant.OverlayTouchListener;
import app.chat.ui.OverlayUtils;
import app.main.OverlayClickListener;
import app.model.AppSettings;
import coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The assistant's floating tab: a 48dp EdgeTabView drawn over other apps while the assistant is
 * on. A tap opens the assistant, a drag moves the tab (its side and height are saved), and after
 * three idle seconds it shrinks to an edge tab. Started by OverlayUtils.startAssistantOverlay.
 */
public final class AssistantOverlayService extends Service {
    /**
     * Notification channel id; the channel is created at minimum importance.
     */
    private static final String CHANNEL = "assistant_overlay";

    /** The service is running. */
    public static boolean isRunning;
    /** Its tab is on screen. */
    public static boolean isActive;
    /** The assistant sheet (AssistantActivity) is showing, so the tab stays in its full form. */
    public static boolean overlayVisible;

    /**
     * A SupervisorJob keeps one failed coroutine from cancelling the others. Main is used because
     * the coroutines touch the view.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final Lazy windowManager = LazyKt.lazy(new OverlayServiceProvider(this, 2));
    private final Lazy settings = LazyKt.lazy(new OverlayServiceProvider(this, 0));
    /**
     * Non-null exactly while the tab view is attached to the window manager.
     */
    public EdgeTabView marker;
    public Job markerJob;

    public AppSettings getSettings() {
        return (AppSettings) settings.getValue();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Assistant", NotificationManager.IMPORTANCE_MIN));
        // A service started in the foreground must call startForeground soon after each start.
        // Recreating the channel with the same id on later starts is allowed.
        startForeground(1, new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setContentTitle("FTW assistant")
                .build());
        // Turned off since it was started: the package list is refreshed, then the service stops.
        if (!OverlayUtils.isAssistantEnabled(this)) {
            BuildersKt.launch(scope, null, null, new OverlayServiceCoroutine(this, 1, null), 3);
            // Not sticky, so the system does not restart a service that has been switched off.
            return START_NOT_STICKY;
        }
        showOverlay();
        // Sticky, so after the process is killed the system restarts the service and the tab is
        // shown again.
        return START_STICKY;
    }

    private void showOverlay() {
        // Repeated start commands reach here, and this check stops a second tab from being added.
        if (marker != null) {
            return;
        }
        // Without the draw-over-apps permission, addView would fail, so the service stops instead.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }
        // 48dp in pixels; at density 2.75 that is 132.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        EdgeTabView view = new EdgeTabView(this);
        boolean onLeft = getSettings().isAssistantOnLeft();
        int heightPercent = getSettings().prefs.getInt("ASSISTANT_HEIGHT_PERCENT", 30);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        // The right-edge x is the screen width minus the tab size.
        params.x = onLeft ? 0 : maxMarkerX(size);
        // The saved height is a percentage of the usable range. With a 2400px screen, a 132px tab
        // and 30%, y = 2268 * 30 / 100 = 680. Multiplying before dividing keeps integer precision.
        params.y = maxMarkerY(size) * heightPercent / 100;
        view.setOnLeft(onLeft);
        // The Ref holders give the listener mutable state that lasts across touch events. The
        // touch slop is the distance a finger may move before the gesture stops being a tap.
        view.setOnTouchListener(new OverlayTouchListener(new Ref.FloatRef(), new Ref.FloatRef(), new Ref.IntRef(), params,
                new Ref.IntRef(), new Ref.BooleanRef(), this, view, ViewConfiguration.get(this).getScaledTouchSlop(), size));
        view.setOnClickListener(new OverlayClickListener(this, 1, view));
        ((WindowManager) windowManager.getValue()).addView(view, params);
        // Set only after addView succeeds, so removeOverlay never removes a view that was not
        // added.
        marker = view;
        isActive = true;
        startMarkerJob();
    }

    /** Restarts the three-second wait after which the tab shrinks to the edge. */
    public void startMarkerJob() {
        // Cancelling the previous countdown means only one timer runs, so each call gives the tab
        // a full new wait.
        if (markerJob != null) {
            markerJob.cancel(null);
        }
        markerJob = BuildersKt.launch(scope, null, null, new OverlayServiceCoroutine(this, 0, null), 3);
    }

    public int maxMarkerX(int size) {
        // Clamped at 0 for displays smaller than the tab.
        return Math.max(0, getResources().getDisplayMetrics().widthPixels - size);
    }

    public int maxMarkerY(int size) {
        return Math.max(0, getResources().getDisplayMetrics().heightPixels - size);
    }

    public void removeOverlay() {
        EdgeTabView view = marker;
        if (view == null) {
            return;
        }
        // Cleared before removal, so a second call returns early.
        marker = null;
        isActive = false;
        // removeView throws when the view is no longer attached; that case is ignored.
        try {
            ((WindowManager) windowManager.getValue()).removeView(view);
        } catch (RuntimeException e) {
            // Already gone with its window.
        }
    }

    @Override
    public void onDestroy() {
        // The countdown and the view go first. Cancelling the scope then also stops any coroutine
        // launched from onStartCommand.
        if (markerJob != null) {
            markerJob.cancel(null);
        }
        removeOverlay();
        CoroutineScopeKt.cancel(scope, null);
        isRunning = false;
        super.onDestroy();
    }
}
