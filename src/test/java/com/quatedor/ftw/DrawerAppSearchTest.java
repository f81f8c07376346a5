package com.quatedor.ftw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;

import app.model.AppSettings;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.compose.ComposeSemantics;

/**
 * An installed app's name typed in the drawer shows the app. A class of its own, so its JVM indexes
 * the apps it installs (the app index lives as long as the app's process).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerAppSearchTest {
    /**
     * Android trims a launcher label's characters that its font draws nothing for; Robolectric's
     * Paint has no glyphs, so every label would be trimmed away. This gives the label as declared.
     */
    @Implements(LauncherActivityInfo.class)
    public static class DeclaredLabel {
        @RealObject LauncherActivityInfo real;

        @Implementation
        protected CharSequence getLabel() {
            return real.getActivityInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager());
        }
    }

    @Test
    @Config(shadows = DeclaredLabel.class)
    public void appNameTypedInDrawerShowsTheApp() throws Exception {
        // An installed app as the launcher service lists it.
        Context app = RuntimeEnvironment.getApplication();
        ActivityInfo info = new ActivityInfo();
        info.packageName = "org.example.notes";
        info.name = "org.example.notes.NotesActivity";
        info.nonLocalizedLabel = "Field Notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        UserHandle user = Process.myUserHandle();
        Class<?> internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Class<?> statesClass = Class.forName("android.content.pm.IncrementalStatesInfo");
        Object states = ReflectionHelpers.callConstructor(statesClass, ClassParameter.from(boolean.class, false),
                ClassParameter.from(float.class, 1f), ClassParameter.from(long.class, 0L));
        Object internal = ReflectionHelpers.callConstructor(internalClass, ClassParameter.from(ActivityInfo.class, info),
                ClassParameter.from(statesClass, states), ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo activityInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(internalClass, internal));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, activityInfo);

        List<String> texts = DrawerSearchTest.typeInDrawer("field notes", "Field Notes");
        assertTrue(texts.toString(), texts.contains("Field Notes"));
    }
}
