// Stand-in for the Health Connect permission request contract (PermissionController's
// createRequestPermissionResultContract) under the scrambled name the app's files use. On
// Android 14 and later Health Connect permissions are platform runtime permissions, requested as
// such; the result is the set of the requested permissions that were granted.
package L1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class a_2 extends ActivityResultContract<Set<String>, Set<String>> {
    public final String providerPackageName;
    private final ActivityResultContracts.RequestMultiplePermissions request =
            new ActivityResultContracts.RequestMultiplePermissions();

    public a_2(String providerPackageName, int unused) {
        this.providerPackageName = providerPackageName;
    }

    @Override
    public Intent createIntent(Context context, Set<String> input) {
        // Runtime permissions are requested on every Android version, unlike the real contract
        // before Android 14; providerPackageName is unused.
        return request.createIntent(context, input.toArray(new String[0]));
    }

    @Override
    public SynchronousResult<Set<String>> getSynchronousResult(Context context, Set<String> input) {
        SynchronousResult<Map<String, Boolean>> result =
                request.getSynchronousResult(context, input.toArray(new String[0]));
        return result == null ? null : new SynchronousResult<>(granted(result.getValue()));
    }

    @Override
    public Set<String> parseResult(int resultCode, Intent intent) {
        return granted(request.parseResult(resultCode, intent));
    }

    private static Set<String> granted(Map<String, Boolean> results) {
        Set<String> granted = new LinkedHashSet<>();
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                granted.add(entry.getKey());
            }
        }
        return granted;
    }
}
