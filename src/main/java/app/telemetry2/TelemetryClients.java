/*
 * Declares the CLIENT_TELEMETRY service feature and a one-element FEATURES array holding it.
 */
package app.telemetry2;

import app.services.ServiceFeature;

public abstract class TelemetryClients {
    public static final ServiceFeature CLIENT_TELEMETRY = new ServiceFeature("CLIENT_TELEMETRY", -1, 1L, false);
    public static final ServiceFeature[] FEATURES = {TelemetryClients.CLIENT_TELEMETRY};
}
