/*
 * Runs one device or settings action, chosen by mode, whether called through invoke or b. Modes 0
 * to 2 expand the status bar. Mode 3 opens a settings screen from one of two named components.
 * Modes 4 and 5 open accessibility settings. Any other mode recreates the context if it is an
 * Activity.
 */
package app.habits;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.actions.DeviceHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentAction implements Function0, g5.a_2 {
   public final int mode;
   public final Context context;

   public IntentAction(Context context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   // (settingsweb) ScreenRouter takes it as a g5.a_2 (Function0 under its scrambled name).
   @Override
   public final Object b() {
      return invoke();
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
         case 0:
            DeviceHelper.expandStatusBar(this.context);
            return Unit.INSTANCE;
         case 1:
            DeviceHelper.expandStatusBar(this.context);
            return Unit.INSTANCE;
         case 2:
            DeviceHelper.expandStatusBar(this.context);
            return Unit.INSTANCE;
         case 3: {
            Context context = this.context;
            // One Intent is reused. setClassName in the fallback replaces the first component, so
            // the second attempt carries only the new target.
            Intent intent = new Intent();

            try {
               intent.setClassName("com.google.android.apps.wellbeing", "com.google.android.apps.wellbeing.settings.TopLevelSettingsActivity");
               // Any exception from startActivity moves on to the second component. A failure
               // there is swallowed, so the call still returns Unit with nothing opened.
               context.startActivity(intent);
            } catch (Exception e) {
               // fall back to the Samsung wellbeing app
               try {
                  intent.setClassName("com.samsung.android.forest", "com.samsung.android.forest.launcher.LauncherActivity");
                  context.startActivity(intent);
               } catch (Exception ignored) {
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
            this.context.startActivity(intent);
            return Unit.INSTANCE;
         }
         case 5: {
            // Differs from mode 4 only by adding flag 268435456.
            Intent intent = (new Intent("android.settings.ACCESSIBILITY_SETTINGS")).addFlags(268435456);
            this.context.startActivity(intent);
            return Unit.INSTANCE;
         }
         default: {
            Context context = this.context;
            Activity activity;
            // A context that is not an Activity, such as an application context, makes this branch
            // a no-op.
            if (context instanceof Activity) {
               activity = (Activity)context;
            } else {
               activity = null;
            }

            if (activity != null) {
               activity.recreate();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
