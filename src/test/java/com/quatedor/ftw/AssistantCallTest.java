/*
 * Registers AssistantTurns.Contacts as the contacts provider and grants contact and call
 * permissions. It then speaks a call command to the listening assistant and polls until an
 * activity is started, checking that it is a direct call to the first contact's number.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "call <a contact>" spoken to the assistant calls that contact's number from the device's contacts. */
@RunWith(RobolectricTestRunner.class)
public class AssistantCallTest extends AssistantTurns {
    @Test
    public void spokenCallCallsTheContact() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.CALL_PHONE");
        listen();
        hear("call Ada Lovelace");

        Intent started = null;
        // Polls up to 200 times, 50 ms apart (about 10 seconds), because the reply and contact
        // lookup finish on other threads; started stays null and the assertion below fails if
        // nothing comes.
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) Thread.sleep(50);
        }
        assertEquals(Intent.ACTION_CALL, started.getAction());
        // The provider row stores "+44 (20) 7946-0018"; the call URI is expected to hold only the
        // leading plus and the digits, with the spaces, parentheses and hyphen dropped.
        assertEquals("+442079460018", started.getData().getSchemeSpecificPart());
    }
}
