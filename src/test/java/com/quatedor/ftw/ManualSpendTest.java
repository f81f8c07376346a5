/*
 * Opens the drawer, types and submits a spend line, then checks for one pending transaction of 120
 * and for the home's entry card filled with that amount. It then picks the category dialog's
 * second item, types a comment and presses Save. Afterwards no pending transaction may remain and
 * the card must be hidden. Exactly one weekly finance file must exist, holding the category, the
 * typed line's remark and the amount.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.currency.PendingMoneyTransaction;
import app.main.CategorySelectListener;
import app.usage.tracker.TaskRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.compose.ComposeSemantics;

/**
 * "spent 120 lunch" typed in the drawer and submitted becomes a pending spend; the home's entry card
 * shows it, its category is picked in the category list (CategorySelectListener), and Save files it
 * in the money log.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualSpendTest {
    @Test
    public void spentTypedInDrawerIsFiledFromTheHomeCard() throws Exception {
        MainActivity activity = DrawerResultsTest.openDrawer();
        ComposeSemantics.type(activity, "", "spent 120 lunch");
        // Waits until the field shows the typed text, so the IME action submits the whole line.
        DrawerSearchTest.settle(activity, "spent 120 lunch");

        ComposeSemantics.imeAction(activity, "spent 120 lunch");
        // Idles so the submit's posted work finishes before the pending list is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<PendingMoneyTransaction> pending = new TaskRunner(activity).loadAll();
        assertEquals(1, pending.size());
        assertEquals(120.0, pending.get(0).amount, 0.0);
        assertEquals(View.VISIBLE, activity.binding.entryCard.getVisibility());
        assertEquals("120", activity.binding.amountInput.getText().toString());

        activity.binding.categoryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the category list opened by the click; item position 1, the second
        // entry, is the one expected to read Groceries.
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertEquals("Groceries", activity.binding.categoryButton.getText().toString());
        // The file is still expected to hold "lunch", the word from the typed line, as its remark.
        activity.binding.commentInput.setText("cash");
        activity.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(new TaskRunner(activity).loadAll().isEmpty());
        assertEquals(View.GONE, activity.binding.entryCard.getVisibility());
        // Week files are named as two yyyy-MM-dd dates joined by an underscore and ending in
        // .json; other files in the folder are ignored.
        File[] weeks = new File(activity.getFilesDir(), "ftw/finance").listFiles((dir, name) -> name.matches("\\d{4}-\\d{2}-\\d{2}_\\d{4}-\\d{2}-\\d{2}\\.json"));
        assertEquals(1, weeks.length);
        String week = new String(Files.readAllBytes(weeks[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(week, week.contains("\"category\": \"Groceries\""));
        assertTrue(week, week.contains("\"remark\": \"lunch\""));
        assertTrue(week, week.contains("\"amount\": 120"));
    }
}
