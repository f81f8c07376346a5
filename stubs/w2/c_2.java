// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under the scrambled
// name the app's files use: f onResultReceived(code, data), i onDiagnosticReceived.
package w2;

import java.io.Serializable;

public interface c_2 {
    void f(int code, Serializable data);

    void i();
}
