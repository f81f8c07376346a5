// Stand-in for Health Connect's HealthDataSdkServiceStubImpl (androidx.health.platform.client.impl.sdkservice) under the scrambled name the app's files use: c is its context.
package g2;

import android.content.Context;

public class b_2 {
    public final Context c;

    public b_2(Context context) {
        this.c = context;
    }
}
