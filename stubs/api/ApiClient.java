// Stand-in for Play services' GoogleApi (context, api, options, settings) under a made-up name.
// Play services doesn't run here: the client only keeps what it was made with.
package api;

import android.content.Context;
import app.usage.tracker.Api;

public class ApiClient {
    public final Context context;
    public final Api api;
    public final ApiOptions options;
    public final Settings settings;

    public ApiClient(Context context, Api api, ApiOptions options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
