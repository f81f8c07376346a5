/*
 * Turns sensor readings into two state values: whether the device is held sideways, and which way.
 * Only the first two entries of each reading are used, so each reading must have at least two.
 */
package app.habits;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeSensorListener implements SensorEventListener {
   public final M.b0_2 tiltedFlag;
   public final M.b0_2 tiltDirection;

   public ShakeSensorListener(M.b0_2 tiltedFlag, M.b0_2 tiltDirection) {
      this.tiltedFlag = tiltedFlag;
      this.tiltDirection = tiltDirection;
   }

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      float[] values = event.values;
      float x = values[0];
      float y = values[1];
      // sideways tilt wins only when it clearly dominates the vertical axis
      if (Math.abs(x) > Math.abs(y) + 2.0F && Math.abs(x) > 4.0F) {
         this.tiltedFlag.setValue(true);
         M.b0_2 direction = this.tiltDirection;
         boolean positive;
         if (x > 0.0F) {
            positive = true;
         } else {
            positive = false;
         }

         direction.setValue(positive);
      } else {
         // Example: x=5, y=1 sets tilted with a positive direction. x=5, y=4 meets neither rule (5
         // > 6 and 4 > 7 both fail) and changes nothing. y=6, x=1 clears tilted but leaves the
         // direction as it was.
         if (Math.abs(y) > Math.abs(x) + 2.0F && Math.abs(y) > 4.0F) {
            this.tiltedFlag.setValue(false);
         }

      }
   }
}
