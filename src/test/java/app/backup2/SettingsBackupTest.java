/*
 * Feeds restoreSettings a version 1 JSON backup of typed entries, each with key k, type t and
 * value v, then checks the app preferences. Ints and floats are parsed from their strings, a
 * string set loses its blank and repeated items, and two keys present in the backup are left out.
 */
package app.backup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsBackupTest {
    @Test
    public void restoresTypedEntriesAndSkipsExcludedOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsBackup.restoreSettings(context, "{\"version\":1,\"entries\":["
                + "{\"k\":\"TEXT_SIZE\",\"t\":\"int\",\"v\":\"17\"},"
                + "{\"k\":\"SCALE\",\"t\":\"float\",\"v\":\"1.5\"},"
                + "{\"k\":\"FAVOURITES\",\"t\":\"string_set\",\"v\":[\"a\",\" \",\"b\",\"a\"]},"
                + "{\"k\":\"TIP_LAST_SHOWN_3\",\"t\":\"long\",\"v\":\"9\"},"
                + "{\"k\":\"FIRST_OPEN\",\"t\":\"boolean\",\"v\":\"true\"}]}");

        SharedPreferences prefs = context.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE);
        assertEquals(17, prefs.getInt("TEXT_SIZE", 0));
        assertEquals(1.5f, prefs.getFloat("SCALE", 0f), 0f);
        // The four items a, blank, b, a come back as the set {a, b}: the blank is dropped and the
        // repeat merges.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), prefs.getStringSet("FAVOURITES", null));
        assertFalse(prefs.contains("TIP_LAST_SHOWN_3"));
        assertFalse(prefs.contains("FIRST_OPEN"));
    }
}
