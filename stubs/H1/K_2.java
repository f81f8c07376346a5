// Stand-in for the androidx ActivityResultContracts (one class, chosen by kind) under the
// scrambled name the app's files use: 2 OpenDocumentTree, 3 RequestMultiplePermissions,
// 4 RequestPermission, 5 StartActivityForResult, 6 StartIntentSenderForResult (the last two give
// their result as an e.a_2).
package H1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class K_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public K_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                contract = new ActivityResultContracts.OpenDocumentTree();
                break;
            case 3:
                contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 4:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 5:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 6:
                contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            default:
                throw new IllegalArgumentException("No activity result contract of kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Object result = contract.parseResult(resultCode, intent);
        // For kinds 5 and 6, the ActivityResult is turned into an e.a_2 holding its result code
        // and data. The library's StartActivityForResult and StartIntentSenderForResult hand the
        // ActivityResult itself to the callback.
        if (result instanceof ActivityResult) {
            return new e.a_2(((ActivityResult) result).getResultCode(), ((ActivityResult) result).getData());
        }
        return result;
    }
}
