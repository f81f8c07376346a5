// Stand-in for WorkManager's TimeLimiter (androidx.work.impl.background.greedy) under the scrambled name the app's files use: b its launcher, whose q(token, reason) is WorkLauncher.stopWork.
package U2;

import androidx.work.impl.WorkLauncher;

public final class d_2 {
    public final Launcher b;

    public d_2(WorkLauncher launcher) {
        this.b = new Launcher(launcher);
    }

    public static final class Launcher {
        public final WorkLauncher launcher;

        public Launcher(WorkLauncher launcher) {
            this.launcher = launcher;
        }

        /** stopWork(token, reason) */
        public void q(work.DriveService token, int reason) {
            launcher.stopWork(token.token, reason);
        }
    }
}
