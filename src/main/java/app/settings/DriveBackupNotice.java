/*
 * Draws a single section title saying that backup is unavailable on this device and that the data
 * folder can be copied by hand. The shared INSTANCE holds no state.
 */
package app.settings;

import app.chat.ui.FtwRootHelper;

public final class DriveBackupNotice implements g5.e_2 {
    public static final DriveBackupNotice INSTANCE = new DriveBackupNotice();

    /**
     * Returns S4.p_2.a either way. The title is drawn only unless the low two bits of the second
     * argument equal 2 and composer.C() is true.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FtwRootHelper.SectionTitle("Drive backup needs Google Play services, which this device doesn't have. Everything else works as usual. Your data is plain JSON in your FTW folder, so you can back that folder up however you like.", composer, 0);
        }
        return S4.p_2.a;
    }
}
