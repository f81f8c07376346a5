// Stand-in for kotlin.jvm.functions.Function1 under the scrambled name the app's files use for a
// backup run's progress callback (BackupManager.runBackup's last parameter: the percentage done).
package T1;

public interface x_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
