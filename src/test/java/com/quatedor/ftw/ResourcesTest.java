/*
 * Loads the Robolectric application's resources and asserts that fixed integer ids resolve to a
 * known string and to known entry names, so a rebuild that renumbers any of these resources fails
 * here.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that the code names by number keep their numbers in the built resource package. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void numericIdsResolveToTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Only this line compares resolved text; the three lines below compare entry names alone,
        // so changed contents under those names would still pass.
        assertEquals("Apps on home", resources.getString(2131820600));
        assertEquals("activity_main", resources.getResourceEntryName(2131492892));
        assertEquals("nav_host_fragment_container", resources.getResourceEntryName(2131296573));
        assertEquals("prompt_title", resources.getResourceEntryName(2131296757));
    }
}
