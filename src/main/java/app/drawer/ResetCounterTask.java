/*
 * Runnable that, when run, sets HabitUtils.lastAlarmTime back to zero.
 */
package app.drawer;

import app.chat.ui.HabitUtils;

public final class ResetCounterTask implements Runnable {
    @Override
    public final void run() {
        HabitUtils.lastAlarmTime = 0L;
    }
}
