// Stand-in for R8-merged library helpers under the scrambled name the app's files use:
// j = okhttp3.TlsVersion.forJavaName (wrapped as a C5.B_2); a = Compose's DpSize(width, height)
// (packed floats, see standin.compose.Packed).
// f = WorkManager's CancelWorkRunnable.cancel(workManagerImpl, id), the app's BudgetSnapshotKt.cancelWorkByName.
// Other members belong to other library classes and are added by those who need them.
package a;

public final class a_2 {
    private a_2() {
    }

    public static C5.B_2 j(String javaName) {
        return new C5.B_2(okhttp3.TlsVersion.forJavaName(javaName));
    }

    public static long a(float width, float height) {
        return standin.compose.Packed.floats(width, height);
    }

    /** the deferred callback a ZeroArgInvoker runs on its node; the stand-in's node has nothing to do */
    public static void g(u.m_2 node) {
    }

    /** CancelWorkRunnable.cancel: cancels the work and every work that depends on it */
    public static void f(work.NavGraph workManagerImpl, String id) {
        app.budget.BudgetSnapshotKt.cancelWorkByName(workManagerImpl, id);
    }
}
