/*
 * ApiClient whose shared API descriptor is created once, when the class loads, from a new
 * ClientKey and a ClientFactory under the name "ClientTelemetry.API". Instances pass all
 * constructor arguments straight to ApiClient.
 */
package app.telemetry;

import android.content.Context;

import app.auth.ClientFactory;
import app.usage.tracker.Api;

import api.ApiClient;
import api.ApiOptions;
import api.ClientKey;
import api.Settings;

public final class TelemetryClient extends ApiClient {
    public static final Api API;

    static {
        ClientKey clientKey = new ClientKey();
        ClientFactory clientFactory = new ClientFactory(2);
        API = new Api("ClientTelemetry.API", clientFactory, clientKey);
    }

    public TelemetryClient(Context context, Api api, ApiOptions options, Settings listeners) {
        super(context, api, options, listeners);
    }
}
