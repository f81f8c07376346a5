package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quatedor.ftw.helper.HealthPrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The manifest's activities, created and resumed from their intents as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void healthPrivacyPolicyActivityShowsThePolicyAndCloses() {
        Intent intent = intent(HealthPrivacyPolicyActivity.class)
                .setAction("android.intent.action.VIEW_PERMISSION_USAGE")
                .addCategory("android.intent.category.HEALTH_PERMISSIONS");
        HealthPrivacyPolicyActivity activity = Robolectric.buildActivity(HealthPrivacyPolicyActivity.class, intent).setup().get();
        assertEquals("FTW reads only your daily step count from Health Connect.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
