// Stand-in for androidx.navigation.NavDeepLinkBuilder.DeepLinkDestination (private in the real
// builder) under the scrambled name the app's files use: a destination id and its arguments.
package s2;

import android.os.Bundle;

public class r_2 {
    public final int a;
    public final Bundle b;

    public r_2(int destinationId, Bundle arguments) {
        this.a = destinationId;
        this.b = arguments;
    }
}
