/*
 * Turns an incoming SMS broadcast into a PendingMoneyTransaction and stores it. The message parts
 * are joined into one body and cleaned line by line into `text`. That text is tried against the
 * Axis Bank patterns first and, only if they yield nothing, against the HDFC Bank patterns. The
 * transaction carries the first part's timestamp. Any field whose pattern fails to match becomes
 * an empty string rather than null. A resulting transaction is saved through a TaskRunner on the
 * application context, and MoneyLogOverlayService is started when overlay permission is granted.
 */
package com.quatedor.ftw.finance;

import T4.m_2;
import T4.o_2;
import T4.q_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import app.currency.ActionDispatcher;
import app.currency.PendingMoneyTransaction;
import app.currency.TransactionParser;
import app.usage.tracker.TaskRunner;

import h5.i;

import java.util.ArrayList;
import java.util.Locale;

import p5.f;
import p5.j;

public final class SmsTransactionReceiver extends BroadcastReceiver {
   public static final int COMPANION;

   static {
      COMPANION = 0;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      if (i.a(intent.getAction(), "android.provider.Telephony.SMS_RECEIVED")) {
         SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
         String smsBody = m_2.H(messages, new ActionDispatcher(2), 30);
         // An empty parts array gives no first message, so the recorded time falls back to the
         // device clock at receipt.
         SmsMessage firstMessage = messages.length == 0 ? null : messages[0];
         long timestamp = firstMessage != null ? firstMessage.getTimestampMillis() : System.currentTimeMillis();

         // Trim every line and drop the blank ones.
         Iterable lines = j.l0(smsBody);
         int lineCount = q_2.Q(lines, 10);
         ArrayList trimmedLines = new ArrayList<>(lineCount);
         for (String line : (Iterable<String>) lines) {
            trimmedLines.add(j.D0(line).toString());
         }
         ArrayList nonBlankLines = new ArrayList<>();
         for (Object line : trimmedLines) {
            if (!j.i0((String) line)) {
               nonBlankLines.add(line);
            }
         }
         // `text` is the cleaned body that every pattern below reads and that is passed into the
         // stored transaction.
         String text = o_2.i0(nonBlankLines, "\n", null, null, null, 62);

         // Axis is tried first, and a non-null result skips the HDFC branch entirely. A message
         // mentioning both banks is therefore recorded as AXIS whenever the Axis debit pattern
         // matches.
         PendingMoneyTransaction axisTransaction = null;
         if (j.Y(text, "Axis Bank", true)) {
            f amountMatch = TransactionParser.debitPattern.a(text);
            if (amountMatch != null) {
               // Group 1 holds the amount unless it is missing or blank; group 2 is the fallback.
               String amountText = (String) o_2.e0(1, amountMatch.a());
               if (amountText == null || j.i0(amountText)) {
                  amountText = (String) o_2.e0(2, amountMatch.a());
               }
               // When both amount groups are absent, no Axis transaction is built, axisTransaction
               // stays null, and HDFC gets its turn.
               if (amountText != null) {
                  double amount = TransactionParser.parseAmount(amountText);
                  f accountMatch = TransactionParser.accountPattern.a(text);
                  String account = accountMatch != null ? (String) o_2.e0(1, accountMatch.a()) : null;
                  // A missing account match leaves an empty string, so createTransaction never
                  // receives a null account here.
                  if (account == null) {
                     account = "";
                  }
                  f upiMatch = TransactionParser.upiPattern.a(text);
                  // The outward-reference pattern is consulted only when there is no UPI match. So
                  // remittanceMatch is always null whenever upiMatch is present, and the channel
                  // ends up as UPI, REMITTANCE or empty.
                  f remittanceMatch = upiMatch == null ? TransactionParser.outwardRefPattern.a(text) : null;
                  String upiType = upiMatch != null ? (String) o_2.e0(1, upiMatch.a()) : null;
                  // Uppercasing with Locale.US keeps the result independent of the device locale;
                  // an absent UPI type becomes an empty string.
                  String upperUpiType = (upiType == null ? "" : upiType).toUpperCase(Locale.US);
                  String reference = upiMatch != null ? (String) o_2.e0(2, upiMatch.a()) : null;
                  if (reference == null) {
                     reference = "";
                  }
                  // The remittance reference is used only when the UPI reference is blank. Because
                  // remittanceMatch is null whenever upiMatch exists, a UPI message with a blank
                  // group 2 ends with an empty reference.
                  if (j.i0(reference)) {
                     reference = remittanceMatch != null ? (String) o_2.e0(1, remittanceMatch.a()) : null;
                     if (reference == null) {
                        reference = "";
                     }
                  }
                  // The counterparty comes from UPI group 3; without a UPI match it is an empty
                  // string.
                  String counterparty = upiMatch != null ? (String) o_2.e0(3, upiMatch.a()) : null;
                  counterparty = counterparty != null ? j.D0(counterparty).toString() : "";
                  String channel = upiMatch != null ? "UPI" : remittanceMatch != null ? "REMITTANCE" : "";
                  f dateMatch = TransactionParser.datePattern.a(text);
                  String date = dateMatch != null ? dateMatch.c() : null;
                  // The bank code AXIS and source "sms" are fixed, and a missing date match is
                  // passed as an empty string.
                  axisTransaction = TransactionParser.createTransaction(amount, "AXIS", account, counterparty, channel, upperUpiType, reference, date == null ? "" : date, timestamp, text, "sms");
               }
            }
         }

         PendingMoneyTransaction transaction = null;
         if (axisTransaction == null) {
            if (j.Y(text, "HDFC Bank", true)) {
               f amountMatch = TransactionParser.sentPattern.a(text);
               if (amountMatch != null) {
                  // Unlike the Axis branch, there is no second amount group here, so a null group
                  // 1 leaves transaction null.
                  String amountText = (String) o_2.e0(1, amountMatch.a());
                  if (amountText != null) {
                     double amount = TransactionParser.parseAmount(amountText);
                     f accountMatch = TransactionParser.fromHdfcPattern.a(text);
                     String account = accountMatch != null ? (String) o_2.e0(1, accountMatch.a()) : null;
                     if (account == null) {
                        account = "";
                     }
                     f counterpartyMatch = TransactionParser.toPattern.a(text);
                     String counterparty = counterpartyMatch != null ? (String) o_2.e0(1, counterpartyMatch.a()) : null;
                     counterparty = counterparty != null ? j.D0(counterparty).toString() : "";
                     f referenceMatch = TransactionParser.refPattern.a(text);
                     String reference = referenceMatch != null ? (String) o_2.e0(1, referenceMatch.a()) : null;
                     if (reference == null) {
                        reference = "";
                     }
                     f dateMatch = TransactionParser.onDatePattern.a(text);
                     String date = dateMatch != null ? dateMatch.c() : null;
                     // Every HDFC result is tagged with channel UPI and an empty UPI type,
                     // whichever patterns matched.
                     transaction = TransactionParser.createTransaction(amount, "HDFC", account, counterparty, "UPI", "", reference, date == null ? "" : date, timestamp, text, "sms");
                  }
               }
            }
         } else {
            // The Axis result is reused so the save step below treats both banks the same way.
            transaction = axisTransaction;
         }

         // Nothing is saved or shown when neither bank's patterns produced a transaction.
         if (transaction != null) {
            Context appContext = context.getApplicationContext();
            // TaskRunner is built on the application context rather than the receiver's context,
            // which lives only for this onReceive call.
            TaskRunner tracker = new TaskRunner(appContext);
            tracker.save(transaction);
            // The overlay service is started only if the app may draw over other apps; without
            // that permission the transaction is still saved.
            if (Settings.canDrawOverlays(context)) {
               context.getApplicationContext().startService(new Intent(context.getApplicationContext(), MoneyLogOverlayService.class));
            }
         }
      }

   }
}
