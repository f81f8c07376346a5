// Stand-in for android.content.DialogInterface.OnKeyListener under the scrambled name the app's
// files use for an alert dialog's key listener.
package l;

import android.content.DialogInterface;

public interface n_2 extends DialogInterface.OnKeyListener {
}
