/*
 * Activity-result callback for SetupFragment that reports failures with a toast and stays silent
 * on success. Variant 0 takes a map of Boolean results and shows "Permission denied" once, at the
 * first false value. Any other variant takes an e.a_2 result and shows "Folder selection failed"
 * unless its code is -1 or 0.
 */
package app.drawer;

import app.actions.DeviceHelper;

import androidx.activity.result.ActivityResultCallback;

import com.quatedor.ftw.ui.SetupFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback implements ActivityResultCallback {
    public final int variant;
    public final SetupFragment fragment;

    public ResultCallback(SetupFragment setupFragment, int variant) {
        this.variant = variant;
        this.fragment = setupFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                Map results = (Map) obj;
                Intrinsics.checkNotNullParameter(results, "results");
                Iterable iterable = (Iterable) results.values();
                // An empty map skips the loop and shows nothing; a null value throws when unboxed.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) it.next()).booleanValue()) {
                            DeviceHelper.showToast(this.fragment.K(), "Permission denied");
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                e.a_2 result = (e.a_2) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.i_2;
                // Codes -1 and 0 both count as no failure, so code 1 shows the toast while 0 does
                // not.
                if (resultCode != -1 && resultCode != 0) {
                    DeviceHelper.showToast(this.fragment.K(), "Folder selection failed");
                    return;
                }
                return;
        }
    }
}
