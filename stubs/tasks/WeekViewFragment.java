// Stand-in for the runnable that runs a tasks.BackupContents' work on its executor, under a made-up name.
package tasks;

public final class WeekViewFragment implements Runnable {
    public final BackupContents ref;

    public WeekViewFragment(BackupContents ref) {
        this.ref = ref;
    }

    @Override
    public void run() {
        ref.work.run();
    }
}
