package com.quatedor.ftw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Waits for what the app hands to another thread or a worker, running the main looper meanwhile; fails after 30 s. */
public final class Waits {
    private Waits() {
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        // 600 rounds of 50 ms give the 30 s limit; the condition is checked before each round, so
        // one already met costs no sleep.
        for (int i = 0; i < 600 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle runs what the last step posted before the caller reads.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", ok);
    }

    /**
     * Lets the home's start settle: its resume checks config.json in the background (HabitLoadJob ->
     * ConfigCheckedLoadTask) and, when it catches the start's own write before its fingerprint is stored, applies
     * config.json again some 250 ms later, over settings changed meanwhile; nothing tells when that check ends.
     */
    public static void startSettled() throws InterruptedException {
        // A fixed 2 s, well past the 250 ms re-apply, since nothing signals when the check ends.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
