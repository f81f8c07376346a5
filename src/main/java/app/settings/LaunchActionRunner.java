/*
 * Click handler that passes one task to r5.z_2.v in the stored scope, chosen by mode: 0 gives
 * ShowMonthlyReportTask, 1 gives ReloadConfigTask, and any other value gives
 * PullHabitFromDiskTask, each built with the stored context.
 */
package app.settings;

public final class LaunchActionRunner implements g5.a_2 {
    public final int mode;
    public final x5.e_2 scope;
    public final android.content.Context context;

    public LaunchActionRunner(x5.e_2 scope, android.content.Context context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                r5.z_2.v(this.scope, null, null, new ShowMonthlyReportTask(this.context, null), 3);
                return S4.p_2.a;
            case 1:
                r5.z_2.v(this.scope, null, null, new ReloadConfigTask(this.context, null), 3);
                return S4.p_2.a;
            // Any mode other than 0 or 1, negatives included, lands here.
            default:
                r5.z_2.v(this.scope, null, null, new PullHabitFromDiskTask(this.context, null), 3);
                return S4.p_2.a;
        }
    }
}
