/*
 * Starts an IndexRefreshTask in the background after the device boots. The intent action is tested
 * against BOOT_COMPLETED and LOCKED_BOOT_COMPLETED. On a match, goAsync keeps the broadcast open
 * past onReceive, and its PendingResult is handed to the task launched through z_2.v.
 */
package com.quatedor.ftw.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.actions.IndexRefreshTask;

import h5.i;

import app.concurrency.G_2;
import app.concurrency.z_2;

public final class BootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      Context appContext;
      // A null context, or one without an application context, makes the receiver do nothing.
      if (context != null && (appContext = context.getApplicationContext()) != null) {
         if (i.a(intent != null ? intent.getAction() : null, "android.intent.action.BOOT_COMPLETED") || i.a(intent != null ? intent.getAction() : null, "android.intent.action.LOCKED_BOOT_COMPLETED")) {
            PendingResult pendingResult = this.goAsync();
            z_2.v(z_2.a(G_2.b), null, null, new IndexRefreshTask(appContext, pendingResult, null), 3);
         }
      }

   }
}
