/*
 * Two callbacks in one class, chosen by constructor. The Context constructor sets mode 0, a
 * DisposableEffect body. It registers a ShakeSensorListener and returns a DisposeEffect built from
 * the manager and listener; when it can't register, it clears the tilted flag instead. The other
 * constructor sets mode 1. That mode handles an entry by setting both boolean refs to true and
 * then passing the entry to third.n.
 */
package app.habits;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.compose.runtime.DisposableEffectScope;
import app.chat.stream.DisposeEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SensorEffect implements Function1 {
   public final int mode;
   /**
    * Fields are typed Object because their meaning depends on mode; each branch casts them back to
    * the types its constructor took.
    */
   public final Object first;
   public final boolean enabled;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public SensorEffect(Ref.BooleanRef first, Ref.BooleanRef second, v2.e_2 third, boolean enabled, T4.l_2 fourth) {
      this.mode = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.enabled = enabled;
      this.fourth = fourth;
   }

   public SensorEffect(Context first, boolean enabled, M.b0_2 second, M.b0_2 third, M.b0_2 fourth) {
      this.mode = 0;
      this.first = first;
      this.enabled = enabled;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
         case 0:
            Intrinsics.checkNotNullParameter((DisposableEffectScope)value, "$this$DisposableEffect");
            Object service = ((Context)this.first).getSystemService("sensor");
            SensorManager manager;
            if (service instanceof SensorManager) {
               manager = (SensorManager)service;
            } else {
               manager = null;
            }

            Sensor sensor;
            if (manager != null) {
               // With no SensorManager there is no sensor, so the null check below also rules out
               // a null manager.
               sensor = manager.getDefaultSensor(1);
            } else {
               sensor = null;
            }

            // Registration needs all three: the enabled flag, a true value in second, and a sensor
            // of the requested type.
            if (this.enabled && ((Boolean)((M.b0_2)this.second).getValue()).booleanValue() && sensor != null) {
               ShakeSensorListener listener = new ShakeSensorListener((M.b0_2)this.third, (M.b0_2)this.fourth);
               manager.registerListener(listener, sensor, 2);
               return new DisposeEffect(manager, 4, listener);
            } else {
               ((M.b0_2)this.third).setValue(false);
               return new EmptyCallback();
            }
         default:
            s2.h_2 entry = (s2.h_2)value;
            Intrinsics.checkNotNullParameter(entry, "entry");
            ((Ref.BooleanRef)this.first).element = true;
            ((Ref.BooleanRef)this.second).element = true;
            ((v2.e_2)this.third).n(entry, this.enabled, (T4.l_2)this.fourth);
            return Unit.INSTANCE;
      }
   }
}
