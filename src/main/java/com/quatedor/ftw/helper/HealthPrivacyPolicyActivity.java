/*
 * Shows a one-line toast saying only the daily step count is read from Health Connect, then
 * finishes immediately without setting any layout.
 */
package com.quatedor.ftw.helper;

import android.app.Activity;
import android.os.Bundle;

import app.actions.DeviceHelper;

public final class HealthPrivacyPolicyActivity extends Activity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DeviceHelper.showToast(this, "FTW reads only your daily step count from Health Connect.");
      this.finish();
   }
}
