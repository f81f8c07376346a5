/*
 * Requests Health Connect permissions when the activity is first created, and otherwise closes
 * with a toast. The launcher is built in the constructor from the Health Connect package name and
 * ResultHandler variant 11. onCreate does nothing when restoring from saved state, so the request
 * is not repeated after recreation. If Health Connect is unavailable, or launching the request
 * throws, the activity shows the status or error message and finishes.
 */
package com.quatedor.ftw.helper;

import app.actions.DeviceHelper;
import app.actions.HealthConnectHelper;

import app.filter.ResultHandler;

import L1.a_2;

import S4.k_2;
import S4.p_2;

import T1.j;

import android.os.Bundle;
import android.util.Log;

import b.l_2;

import e.h_2;

public final class HealthPermissionActivity extends l_2 {
   public static final int COMPANION;
   public final h_2 permissionLauncher;

   static {
      COMPANION = 0;
   }

   public HealthPermissionActivity() {
      this.permissionLauncher = (h_2) m(new a_2("com.google.android.apps.healthdata", 0), new ResultHandler(11, this));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState != null) {
         return;
      }
      String status = HealthConnectHelper.getAvailabilityMessage(this);
      Log.i("HealthPerm", "sdk status: ".concat(status));
      if (!HealthConnectHelper.isHealthConnectAvailable(this)) {
         DeviceHelper.showToast(this, "Health Connect: ".concat(status));
         this.finish();
      } else {
         Object result;
         try {
            // Any throwable from launching is captured into result. When one comes back out of it,
            // the activity logs it, shows its message and finishes; a successful launch leaves the
            // activity open for the reply.
            this.permissionLauncher.a(HealthConnectHelper.requiredPermissions);
            result = p_2.a;
         } catch (Throwable e) {
            result = j.g(e);
         }
         Throwable throwable = k_2.a(result);
         if (throwable != null) {
            Log.e("HealthPerm", "launch failed", throwable);
            DeviceHelper.showToast(this, "Could not request HC permission: " + throwable.getMessage());
            this.finish();
         }
      }

   }
}
