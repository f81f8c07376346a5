// Stand-in for androidx.work's SystemForegroundDispatcher.createStartForegroundIntent under the scrambled
// name the app's files use: a(context, id, info) the intent that starts SystemForegroundService for the
// work in the foreground.
package a3;

import android.content.Context;
import android.content.Intent;
import androidx.work.impl.foreground.SystemForegroundService;

public final class a_2 {
    private a_2() {
    }

    public static Intent a(Context context, T1.z_2.Id id, S2.n_2 info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.a);
        intent.putExtra("KEY_GENERATION", id.b);
        intent.putExtra("KEY_NOTIFICATION_ID", info.a);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
        intent.putExtra("KEY_NOTIFICATION", info.c);
        return intent;
    }
}
