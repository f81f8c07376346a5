// Stand-in for Google Play services' identity AuthorizationClient implementation under the
// scrambled name the app's files use; it is authclient.AuthorizationApiClient.
package v3;

import android.content.Context;

public final class b_2 extends authclient.AuthorizationApiClient {
    public b_2(Context context, g3.b_2 options) {
        super(context, options);
    }
}
