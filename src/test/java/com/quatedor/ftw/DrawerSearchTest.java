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

/** From the home, "All apps" opens the drawer; what is typed in its search field shows the engine's results. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSearchTest {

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

    /** Lets the drawer's search run: the keystroke delay on the main looper, the search on a background thread. */
    static List<String> settle(MainActivity activity, String expected) throws InterruptedException {
        List<String> texts = ComposeSemantics.texts(activity);
        for (int i = 0; i < 50 && !texts.toString().contains(expected); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            texts = ComposeSemantics.texts(activity);
        }
        return texts;
    }

    /** Opens the home (onboarding done), then the drawer from its "All apps", and types query into the search field. */
    static List<String> typeInDrawer(String query, String expected) throws InterruptedException {
        StartMain.startWorkManager();
        new AppSettings(RuntimeEnvironment.getApplication()).setOnboardingComplete(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ComposeSemantics.click(activity, "All apps");
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.type(activity, "", query);
        return settle(activity, expected);
    }

    @Test
    public void sumTypedInDrawerShowsItsResult() throws Exception {
        List<String> texts = typeInDrawer("2+3*4", "= 14");
        assertTrue(texts.toString(), texts.contains("2+3*4 = 14"));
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

        List<String> texts = typeInDrawer("field notes", "Field Notes");
        assertTrue(texts.toString(), texts.contains("Field Notes"));
    }
}
