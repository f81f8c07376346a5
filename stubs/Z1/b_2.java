// Stand-in for the Health Connect client's HealthDataServiceClient under the scrambled name the app's
// files use: f its context, g the calling package name.
package Z1;

import android.content.Context;

public class b_2 {
    public final Context f;
    public final String g;

    public b_2(Context context) {
        this.f = context;
        this.g = context.getPackageName();
    }
}
