// Stand-in for androidx.core.os.CancellationSignal.OnCancelListener under the scrambled name the app's
// files use.
package n1;

public interface c_2 {
    void onCancel();
}
