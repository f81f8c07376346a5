/*
 * Broadcast receiver that refreshes shared status holders on every broadcast it gets. Each call
 * rewrites the battery, network and storage status strings. When the intent is a battery change,
 * it also tracks the charging state. It then rebuilds the glance items from the current battery
 * level and time holders. All lookups use the stored appContext, not the context passed to
 * onReceive.
 */
package app.habits;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.actions.DeviceHelper;
import app.model.AppSettings;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StatusReceiver extends BroadcastReceiver {
   public final Context appContext;
   public final AppSettings settings;
   public final M.b0_2 primaryStatus;
   public final M.b0_2 networkStatus;
   public final M.b0_2 storageStatus;
   public final M.b0_2 charging;
   public final M.b0_2 chargeNotice;
   public final M.b0_2 batteryLevel;
   public final M.b0_2 timeMillis;
   public final M.b0_2 items;

   public StatusReceiver(Context appContext, AppSettings settings, M.b0_2 primaryStatus, M.b0_2 networkStatus, M.b0_2 storageStatus, M.b0_2 charging, M.b0_2 chargeNotice, M.b0_2 batteryLevel, M.b0_2 timeMillis, M.b0_2 items) {
      super();
      this.appContext = appContext;
      this.settings = settings;
      this.primaryStatus = primaryStatus;
      this.networkStatus = networkStatus;
      this.storageStatus = storageStatus;
      this.charging = charging;
      this.chargeNotice = chargeNotice;
      this.batteryLevel = batteryLevel;
      this.timeMillis = timeMillis;
      this.items = items;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // These three refreshes run for any intent, including a null one.
      String status = StatusHelper.batteryStatus(this.appContext, this.settings);
      this.primaryStatus.setValue(status);
      status = StatusHelper.networkStatus(this.appContext);
      this.networkStatus.setValue(status);
      status = StatusHelper.storageStatus(this.appContext);
      this.storageStatus.setValue(status);
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (Intrinsics.areEqual(action, "android.intent.action.BATTERY_CHANGED")) {
         // A missing status extra yields -1, which counts as not charging.
         int batteryStatus = intent.getIntExtra("status", -1);
         boolean isCharging;
         // 2 = charging, 5 = full
         if (batteryStatus != 2 && batteryStatus != 5) {
            isCharging = false;
         } else {
            isCharging = true;
         }

         // charging is read before it is overwritten. So chargeNotice is reset only on the change
         // from not charging to charging, not on every later charging broadcast.
         if (isCharging && !((Boolean)this.charging.getValue()).booleanValue()) {
            this.chargeNotice.setValue(false);
         }

         this.charging.setValue(isCharging);
      }

      // batteryLevel must hold a non-null number and timeMillis a Long. The list is rebuilt even
      // when the intent is not a battery change.
      ArrayList glanceItems = DeviceHelper.buildGlanceItems(this.appContext, ((Number)this.batteryLevel.getValue()).doubleValue(), (Long)this.timeMillis.getValue());
      this.items.setValue(glanceItems);
   }
}
