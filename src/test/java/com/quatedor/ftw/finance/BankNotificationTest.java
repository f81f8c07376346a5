/*
 * Drives the notification path end to end: a Robolectric-built listener service receives a
 * Gmail-package notification whose big-text style holds the alert body, and the test then inspects
 * what the listener left behind. The pending list is read back through a new TaskRunner, so the
 * spend must have been stored, not only kept inside the service. The last check reads the
 * application's started-service queue to confirm the listener went on to start the overlay
 * service.
 */
package com.quatedor.ftw.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.service.notification.StatusBarNotification;

import app.currency.PendingMoneyTransaction;
import app.usage.tracker.TaskRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** A bank alert posted by Gmail reaches the notification listener and becomes a pending spend. */
@RunWith(RobolectricTestRunner.class)
public class BankNotificationTest {
    @Test
    public void postedDebitAlertBecomesPendingSpend() {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay permission is granted before anything is posted; the final assertion expects the
        // overlay service to have been started.
        ShadowSettings.setCanDrawOverlays(true);
        MoneyLogNotificationListenerService service =
                Robolectric.buildService(MoneyLogNotificationListenerService.class).create().get();
        Notification alert = new Notification.Builder(app, "mail")
                .setContentTitle("Axis Bank Alerts")
                .setContentText("Debit alert on your account")
                .setStyle(new Notification.BigTextStyle().bigText("Amount Debited: INR 250.00\n"
                        + "Account Number: XX1234\nDate & Time: 09-12-26, 12:00:00 IST\n"
                        + "Transaction Info: UPI/P2M/634512345678/CAFE COFFEE DAY"))
                .build();
        // The shadow registers the notification as active under the Gmail package with id 7, so
        // getActiveNotifications returns it wrapped as a StatusBarNotification carrying that
        // package; index 0 is the only entry.
        shadowOf(service).addActiveNotification("com.google.android.gm", 7, alert);
        StatusBarNotification posted = service.getActiveNotifications()[0];

        // Called directly, as the system would call it when the notification is posted.
        service.onNotificationPosted(posted);

        List<PendingMoneyTransaction> pending = new TaskRunner(app).loadAll();
        assertEquals(1, pending.size());
        // The expected values match the alert body: 250 from "INR 250.00", the last four digits
        // from "XX1234", and the merchant as the text after the last slash of the transaction info
        // line.
        assertEquals(250.0, pending.get(0).amount, 0.0);
        assertEquals("AXIS", pending.get(0).bankName);
        assertEquals("1234", pending.get(0).accountLast4);
        assertEquals("CAFE COFFEE DAY", pending.get(0).merchant);
        assertEquals(MoneyLogOverlayService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
