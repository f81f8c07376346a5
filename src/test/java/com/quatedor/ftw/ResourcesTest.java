package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that the code names by number keep their numbers in the built resource package. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void numericIdsResolveToTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Apps on home", context.getString(2131820600));
        View main = LayoutInflater.from(context).inflate(2131492892, null, false);
        assertNotNull(main.findViewById(2131296573));
        assertNotNull(main.findViewById(2131296757));
    }
}
