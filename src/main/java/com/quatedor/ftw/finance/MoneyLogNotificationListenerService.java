/*
 * Watches posted notifications and turns Gmail notifications about Axis Bank debits into pending
 * money transactions. The notification's text fields are joined, checked for keywords, reduced to
 * trimmed non-blank lines and matched against TransactionParser patterns for amount, account,
 * transaction info and date. A parsed transaction is saved through TaskRunner.
 * MoneyLogOverlayService is then started when the app may draw overlays.
 */
package com.quatedor.ftw.finance;

import T4.m_2;
import T4.o_2;
import T4.q_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import p5.f;
import p5.h_2;

import kotlin.text.StringsKt;

import app.currency.PendingMoneyTransaction;
import app.currency.TransactionParser;

import app.usage.tracker.TaskRunner;

public final class MoneyLogNotificationListenerService extends NotificationListenerService {
    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        // Only non-ongoing notifications from the Gmail package get past this check.
        if (statusBarNotification == null || !Intrinsics.areEqual(statusBarNotification.getPackageName(), "com.google.android.gm") || statusBarNotification.isOngoing()) {
            return;
        }
        Bundle extras = statusBarNotification.getNotification().extras;
        CharSequence titleSeq = extras.getCharSequence("android.title");
        String title = titleSeq != null ? titleSeq.toString() : null;
        CharSequence textSeq = extras.getCharSequence("android.text");
        String text = textSeq != null ? textSeq.toString() : null;
        CharSequence bigTextSeq = extras.getCharSequence("android.bigText");
        String bigText = bigTextSeq != null ? bigTextSeq.toString() : null;
        CharSequence subTextSeq = extras.getCharSequence("android.subText");
        String subText = subTextSeq != null ? subTextSeq.toString() : null;
        CharSequence tickerSeq = statusBarNotification.getNotification().tickerText;
        // The title, text, big text, sub text and ticker are combined into one newline-separated
        // string.
        String combinedText = o_2.i0(m_2.E(new String[]{title, text, bigText, subText, tickerSeq != null ? tickerSeq.toString() : null}), "\n", null, null, null, 62);
        // This case-insensitive prefilter passes text containing "axis" or "amount debited".
        // Parsing below also needs "Axis Bank", so text matching only "amount debited" yields no
        // transaction.
        if (StringsKt.isBlank(combinedText) || (!StringsKt.contains(combinedText, "axis", true) && !StringsKt.contains(combinedText, "amount debited", true))) {
            return;
        }
        h_2 regex = TransactionParser.debitPattern;
        long postTime = statusBarNotification.getPostTime();
        Long postTimeOrNull = Long.valueOf(postTime);
        // A post time of zero or less is treated as missing, and the current time is used instead.
        if (postTime <= 0) {
            postTimeOrNull = null;
        }
        long timestamp = postTimeOrNull != null ? postTimeOrNull.longValue() : System.currentTimeMillis();
        // Lines are trimmed and blank ones dropped. For example, "  Axis Bank \n\n INR 500 "
        // becomes "Axis Bank\nINR 500".
        Iterable lines = StringsKt.lines(combinedText);
        ArrayList trimmedLines = new ArrayList(q_2.Q(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            trimmedLines.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList nonBlankLines = new ArrayList();
        Iterator it2 = trimmedLines.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!StringsKt.isBlank((String) next)) {
                nonBlankLines.add(next);
            }
        }
        String cleanedText = o_2.i0(nonBlankLines, "\n", null, null, null, 62);
        PendingMoneyTransaction transaction = null;
        if (StringsKt.contains(cleanedText, "Axis Bank", true)) {
            f amountMatch = TransactionParser.amountDebitedPattern.a(cleanedText);
            if (amountMatch != null) {
                // Group 1 of the debit match is the amount text; when it is absent, no transaction
                // is created.
                String amountText = (String) o_2.e0(1, amountMatch.a());
                if (amountText != null) {
                    double amount = TransactionParser.parseAmount(amountText);
                    f accountMatch = TransactionParser.accountNumberPattern.a(cleanedText);
                    String account = accountMatch != null ? (String) o_2.e0(1, accountMatch.a()) : null;
                    // Optional fields that do not match become empty strings, so createTransaction
                    // always gets non-null text.
                    if (account == null) {
                        account = "";
                    }
                    f infoMatch = TransactionParser.transactionInfoPattern.a(cleanedText);
                    String mode = infoMatch != null ? (String) o_2.e0(1, infoMatch.a()) : null;
                    if (mode == null) {
                        mode = "";
                    }
                    Locale LOCALE_US = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(LOCALE_US, "US");
                    // Upper-casing with Locale.US keeps the result independent of the device
                    // language, for example Turkish dotted and dotless i.
                    String upperMode = mode.toUpperCase(LOCALE_US);
                    Intrinsics.checkNotNullExpressionValue(upperMode, "toUpperCase(...)");
                    String reference = infoMatch != null ? (String) o_2.e0(2, infoMatch.a()) : null;
                    if (reference == null) {
                        reference = "";
                    }
                    String rawPayee = infoMatch != null ? (String) o_2.e0(3, infoMatch.a()) : null;
                    String payee = rawPayee != null ? StringsKt.trim(rawPayee).toString() : null;
                    if (payee == null) {
                        payee = "";
                    }
                    // The method is "UPI" only when the transaction info pattern matched. That
                    // match's group 2 is the reference and group 3 the payee.
                    String method = infoMatch == null ? "" : "UPI";
                    f dateMatch = TransactionParser.dateTimePattern.a(cleanedText);
                    String dateText = dateMatch != null ? (String) o_2.e0(1, dateMatch.a()) : null;
                    // The transaction gets "AXIS" as its bank label and "gmail" as its source, and
                    // the cleaned text is stored with it.
                    transaction = TransactionParser.createTransaction(amount, "AXIS", account, payee, method, upperMode, reference, dateText == null ? "" : dateText, timestamp, cleanedText, "gmail");
                }
            }
        }
        if (transaction != null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            new TaskRunner(applicationContext).save(transaction);
            // The transaction is saved even without overlay permission; only starting the overlay
            // depends on it.
            if (Settings.canDrawOverlays(this)) {
                Context applicationContext2 = getApplicationContext();
                startService(new Intent(applicationContext2, (Class<?>) MoneyLogOverlayService.class));
            }
        }
    }
}
