/*
 * Watches window changes and, for apps in the PauseStore package list, either schedules a recheck
 * or opens a paused-app screen. onAccessibilityEvent records the foreground package and cancels
 * any pending checkRunnable. Unless the package is ignored or is this app, it then calls
 * handlePackage. An Unlocked state posts checkRunnable on the main-thread handler just after the
 * unlock ends; any other state launches the createPausedAppIntent screen. onServiceConnected
 * registers actionReceiver for the PERFORM_GLOBAL_ACTION broadcast, and onUnbind unregisters it.
 */
package com.quatedor.ftw.helper;

import app.lambdas.ClickLambda;

import app.runnables.CheckRunnable;

import app.evvibex.ui.PauseState;
import app.evvibex.ui.PauseStore;
import app.evvibex.ui.Unlocked;

import app.launcher.search.SearchScreenKt;

import T1.i;
import T1.j;

import T4.m_2;

import app.receivers.PreferredChangeReceiver;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import app.habits2.NotificationHelper;

import java.util.Set;

public final class MyAccessibilityService extends AccessibilityService {
   /**
    * Windows from these packages are skipped entirely, so they neither change currentPackage nor
    * cancel a pending recheck.
    */
   public static final Set IGNORED_PACKAGES = m_2.K(new String[]{"com.android.systemui", "com.google.android.inputmethod.latin", "android"});
   public final PreferredChangeReceiver actionReceiver = new PreferredChangeReceiver(4, this);
   public final S4.m_2 pausedAppStore$delegate = i.i(new ClickLambda(24, this));
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final CheckRunnable checkRunnable = new CheckRunnable(20, this);
   public String currentPackage;

   public final void handlePackage(String packageName) {
      // Packages absent from the store are left alone.
      if (((PauseStore)this.pausedAppStore$delegate.getValue()).getPackages().contains(packageName)) {
         PauseState state = PauseStore.stateForNow((PauseStore)this.pausedAppStore$delegate.getValue(), packageName);
         if (state instanceof Unlocked) {
            long remaining = ((Unlocked)state).untilMillis - System.currentTimeMillis();
            long delay = remaining;
            if (remaining < 0L) {
               delay = 0L;
            }

            // The recheck fires 250 ms after the unlock expires, and an already expired unlock is
            // clamped to 0 + 250. For example, an untilMillis 10 000 ms ahead posts after 10 250
            // ms.
            delay += 250L;
            this.handler.postDelayed(this.checkRunnable, delay);
         } else {
            Object label;
            try {
               label = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0)).toString();
            } catch (Throwable e) {
               label = j.g(e);
            }
            // A label lookup failure is caught into label. When label holds an S4.j instance,
            // appName becomes null, so the intent is built without a name.
            String appName = (String) (label instanceof S4.j ? null : label);

            try {
               // Launch failures are printed and ignored, so event handling continues.
               this.startActivity(SearchScreenKt.createPausedAppIntent(this, packageName, appName, null, true));
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }
   }

   @Override
   public final void onAccessibilityEvent(AccessibilityEvent event) {
      // 32 is TYPE_WINDOW_STATE_CHANGED.
      if (event.getEventType() == 32) {
         CharSequence eventPackage = event.getPackageName();
         if (eventPackage != null) {
            String packageName = eventPackage.toString();
            if (packageName != null && !IGNORED_PACKAGES.contains(packageName)) {
               this.currentPackage = packageName;
               // Each counted window change cancels the pending recheck first, so only the latest
               // foreground app can have one scheduled.
               this.handler.removeCallbacks(this.checkRunnable);
               // Windows of this app's own package still update currentPackage but are never
               // passed to handlePackage.
               if (!packageName.equals(this.getPackageName())) {
                  this.handlePackage(packageName);
               }
            }
         }
      }

   }

   @Override
   public final void onInterrupt() {
   }

   @Override
   public final void onServiceConnected() {
      super.onServiceConnected();
      IntentFilter filter = new IntentFilter("com.quatedor.ftw.PERFORM_GLOBAL_ACTION");

      try {
         int sdkInt = Build.VERSION.SDK_INT;
         PreferredChangeReceiver receiver = this.actionReceiver;
         // On API 33 and up, registration goes through NotificationHelper.registerServiceReceiver;
         // older versions use plain registerReceiver.
         if (sdkInt >= 33) {
            NotificationHelper.registerServiceReceiver(this, receiver, filter);
         } else {
            this.registerReceiver(receiver, filter);
         }
      } catch (Exception e) {
         // A failed registration is printed and the method returns, leaving the service connected
         // without the receiver.
         e.printStackTrace();
         return;
      }

   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // 1 is START_STICKY.
      return 1;
   }

   @Override
   public final boolean onUnbind(Intent intent) {
      try {
         this.unregisterReceiver(this.actionReceiver);
      } catch (IllegalArgumentException e) {
         // The receiver was not registered.
      } catch (Exception e) {
         // Other failures are printed too, and super.onUnbind still runs afterwards.
         e.printStackTrace();
      }

      return super.onUnbind(intent);
   }
}
