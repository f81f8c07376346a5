// Stand-in for activity-compose's DisposableEffect lambda of rememberLauncherForActivityResult under
// the scrambled name the app's files use: it registers the contract with the registry under the key,
// puts the launcher in the holder, calls the latest onResult (a state) with each result, and
// unregisters when the effect is disposed.
package D;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectResult;

public final class I0_2 implements g5.c_2 {
    private final c.a_2 holder;
    private final b.j registry;
    private final String key;
    private final Object contract;
    private final androidx.compose.runtime.State onResult;

    public I0_2(c.a_2 holder, b.j registry, String key, Object contract, androidx.compose.runtime.State onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public Object k(Object scope) {
        ActivityResultLauncher launcher = registry.register(key, (ActivityResultContract) contract,
                result -> ((kotlin.jvm.functions.Function1) onResult.getValue()).invoke(result));
        holder.launcher = launcher;
        return (DisposableEffectResult) launcher::unregister;
    }
}
