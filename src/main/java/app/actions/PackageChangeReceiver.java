/*
 * Restarts the app index on any received broadcast, without checking the intent: AppIndex.reset
 * runs first, then AppIndex.startIndexing with the application context. A null context or
 * application context does nothing.
 */
package app.actions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PackageChangeReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            Object applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                AppIndex appIndex = AppIndex.INSTANCE;
                AppIndex.reset();
                AppIndex.startIndexing((Context) applicationContext);
                return;
            }
        }
    }
}
