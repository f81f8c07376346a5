/*
 * Broadcasts SMS_RECEIVED intents shaped as Android delivers them and checks the receiver's
 * effects through the pending list and the started-service queue. The OTP goes first, so the later
 * assertions show that the debit alone produced the single pending entry and the only service
 * start. sms() is shared with MoneyLogOverlayTest, which uses it to reach the overlay the same
 * way.
 */
package com.quatedor.ftw.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.currency.PendingMoneyTransaction;
import app.usage.tracker.TaskRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** A bank SMS broadcast as Android delivers it: a debit becomes a pending spend, an OTP is ignored. */
@RunWith(RobolectricTestRunner.class)
public class SmsTransactionReceiverTest {
    @Test
    public void debitSmsBecomesPendingSpendOtherSmsIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);

        app.sendBroadcast(sms("HDFC Bank: OTP 482913 for login. Do not share."));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is stored for the OTP, and no service is started.
        assertTrue(new TaskRunner(app).loadAll().isEmpty());
        assertNull(shadowOf(app).getNextStartedService());

        // This body names amount, bank, masked account and payee on separate lines; the assertions
        // expect the amount, bank and payee to come back out.
        app.sendBroadcast(sms("Sent Rs.118.00\nFrom HDFC Bank A/C *1234\nTo CAFE COFFEE DAY\nRef 6345"));
        shadowOf(Looper.getMainLooper()).idle();
        List<PendingMoneyTransaction> pending = new TaskRunner(app).loadAll();
        assertEquals(1, pending.size());
        assertEquals(118.0, pending.get(0).amount, 0.0);
        assertEquals("HDFC", pending.get(0).bankName);
        assertEquals("CAFE COFFEE DAY", pending.get(0).merchant);
        assertEquals(MoneyLogOverlayService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** An SMS_RECEIVED intent with one 3GPP SMS-DELIVER PDU (UCS-2 text, at most 70 chars). */
    static Intent sms(String body) {
        // Each character becomes two big-endian bytes, matching the UCS-2 coding written below,
        // and the length byte written later is this byte count.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC
        pdu.write(0x04); // SMS-DELIVER, no more messages
        pdu.writeBytes(new byte[] {0x08, (byte) 0x81, 0x21, 0x43, 0x65, (byte) 0x87}); // sender 12345678
        pdu.write(0x00); // protocol id
        pdu.write(0x08); // UCS-2
        pdu.writeBytes(new byte[] {0x62, 0x21, (byte) 0x90, 0x21, 0x00, 0x00, 0x00}); // 26-12-09 12:00:00
        // ByteArrayOutputStream.write keeps only the low eight bits, so the byte count must fit in
        // one byte; a 70-character body takes 140 bytes.
        pdu.write(text.length);
        pdu.writeBytes(text);
        // The pdus extra holds one PDU per message part, and format tells the platform parser to
        // read them as 3GPP.
        return new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {pdu.toByteArray()})
                .putExtra("format", "3gpp");
    }
}
